/*
 * Fetches account data for MyAccountView. The request passes no parameters to the account-package
 * presenter of the same simple name. The loading indicator brackets the request, and the result
 * arrives either as one data bean with a count or as an error split on code -1001.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class MyAccountPresenter extends BasePresenter<MyAccountView> implements ApiCallbacks.MyAccountCallback {
    private static final String TAG = "u0";

    private com.albeza.albeza_v2.account.MyAccountPresenter service;


    @Override
    public void reqMyAccountData() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A new service bound to the current view replaces the stored one on every request.
        service = new com.albeza.albeza_v2.account.MyAccountPresenter(view);
        service.getMyAccount(new PresenterCallbacks.CodeCallback<MyAccountRsBean.DataBean>() {

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, MyAccountRsBean.DataBean dataBean, int count) {
                view.hideLoading();
                view.showMyAccount(dataBean, count);
            }

        });
    }

}
