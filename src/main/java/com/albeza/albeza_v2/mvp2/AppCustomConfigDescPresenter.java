/*
 * Fetches the description entries for one app config key and hands them to an
 * AppCustomConfigDescView. Each call builds a new request object that carries the key and the
 * view. The final configDesc parameter is captured by the callback, so the view learns which key
 * each result belongs to. A failure clears the loading indicator and is split into a network error
 * or a plain error by its code.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class AppCustomConfigDescPresenter extends BasePresenter<AppCustomConfigDescView> implements ApiCallbacks.AppCustomConfigDescCallback{
    private static final String TAG = "a0";
    com.albeza.albeza_v2.account.AppCustomConfigDescPresenter customConfigDescRequest;

    @Override
    public void reqAppCustomConfigDesc(final String configDesc) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        // the requested config key doubles as the request tag
        customConfigDescRequest = new com.albeza.albeza_v2.account.AppCustomConfigDescPresenter(configDesc, view);
        customConfigDescRequest.loadAppCustomConfigDesc(configDesc, new PresenterCallbacks.CodeCallback<List<AppCustomConfigDescRsBean.DataBean>>() {
            @Override
            public void onSuccess(String request, int code, List<AppCustomConfigDescRsBean.DataBean> response, int count) {
                view.hideLoading();
                // Passing configDesc back with the result lets the view match each reply to the
                // key it asked for.
                view.showAppCustomConfigDesc(request, response, count, configDesc);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
                view.hideLoading();
                if(code == -1001){
                    view.showNetworkError(code, msg);
                }else {
                    view.showError(msg);
                }
            }
        });
    }
}
