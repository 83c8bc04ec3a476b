/*
 * Fetches a platform agreement's detail for a PlatformAgreementDetailView, using a code-aware
 * callback that also reports an allSize count. The request object is built from the view alone,
 * with no tag. Failures are split by code, always after loading is hidden: -1001 goes to
 * showNetworkError with the code and message, and any other code goes to showError.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetPlatformAgreementDetailInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class PlatformAgreementDetailPresenter extends BasePresenter<PlatformAgreementDetailView> implements ApiCallbacks.PlatformAgreementDetailCallback {
    private static final String TAG = "q";
    private com.albeza.albeza_v2.mvp.bankcard.PlatformAgreementDetailPresenter agreementDetailRequest;

    @Override
    public void reqGetPlatformAgreementDetail(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        agreementDetailRequest = new com.albeza.albeza_v2.mvp.bankcard.PlatformAgreementDetailPresenter(view);
        agreementDetailRequest.getPlatformAgreementDetail(mParams, new PresenterCallbacks.CodeCallback<GetPlatformAgreementDetailInfo.Data>() {

            @Override
            public void onFailure(String tag, int code, String msg) {
                view.hideLoading();
                // Example: a failure with code -1001 reaches showNetworkError(-1001, msg), while
                // code 500 would only reach showError(msg).
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String tag, int code, GetPlatformAgreementDetailInfo.Data data, int allSize) {
                view.hideLoading();

                // allSize from the callback is passed along unchanged with the data.
                view.showAgreementDetail(data, allSize);
            }
        });
    }
}
