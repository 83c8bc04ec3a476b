/*
 * Unpacks a Result wrapper emitted by an RxJava stream into onSuccess or onFailure, passing on its
 * code, message, data and count, with Result.isSuccess choosing between them. A 401 code, whether
 * inside a Result or in an ApiException given to onError, is taken by handleUnauthorized instead.
 * That method flags the 401 in shared preferences, calls RequestManager.cancelAll and
 * ActivityStackManager.finishAllActivities, and opens the login route. onSubscribe registers the
 * Disposable under a per-instance key unless the network is down, in which case it fails with
 * ERROR_NETWORK and disposes. onError and onComplete release the key through cancelRequest.
 */
package com.albeza.common.lib.net.callback;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.net.exception.ApiException;
import com.albeza.common.lib.request.RequestManager;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.NetworkUtils;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.UuidUtils;

import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * @desc : 处理Result响应的观察者,401时跳转登录页
 */
public abstract class BaseResultObserver<T> implements Observer<Result<T>> {
    /**
     * 无网络
     */
    public static final int ERROR_NETWORK = -1001;
    /**
     * 除服务器返回的错误码外的未识别的错误
     */
    public static final int ERROR_UNKNOWN = -1002;
    private static final String LOGIN_PATH = "/config/path/login";   //跳登录的页面路径
    private String requestKey;
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    public BaseResultObserver(@NonNull String requestKey) {
        if (TextUtils.isEmpty(requestKey)){
            //每个请求都生成唯一的RequestKey,这样可以清空指定请求
            this.requestKey = UuidUtils.getUuid() + String.valueOf(System.currentTimeMillis());
        }else {
            // The caller key, when given, is appended after a UUID and the current milliseconds,
            // so the stored key is never empty and differs between instances.
            this.requestKey = UuidUtils.getUuid() + String.valueOf(System.currentTimeMillis()) + requestKey;
        }
    }

    public BaseResultObserver() {
        this("");
    }

    public abstract void onSuccess(String requestKey, int code, String msg, T data, int count);

    public abstract void onFailure(String requestKey, int code, String msg, T data, int count);

    /**
    * @desc 登录错误后的处理
    **/
    private boolean handleUnauthorized(int code) {
        /**
         * 用于处理多个请求-响应返回401 未登录 退出,跳转到登录界面问题
         */
        if (401 == code) {
            // A 401 already stored under "status_code" means an earlier 401 has written it, so
            // this one only returns true and stops.
            lock.readLock().lock();
            int online = SharedPrefsUtils.getInt("status_code", 0);
            lock.readLock().unlock();
            if (401 == online) {
                return true;
            }
        }

        // For the first 401, the value is stored, this request and then all others are cancelled,
        // and the login route is opened with FLAG_ACTIVITY_CLEAR_TOP. Codes other than 401 fall
        // through to false.
        if (401 == code) {
            lock.writeLock().lock();
            SharedPrefsUtils.putInt("status_code", code);
            lock.writeLock().unlock();
            RequestManager.getInstance().cancelRequest(requestKey);

            // 清空所有请求
            RequestManager.getInstance().cancelAll();
            Logger.d("<----401 被登录拦截了下来了,需要调转到登录页面---->");
            ActivityStackManager.getInstance().finishAllActivities();
            ARouter.getInstance().build(LOGIN_PATH).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            return true;
        }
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
    public void onNext(Result<T> result) {
        try {
            if (result != null) {
                int code = result.code;
                String msg = result.message;
                int count = result.count;
                T data = result.data;

                // Checked before isSuccess, so a Result carrying code 401 reaches neither
                // onSuccess nor onFailure.
                if (handleUnauthorized(code)) {
                    return;
                }

                if (!result.isSuccess()) {
                    onFailure(requestKey, code, msg, data, count);
                } else {
                    onSuccess(requestKey, code, msg, data, count);
                }
            } else {
                // A null Result is reported as ERROR_UNKNOWN with null data and a count of 0.
                onFailure(requestKey, ERROR_UNKNOWN, "暂时无法获取数据；请稍后重试", null, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The catch also covers exceptions thrown from the subclass's onSuccess or onFailure;
            // the failure then carries the request key as its message.
            onFailure(requestKey, ERROR_UNKNOWN, "" + requestKey, null, 0);
        }

    }

    @Override
    public void onComplete() {
        cancelRequest();
    }

    @Override
    public void onError(Throwable e) {
        cancelRequest();
        Logger.d(e.getMessage());
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            int code = apiException.getCode();
            String msg = apiException.getMsg();
            if (handleUnauthorized(code)) {
                return;
            }
            // Errors carry no Result, so data is always null and count 0 here.
            onFailure(requestKey, code, msg, null, 0);
        } else {
            onFailure(requestKey, ERROR_UNKNOWN, "", null, 0);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        //判断网络是否可用
        if (!NetworkUtils.isNetworkAvailable(SuperApplication.getInstance().getApplicationContext())){
            Logger.d("当前网络不可用，请检查网络情况");
            // The Disposable is disposed without being registered, so no RequestManager entry
            // exists for an offline request.
            onFailure(requestKey, ERROR_NETWORK, "当前网络不可用，请检查网络情况", null, 0);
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
