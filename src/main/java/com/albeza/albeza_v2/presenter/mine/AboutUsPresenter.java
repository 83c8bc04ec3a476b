/*
 * Requests about-us content for an attached AboutUsView through the presenter3 AboutUsPresenter.
 * It uses a code-aware callback so that failures are routed by their numeric code. On success the
 * data goes straight to the view, and the code and page count are ignored.
 */
package com.albeza.albeza_v2.presenter.mine;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class AboutUsPresenter extends BasePresenter<AboutUsView> implements ApiCallbacks.AboutUsCallback{

    private static final String TAG = "a";
    /**
     * Fully qualified since the helper has the same simple name as this class; it is rebuilt on
     * every request.
     */
    private com.albeza.albeza_v2.presenter3.AboutUsPresenter aboutUsModel;

    @Override
    public void reqAboutUs() {
        if (!isViewAttached()) {
            return;
        }
        aboutUsModel = new com.albeza.albeza_v2.presenter3.AboutUsPresenter(view);
        aboutUsModel.loadAboutUs(new PresenterCallbacks.CodeCallback<AboutUsRsBean.DataBean>() {

            // Code -1001 goes to showNetworkError with both code and message; every other code
            // goes to the plain showError.
            @Override
            public void onFailure(String tag, int code, String msg) {
                //判断网络请求错误类型
                if(code == -1001){
                    //网络错误
                    view.showNetworkError(code,msg);
                }else{
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String tag, int code, AboutUsRsBean.DataBean data, int totalPageCount) {
                view.showAboutUs(data);
            }
        });
    }
}
