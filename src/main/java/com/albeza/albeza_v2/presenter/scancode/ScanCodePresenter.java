/*
 * Sends a scanned-code request built from the caller's raw map merged into pubParams and reports
 * the outcome through a raw SimpleCallback. Because the callback is untyped, success can carry two
 * types: a GotoMerchantInfo.Data from onSuccess, or a message String from onFailure when its code
 * is 200. Callers must handle both.
 */
package com.albeza.albeza_v2.presenter.scancode;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class ScanCodePresenter extends BasePresenter implements ApiCallbacks.ScanCodeRequest {

    public ScanCodePresenter(String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void requestScanCode(Map mParams, final PresenterCallbacks.SimpleCallback callback) {
        if (view == null) {
            throw new IllegalStateException("=== sendSMSCode mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        // The merged pubParams, not mParams, is what reqAppScanCode receives.
        getApi2().reqAppScanCode(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GotoMerchantInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // a 200 code arriving here still counts as success
                        if(200 == code) {
                            // The message string becomes the success payload, as no Data object
                            // exists on this path.
                            callback.onSuccess(tag, message);
                        }else {
                            callback.onFailure(tag, message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, GotoMerchantInfo.Data response, int count) {
                        // count is unused; only the Data object is forwarded.
                        callback.onSuccess(tag, response);
                    }

                });
    }
}
