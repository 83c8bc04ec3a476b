/*
 * Submits an ID card image check. checkIdCardUploadImg merges the caller's params into pubParams,
 * calls getApi2().reqCheckIdCardUploadImg, and relays the CheckIdCardUploadImgInfo.Data result or
 * error message to a SimpleCallback.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CheckIdCardUploadImgInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class CheckIdCardUploadImgPresenter extends BasePresenter implements ApiCallbacks.CheckIdCardUploadImgModel<CheckIdCardUploadImgInfo.Data> {

    public CheckIdCardUploadImgPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void checkIdCardUploadImg(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<CheckIdCardUploadImgInfo.Data> resultCallBack) {
        // A null callback throws IllegalStateException. The view gets no such check, yet it is
        // dereferenced for bindAutoDispose below.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // mParams lands in pubParams itself, overwriting same-named keys, and those entries remain
        // for later requests from this presenter.
        pubParams.putAll(mParams);
        getApi2().reqCheckIdCardUploadImg(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<CheckIdCardUploadImgInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        // The numeric code is dropped, so callers can tell failures apart only
                        // through err.
                        resultCallBack.onFailure(tag, err);
                    }

                    @Override
                    public void onSuccess(String tag, int code, CheckIdCardUploadImgInfo.Data entity, int totalPages) {
                        // totalPages and code are likewise discarded on success.
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
