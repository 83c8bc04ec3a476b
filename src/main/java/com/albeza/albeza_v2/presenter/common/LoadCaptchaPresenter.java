/*
 * Downloads the captcha for a given uuid and hands the raw ResponseBody to a SimpleCallback. It
 * uses BaseDataObserver, whose two-argument callbacks carry no code or count. No loading indicator
 * is shown, and the subscription is bound to the view.
 */
package com.albeza.albeza_v2.presenter.common;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import okhttp3.ResponseBody;

/**
 * 获取验证码
 *
 */

public class LoadCaptchaPresenter extends BasePresenter implements ApiCallbacks.CaptchaLoader<ResponseBody> {

    /**
     * The view supplies the subscription binding; this loader never shows loading on it.
     */
    public LoadCaptchaPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadCaptcha( String uuid, final PresenterCallbacks.SimpleCallback<ResponseBody> callback) {
        // A null view or callback throws IllegalStateException before pubParams is cleared.
        if (null == view) {
            throw new IllegalStateException("=== getLoadCaptcha mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // After these steps pubParams holds only the uuid entry, and every earlier key is gone.
        pubParams.clear();
        pubParams.put("uuid", uuid);
        // The uuid goes to the request directly and also serves as the observer's tag argument.
        getApi2().getLoadCaptcha(uuid)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<ResponseBody>(uuid) {
                    @Override
                    public void onSuccess(String tag, ResponseBody data) {
                        // The body is passed on unread, so reading and closing it is left to the
                        // callback.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }
}
