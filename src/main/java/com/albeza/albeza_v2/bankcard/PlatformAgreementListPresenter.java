/*
 * Fetches the platform agreement list for a PlatformAgreementListView and passes it on with its
 * allSize count. The request object takes only the view, no tag, and reports through a
 * CodeCallback whose failure carries an int code. The flow matches the detail presenter: check
 * that a view is attached, show loading, then hide loading in every callback.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PlatformAgreementListInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PlatformAgreementListPresenter extends BasePresenter<PlatformAgreementListView> implements ApiCallbacks.PlatformAgreementListCallback {
    private static final String TAG = "w";
    private com.albeza.albeza_v2.mvp.bankcard.PlatformAgreementListPresenter agreementListRequest;

    @Override
    public void reqPlatformAgreementList(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        agreementListRequest = new com.albeza.albeza_v2.mvp.bankcard.PlatformAgreementListPresenter(view);
        agreementListRequest.listPlatformAgreements(mParams, new PresenterCallbacks.CodeCallback<List<PlatformAgreementListInfo.Data>>() {

            @Override
            public void onFailure(String tag, int code, String msg) {
                view.hideLoading();
                // Code -1001 is routed to showNetworkError with the code and message; any other
                // code, for example 400, only shows the message via showError.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<PlatformAgreementListInfo.Data> data, int allSize) {
                view.hideLoading();

                view.showAgreementList(data, allSize);
            }
        });
    }
}
