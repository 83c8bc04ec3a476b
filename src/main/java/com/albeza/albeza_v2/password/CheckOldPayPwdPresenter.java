/*
 * Verifies the user's current pay password with the server and reports a String outcome.
 * verifyOldPayPwd checks the view and callback, puts oldPayPwd into the inherited pubParams, and
 * sends that map through getApi2. The observer maps the result onto a two-argument SimpleCallback.
 */
package com.albeza.albeza_v2.password;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * Declared final, and unlike the account presenters it takes an explicit tag, which it passes to
 * BasePresenter.
 */
public final class CheckOldPayPwdPresenter extends BasePresenter implements ApiCallbacks.CheckOldPayPwdApi<String> {
  public CheckOldPayPwdPresenter(String tag, BaseView view) {
    super(tag, view);
  }

  @Override
  public void verifyOldPayPwd(@NonNull String oldPayPwd, @NonNull final PresenterCallbacks.SimpleCallback<String> callback) {
    if (view == null) {
      throw new IllegalStateException("=== reqLonin mView is null===");
    }
    if (callback == null) {
      throw new IllegalStateException("=== resultCallBack is null===");
    }
    // put replaces any earlier oldPayPwd in pubParams, so repeated calls send only the latest
    // value.
    pubParams.put("oldPayPwd", oldPayPwd);
    // Work runs on the schedulers from observableIoMain. HttpErrorFunction turns transport errors
    // into the observer's failure path. bindAutoDispose ties the subscription to the view.
    getApi2().reqBeforeUpdatePayPwd(pubParams)
            .compose(RxSchedulers.observableIoMain())
            .onErrorResumeNext(new HttpErrorFunction<>())
            .as(view.bindAutoDispose())
            .subscribe(new BaseTokenResultObserver<String>(tag) {
              @Override
              public void onFailure(String errorTag, int errorCode, String errorInfo) {
                // 错误回调中返回码为200时仍按成功处理
                if (errorCode == 200) {
                  // errorInfo takes the data slot. For example, onFailure(t, 200, "ok") becomes
                  // callback.onSuccess(t, "ok"), while onFailure(t, 500, "bad") becomes
                  // callback.onFailure(t, "bad").
                  callback.onSuccess(errorTag, errorInfo);
                } else {
                  callback.onFailure(errorTag, errorInfo);
                }

              }

              @Override
              public void onSuccess(String successTag, int statusCode, String data, int i) {
                // SimpleCallback takes only tag and data, so statusCode and the trailing int are
                // dropped.
                callback.onSuccess(successTag, data);
              }

            });
  }
}
