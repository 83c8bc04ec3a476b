/*
 * Runs a bind-card check through a CheckBindCardPresenter request object and passes the returned
 * CheckBindCardInfo data to a BindCardCheckView. The flow is: check that a view is attached, show
 * loading, send the request, then hide loading before either showError or showBindCardCheck.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class BindCardCheckPresenter extends BasePresenter<BindCardCheckView> implements ApiCallbacks.BindCardCheckCallback {
    private static final String TAG = "k";
    private com.albeza.albeza_v2.mvp.bankcard.CheckBindCardPresenter bindCardCheckRequest;

    @Override
    public void reqBindCardCheck() {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // The request is tagged with the TAG constant rather than a class name; each call replaces
        // the stored request object.
        bindCardCheckRequest = new com.albeza.albeza_v2.mvp.bankcard.CheckBindCardPresenter(TAG, view);
        bindCardCheckRequest.checkBindCard(new PresenterCallbacks.SimpleCallback<CheckBindCardInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, CheckBindCardInfo.DataBean data) {
                view.hideLoading();

                view.showBindCardCheck(data);
            }
        });
    }
}
