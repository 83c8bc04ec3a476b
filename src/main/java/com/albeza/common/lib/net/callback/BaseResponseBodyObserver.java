/*
 * Delivers a raw OkHttp ResponseBody as a string to onSuccess, and sends network, read and server
 * errors to onFailure with an int code. Each instance builds its own request key. onSubscribe
 * registers the Disposable with RequestManager under that key when the network is available, and
 * cancelRequest passes the key back when the stream errors or completes. An ApiException with code
 * 401 is handled by handleUnauthorized instead of onFailure: it records the 401 in shared
 * preferences, calls RequestManager.cancelAll and ActivityStackManager.finishAllActivities, and
 * routes to the login path.
 */
package com.albeza.common.lib.net.callback;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.net.exception.ApiException;
import com.albeza.common.lib.request.RequestManager;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.NetworkUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * @desc : 以字符串返回响应体的观察者,401时跳转登录页
 */
public abstract class BaseResponseBodyObserver implements Observer<ResponseBody> {

    /**
     * 无网络
     */
    public static final int ERROR_NETWORK = -1001;
    /**
     * 除服务器返回的错误码外的未识别的错误
     */
    public static final int ERROR_UNKNOWN = -1002;
    private static final String LOGIN_APP_PATH = "/login/loginapp_act";   //跳登录的页面路径
    private String requestKey;
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Gson gson;

    public BaseResponseBodyObserver(@NonNull String requestKey) {
        gson =  new GsonBuilder().disableHtmlEscaping().create();

        if (TextUtils.isEmpty(requestKey)){
            //每个请求都生成唯一的RequestKey,这样可以清空指定请求
            this.requestKey = UuidUtils.getUuid() + String.valueOf(System.currentTimeMillis());
        }else {
            // A caller key is only appended, so "login" becomes <uuid><millis>login and two
            // observers built with the same key still get distinct keys; the no-argument form
            // leaves just <uuid><millis>.
            this.requestKey = UuidUtils.getUuid() + String.valueOf(System.currentTimeMillis()) + requestKey;
        }
    }

    public BaseResponseBodyObserver() {
        this("");
    }

    public abstract void onSuccess(String requestKey,  String result);

    /**
     * code is either the server code from an ApiException or one of ERROR_NETWORK and
     * ERROR_UNKNOWN defined above.
     */
    public abstract void onFailure(String requestKey, int code, String msg);

    /**
    * @desc 登录错误后的处理
    **/
    private boolean handleUnauthorized(int code) {
        /**
         * 用于处理多个请求-响应返回401 未登录 退出,跳转到登录界面问题
         */
        if (401 == code) {
            // The stored "status_code" acts as a flag shared across requests: once one 401 has
            // written 401, later 401s return true here without navigating again.
            lock.readLock().lock();
            int online = SharedPrefsUtils.getInt("status_code", 0);
            lock.readLock().unlock();
            if (401 == online) {
                return true;
            }
        }

        if (401 == code) {
            lock.writeLock().lock();
            SharedPrefsUtils.putInt("status_code", code);
            lock.writeLock().unlock();
            // This request's key is cancelled before cancelAll, then the activity stack is cleared
            // and the login route opened with FLAG_ACTIVITY_CLEAR_TOP.
            RequestManager.getInstance().cancelRequest(requestKey);

            // 清空所有请求
            RequestManager.getInstance().cancelAll();
            Logger.d("<----401 被登录拦截了下来了,需要调转到登录页面---->");
            ActivityStackManager.getInstance().finishAllActivities();
            ARouter.getInstance().build(LOGIN_APP_PATH).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            return true;
        }
        // Any code other than 401, for example 500, returns false so the caller reports it through
        // onFailure.
        return false;
    }

    public void cancelRequest() {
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
    public void onNext(ResponseBody responseBody) {
        if (responseBody != null) {
            try {
                // ResponseBody.string() reads the whole body and can be consumed only once, so the
                // text is handed straight to onSuccess.
                String json = responseBody.string();
                onSuccess(requestKey, json);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed body read is reported as ERROR_UNKNOWN with an empty message.
                onFailure(requestKey, ERROR_UNKNOWN, "");
            }

        } else {
            onFailure(requestKey, ERROR_UNKNOWN, "获取数据为空，请稍后重试");
        }

    }

    @Override
    public void onComplete() {
        cancelRequest();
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
            if (handleUnauthorized(code)) {
                return;
            }
            onFailure(requestKey, code, msg);
        } else {
            onFailure(requestKey, ERROR_UNKNOWN, "");
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        //判断网络是否可用
        if (!NetworkUtils.isNetworkAvailable(SuperApplication.getInstance().getApplicationContext())){
            Logger.d("当前网络不可用，请检查网络情况");
            onFailure(requestKey, ERROR_NETWORK, "当前网络不可用，请检查网络情况");
            //判断是否取消请求
            if (!d.isDisposed()){
                //取消请求
                d.dispose();
            }
            return;
        }

        if (!TextUtils.isEmpty(requestKey)) {
            RequestManager.getInstance().addRequest(requestKey, d);
        }

    }
}
