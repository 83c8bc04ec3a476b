/*
 * Loads the about-us data for a view. One request built from the shared pubParams goes through the
 * common scheduler, error and auto-dispose wrappers. Its outcome is passed to the caller's
 * CodeCallback after the view's loading indicator is hidden.
 */
package com.albeza.albeza_v2.presenter3;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * description：关于我们
 */
public class AboutUsPresenter extends BasePresenter implements ApiCallbacks.RecordCallbackG<AboutUsRsBean.DataBean> {
    public AboutUsPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadAboutUs(@NonNull PresenterCallbacks.CodeCallback<AboutUsRsBean.DataBean> callback) {
        // Both checks run before any request is sent, so a missing view or callback fails at once
        // with IllegalStateException rather than later inside the observer; @NonNull alone does no
        // runtime check.
        if (view == null) throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");

        getApi2().reqAboutUs(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<AboutUsRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // hideLoading runs on failure as well as on success, so the indicator is
                        // cleared however the request ends, before the caller is told.
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, AboutUsRsBean.DataBean response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });

    }


}
