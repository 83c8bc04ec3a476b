/*
 * Submits the caller's map to reqManualOperUserLevel for a view and reports the server's reply to
 * a callback. setManualOperUserLevel checks for a view and a callback, then shows loading. It
 * subscribes with a MessageDataObserver, whose callbacks carry both a message and a content
 * string, and it hides loading before forwarding either result.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.MessageDataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class ManualOperUserLevelPresenter extends BasePresenter implements ApiCallbacks.ManualOperUserLevelApi<String> {

    public ManualOperUserLevelPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * The result type is String, and what reaches the callback on success is the server message,
     * not a data object.
     */
    @Override
    public void setManualOperUserLevel(Map<String, Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<String> resultCallBack) {
        // Checked before showLoading, so a missing view throws before anything is shown.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        mParams.putAll(mParams);
        view.showLoading();
        // The caller's map is sent as given; HttpErrorFunction, placed after the transformer,
        // replaces errors from the request and from that step, and the view's bindAutoDispose
        // wraps the chain through as().
        getApi2().reqManualOperUserLevel(mParams)
                .compose(RxTransformers.<String>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new MessageDataObserver<String>(tag) {

                   // On success the value handed on is msg, not contentData. For example, a reply
                   // with msg "done" and contentData "x" reaches the callback as onSuccess(tag,
                   // code, "done", sourceType).
                   @Override
                    public void onSuccess(String tag, int code, String msg, String contentData, int sourceType) {
                       view.hideLoading();
                       resultCallBack.onSuccess(tag, code, msg, sourceType);

                    }

                    // On failure only tag, code and msg are forwarded; contentData and sourceType
                    // are dropped.
                    @Override
                    public void onFailure(String tag, int code, String msg, String contentData, int sourceType) {
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                });
    }
}
