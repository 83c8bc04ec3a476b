/*
 * Runs the promote check. The caller's parameters are merged into the shared pubParams and sent as
 * one request through the common scheduler, error and auto-dispose wrappers. The result goes to a
 * SimpleCallback that receives only a tag plus either a message or the response, with no code or
 * count.
 */
package com.albeza.albeza_v2.presenter3;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PromoteCheckRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

/**
 * description：推广检查
 */
public class PromoteCheckPresenter extends BasePresenter implements ApiCallbacks.MapDataCallbackG<PromoteCheckRsBean> {
    public PromoteCheckPresenter(BaseView mView) {
        super(mView);
    }


    @Override
    public void loadPromoteCheck(Map<String, Object> params, @NonNull PresenterCallbacks.SimpleCallback<PromoteCheckRsBean> callback) {
        if (view == null) throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        // putAll writes into pubParams itself, so a caller key replaces one already there, and the
        // merged entries remain for later requests made through this presenter; a null map throws
        // NullPointerException.
        pubParams.putAll(params);
        getApi2().reqPromoteCheck(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<PromoteCheckRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String message) {
                        // The loading indicator is hidden before the result is forwarded, on
                        // failure and on success alike.
                        view.hideLoading();
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, PromoteCheckRsBean response) {
                        view.hideLoading();
                        callback.onSuccess(tag, response);
                    }
                });

    }


}
