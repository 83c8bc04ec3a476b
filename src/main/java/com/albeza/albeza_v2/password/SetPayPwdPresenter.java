/*
 * Sets the pay password from old and new values plus an SMS code, and reports a String outcome.
 * setPayPwd checks the view and callback, writes three entries into the inherited pubParams, and
 * sends the map through getApi2. The observer maps results onto a two-argument SimpleCallback and
 * shows no loading state.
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

public final class SetPayPwdPresenter extends BasePresenter implements ApiCallbacks.SetPayPwdApi<String> {
  public SetPayPwdPresenter(String tag, BaseView view) {
    super(tag, view);
  }

  @Override
  public void setPayPwd(@NonNull String oldPayPwd, @NonNull String newPayPwd, @NonNull String smsCode,
                        @NonNull final PresenterCallbacks.SimpleCallback<String> callback) {
    if (view == null) {
      throw new IllegalStateException("=== reqLonin mView is null===");
    }
    if (callback == null) {
      throw new IllegalStateException("=== resultCallBack is null===");
    }
    // Each put replaces a value left by an earlier call on this presenter, so the request carries
    // exactly the three values passed in now.
    pubParams.put("oldPayPwd", oldPayPwd);
    pubParams.put("newPayPwd", newPayPwd);
    pubParams.put("smsCode", smsCode);
    // observableIoMain supplies the schedulers, and HttpErrorFunction replaces upstream errors.
    // bindAutoDispose ties the subscription to the view.
    getApi2().reqSetPayPassword(pubParams)
            .compose(RxSchedulers.observableIoMain())
            .onErrorResumeNext(new HttpErrorFunction<>())
            .as(view.bindAutoDispose())
            .subscribe(new BaseTokenResultObserver<String>(tag) {
              @Override
              public void onFailure(String errorTag, int errorCode, String errorInfo) {
                // 错误回调中返回码为200时仍按成功处理
                if (errorCode == 200) {
                  // With code 200, errorInfo is delivered as the success data and errorCode is
                  // dropped. Any other code goes to onFailure with errorInfo.
                  callback.onSuccess(errorTag, errorInfo);
                } else {
                  callback.onFailure(errorTag, errorInfo);
                }

              }

              @Override
              public void onSuccess(String successTag, int statusCode, String data, int i) {
                // Only successTag and data reach the callback.
                callback.onSuccess(successTag, data);
              }

            });
  }
}
