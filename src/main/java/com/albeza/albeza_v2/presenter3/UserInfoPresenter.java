/*
 * Fetches user info using only the shared pubParams, through the same scheduler, error and
 * auto-dispose pipeline as the other presenters here. It hands the decoded LoginInfo.DataBean,
 * with its code and count, to a CodeCallback once the loading indicator is hidden.
 */
package com.albeza.albeza_v2.presenter3;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * description：用户信息
 */
public class UserInfoPresenter extends BasePresenter implements ApiCallbacks.RecordCallbackF<LoginInfo.DataBean> {
    public UserInfoPresenter(BaseView mView) {super(mView);}


    @Override
    public void loadUserInfo(@NonNull PresenterCallbacks.CodeCallback<LoginInfo.DataBean> callback) {
        // Checked before the request so that a null view or callback fails here with
        // IllegalStateException; view is needed later for bindAutoDispose and hideLoading.
        if (view == null) throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");

        getApi2().reqUserInfo(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<LoginInfo.DataBean>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, LoginInfo.DataBean response, int count) {
                        // The observer's code and count are forwarded unchanged, and hiding
                        // loading first leaves the view idle when the caller reacts.
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });

    }
}
