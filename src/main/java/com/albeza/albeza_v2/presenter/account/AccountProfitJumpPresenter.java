/*
 * Requests account profit detail jump data for an attached AccountProfitJumpView and shows the
 * response. reqAccountProfitDetailJump passes the parameter map to a new
 * AccountProfitDetailJumpPresenter. The callback hides loading, then shows either the whole
 * response bean or the error message. This method makes no showLoading call before the request.
 */
package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AccountProfitDetailJumpRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.profile.AccountProfitDetailJumpPresenter;

import java.util.Map;

public class AccountProfitJumpPresenter extends BasePresenter<AccountProfitJumpView> implements ApiCallbacks.AccountProfitDetailJumpCallback {

    private AccountProfitDetailJumpPresenter accountProfitJumpApi;

    @Override
    public void reqAccountProfitDetailJump(Map<String, Object> mParams) {
        // No request is made while no view is attached.
        if (!isViewAttached()) {
            return;
        }

        accountProfitJumpApi =new AccountProfitDetailJumpPresenter(view);
        accountProfitJumpApi.fetchAccountProfitDetailJump(mParams, new PresenterCallbacks.SimpleCallback<AccountProfitDetailJumpRsBean>() {
            @Override
            public void onSuccess(String tag, AccountProfitDetailJumpRsBean response) {
                view.hideLoading();
                view.showAccountProfitJump(response);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
