/*
 * Loads the account data for an attached AccountView when an action fires. onAction shows loading
 * and builds a fresh NewMyAccountPresenter around the view. Its callback hides loading first, then
 * routes the result to showAccount, showNetworkError or showError.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.account.NewMyAccountPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.callback.ActionCallback;

public class AccountInfoPresenter extends BasePresenter<AccountView> implements ActionCallback {
    private static final String TAG = "y0";
    /**
     * A new request object replaces this field on every onAction call, so only the latest one is
     * held.
     */
    private NewMyAccountPresenter accountRequest;
    @Override
    public void onAction() {
        // With no attached view the method returns before loading is shown, so no request starts
        // and nothing needs hiding.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        accountRequest = new NewMyAccountPresenter(view);
        accountRequest.getNewMyAccount(new CodeCallback<NewMyAccountRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // -1001 is reported as a network failure
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, NewMyAccountRsBean.DataBean dataBean, int count) {
                view.hideLoading();
                view.showAccount(dataBean, count);
            }
        });
    }
}
