/*
 * Sends an authenticated card-binding request built from caller-supplied parameters and reports
 * the outcome to an AuthBindCardView. reqAuthBindCard shows a loading state and delegates the
 * network call to a request object of the same simple name in the mvp package. Its callback hides
 * loading before showing either the error message or the returned data.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AuthBindCardInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class AuthBindCardPresenter extends BasePresenter<AuthBindCardView> implements ApiCallbacks.AuthBindCardCallback {
    private com.albeza.albeza_v2.mvp.bankcard.AuthBindCardPresenter authBindRequest;

    @Override
    public void reqAuthBindCard(Map<String, Object> mParams) {
        // With no view attached, nothing is shown and no request is sent.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // Tagged with the request class's simple name; each call replaces the request object
        // stored in the field.
        authBindRequest = new com.albeza.albeza_v2.mvp.bankcard.AuthBindCardPresenter(com.albeza.albeza_v2.mvp.bankcard.AuthBindCardPresenter.class.getSimpleName(), view);
        authBindRequest.authBindCard(mParams, new PresenterCallbacks.SimpleCallback<AuthBindCardInfo.Data>() {
            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, AuthBindCardInfo.Data data) {
                view.hideLoading();

                view.showAuthBindResult(data);
            }
        });
    }
}
