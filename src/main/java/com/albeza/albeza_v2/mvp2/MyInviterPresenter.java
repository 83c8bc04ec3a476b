/*
 * Loads inviter data for MyInviterView with no parameters, through the account-package presenter
 * that shares this class's simple name. The loading indicator is shown before the call and hidden
 * in both callbacks. Success forwards the data bean and count to showMyInviter; failure forwards
 * code -1001 to showNetworkError and other codes to showError.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class MyInviterPresenter extends BasePresenter<MyInviterView> implements ApiCallbacks.MyInviterCallback {
    private static final String TAG = "w0";
    private com.albeza.albeza_v2.account.MyInviterPresenter service;


    @Override
    public void reqMyInviterData() {
        // Nothing is shown or requested when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.account.MyInviterPresenter(view);
        service.getMyInviter(new PresenterCallbacks.CodeCallback<MyInviterRsBean.DataBean>() {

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
            public void onSuccess(String tag, int code, MyInviterRsBean.DataBean dataBean, int count) {
                view.hideLoading();
                view.showMyInviter(dataBean, count);
            }

        });
    }
}
