/*
 * Requests the app's custom config for an AppCustomConfigView and hands the single config object
 * and its count to the view. No loading indicator is shown before the request. A failure is
 * reported in two steps: first as a network or plain error chosen by code, then through
 * showCustomConfigError.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class AppCustomConfigPresenter extends BasePresenter<AppCustomConfigView> implements ApiCallbacks.AppCustomConfigCallback{
    private static final String TAG = "c";
    com.albeza.albeza_v2.account.AppCustomConfigPresenter appCustomConfigRequest;

    @Override
    public void reqAppCustomConfig() {
        if(!isViewAttached()){
            return;
        }
        // Each call creates a new request object and stores it in the field, replacing any earlier
        // one, so the field holds only the latest request.
        appCustomConfigRequest = new com.albeza.albeza_v2.account.AppCustomConfigPresenter(view);
        appCustomConfigRequest.getAppCustomConfig(new PresenterCallbacks.CodeCallback<AppCustomConfigRsBean.DataBean>() {
            @Override
            public void onSuccess(String request, int code, AppCustomConfigRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showAppCustomConfig(response, count);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
                view.hideLoading();
                // Code -1001 is shown as a network error; every other code shows the message as a
                // plain error. The view then goes on without the config.
                if(code == -1001){
                    view.showNetworkError(code, msg);
                }else {
                    view.showError(msg);
                }
                view.showCustomConfigError(msg);
            }
        });
    }
}
