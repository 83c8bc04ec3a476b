/*
 * Sends a replace-custom-merchant-rate request built from mParams and reports a String result. It
 * checks view and callback, merges mParams into pubParams, and calls reqReplaceCustomMerchantRate.
 * The CodeCallback then receives the tag, code, string and count exactly as the observer gives
 * them.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class ReplaceCustomMerchantRatePresenter extends BasePresenter implements ApiCallbacks.MapRecordCallbackA<String> {
    public ReplaceCustomMerchantRatePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void replaceCustomMerchantRate(Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<String> callback) {
        // bindAutoDispose() is called on view later in the chain, so this check must run before
        // the request is built.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // A null callback would only surface when the response arrives, so it is refused up front.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        getApi2().reqReplaceCustomMerchantRate(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String response, int count) {
                        // count is forwarded even for this single String result, so the callback
                        // shape matches the paged presenters.
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
