/*
 * Turns an RxJava stream that emits the data object directly into onSuccess and onFailure
 * callbacks tagged with a request key. onSubscribe first checks the network, and then either
 * reports a failure and disposes, or registers the Disposable with RequestManager under the key.
 * onError and onComplete both end by calling cancelRequest with that same key.
 */
package com.albeza.common.lib.net.callback;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.net.exception.ApiException;
import com.albeza.common.lib.request.RequestManager;
import com.albeza.common.lib.utils.NetworkUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @desc : 直接返回数据对象的观察者
 */
public abstract class BaseDataObserver<T> implements Observer<T> {
    private final Gson gson;
    /**
     * Set once in the constructor and never empty afterwards. A caller key is kept as is, so two
     * observers given the same key share one RequestManager entry.
     */
    private String requestKey;

    public BaseDataObserver(@NonNull String requestKey) {
        gson =  new GsonBuilder().disableHtmlEscaping().create();

        // Only an empty or null key gets a generated one, made of a UUID followed by the current
        // milliseconds.
        if (TextUtils.isEmpty(requestKey)){
            //每个请求都生成唯一的RequestKey,这样可以清空指定请求
            this.requestKey = UuidUtils.getUuid() + String.valueOf(System.currentTimeMillis());
        }else {
            this.requestKey = requestKey;
        }
    }

    public abstract void onSuccess(String requestKey,  T result);

    public abstract void onFailure(String requestKey, String msg);

    public void cancelRequest(){
        if (!TextUtils.isEmpty(requestKey)) {
            RequestManager.getInstance().cancelRequest(requestKey);
        }
    }

    public boolean isPending(){
        if (TextUtils.isEmpty(requestKey)) {
            return true;
        }
        return RequestManager.getInstance().isPending(requestKey);
    }

    @Override
    public void onNext(T result) {
        if (result != null) {
            onSuccess(requestKey, result);
        } else {
            onFailure(requestKey, "获取数据为空，请稍后重试");
        }
    }

    @Override
    public void onError(Throwable e) {
        //错误走这里
        cancelRequest();
        Logger.d(e.getMessage());
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            int code = apiException.getCode();
            String msg = apiException.getMsg();
            // Example: an ApiException with code 500 and message "busy" yields the text
            // "code:500:busy"; any other throwable yields an empty message.
            onFailure(requestKey, "code:" + code + ":" + msg);
        }else {
            onFailure(requestKey, "");
        }
    }

    @Override
    public void onComplete() {
        cancelRequest();
    }

    @Override
    public void onSubscribe(Disposable d) {
        //判断网络是否可用
        if (!NetworkUtils.isNetworkAvailable(SuperApplication.getInstance().getApplicationContext())){
            Logger.d("当前网络不可用，请检查网络情况");
            onFailure(requestKey, "当前网络不可用，请检查网络情况");
            //判断是否取消请求
            if (!d.isDisposed()){
                //取消请求
                d.dispose();
            }
            return;
        }

        // Reached only when the network is available, so an offline subscription is never
        // registered.
        if (!TextUtils.isEmpty(requestKey)) {
            RequestManager.getInstance().addRequest(requestKey, d);
        }
    }
}
