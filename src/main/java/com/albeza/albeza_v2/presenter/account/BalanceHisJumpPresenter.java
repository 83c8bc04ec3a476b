/*
 * Fetches balance history jump data for an attached BalanceHisJumpView. reqBalanceHisJump hands
 * the parameter map to the profile package's BalanceHisJumpPresenter. The callback hides loading
 * before it shows the full response bean or the error message. This method itself does not call
 * showLoading.
 */
package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BalanceHisJumpRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class BalanceHisJumpPresenter extends BasePresenter<BalanceHisJumpView> implements ApiCallbacks.BalanceHisJumpCallback {

    /**
     * Fully qualified because it shares a simple name with this class.
     */
    private com.albeza.albeza_v2.profile.BalanceHisJumpPresenter balanceHisJumpApi;

    @Override
    public void reqBalanceHisJump(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        balanceHisJumpApi =new com.albeza.albeza_v2.profile.BalanceHisJumpPresenter(view);
        balanceHisJumpApi.fetchBalanceHisJump(mParams, new PresenterCallbacks.SimpleCallback<BalanceHisJumpRsBean>() {
            @Override
            public void onSuccess(String tag, BalanceHisJumpRsBean response) {
                view.hideLoading();
                view.showBalanceHis(response);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
