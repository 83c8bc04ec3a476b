/*
 * Runs the check-settle-account-has-ID-card request with a caller-built parameter map and hands
 * the returned CheckSettleAccountHasIdCardInfo data to a SettleAccountIdCardView. The method
 * requires an attached view and shows loading before sending. Each callback hides loading before
 * showing the error or the result.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CheckSettleAccountHasIdCardInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class SettleAccountIdCardPresenter extends BasePresenter<SettleAccountIdCardView> implements ApiCallbacks.SettleAccountIdCardCallback {
    private static final String TAG = "o";
    private com.albeza.albeza_v2.mvp.bankcard.CheckSettleAccountHasIdCardPresenter settleAccountIdCardRequest;

    @Override
    public void reqCheckSettleAccountHasIdCard(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // Tagged with TAG; a new request object replaces the field each time
        // reqCheckSettleAccountHasIdCard runs.
        settleAccountIdCardRequest = new com.albeza.albeza_v2.mvp.bankcard.CheckSettleAccountHasIdCardPresenter(TAG, view);
        settleAccountIdCardRequest.checkSettleAccountHasIdCard(mParams, new PresenterCallbacks.SimpleCallback<CheckSettleAccountHasIdCardInfo.Data>() {

            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, CheckSettleAccountHasIdCardInfo.Data data) {
                view.hideLoading();

                view.showSettleAccountIdCardResult(data);
            }
        });
    }
}
