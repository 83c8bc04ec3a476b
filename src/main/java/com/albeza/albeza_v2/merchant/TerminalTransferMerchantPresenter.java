/*
 * Queries a single terminal-transfer merchant record. Unlike the code-carrying presenters, it
 * subscribes with BaseDataObserver, whose callbacks carry only a tag and a message or a
 * TransferMerchantInfo. Those are forwarded to a SimpleCallback. Before the call, the view and
 * callback are checked and mParams is merged into pubParams.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TerminalTransferMerchantPresenter extends BasePresenter implements ApiCallbacks.MapDataCallbackO<TransferMerchantInfo> {
    public TerminalTransferMerchantPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryTerminalTransferMerchant(Map<String, Object> mParams, @NonNull PresenterCallbacks.SimpleCallback<TransferMerchantInfo> callback) {
        // view.bindAutoDispose() is used in the chain below, so the view must exist before the
        // request starts.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // The runtime check backs up the @NonNull hint, which does not stop nulls by itself.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        // onErrorResumeNext hands failures to HttpErrorFunction, which supplies the stream that
        // continues, and as() applies the view's converter.
        getApi2().reqTerminalTransferMerchant(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<TransferMerchantInfo>(tag) {
                    @Override
                    public void onFailure(String tag, String message) {
                        // No result code is available from BaseDataObserver here, so only the tag
                        // and message are passed on.
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, TransferMerchantInfo response) {
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
