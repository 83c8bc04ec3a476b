/*
 * Changes the pay password using the old and new values and an SMS code, and reports a String
 * outcome. updatePayPwd checks the view and callback, stores the three values in the inherited
 * pubParams, and sends them through reqUpdatePayPassword. It writes the same three keys as
 * SetPayPwdPresenter but calls a different endpoint.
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
 * Final, with a tag passed to BasePresenter alongside the view.
 */
public final class UpdatePayPwdPresenter extends BasePresenter implements ApiCallbacks.UpdatePayPwdApi<String> {
  public UpdatePayPwdPresenter(String tag, BaseView view) {
    super(tag, view);
  }

  @Override
  public void updatePayPwd(@NonNull String oldPayPwd, @NonNull String newPayPwd, @NonNull String smsCode,
                           @NonNull final PresenterCallbacks.SimpleCallback<String> callback) {
    // Both checks throw IllegalStateException before pubParams is modified, so a failed
    // precondition leaves the shared map unchanged.
    if (view == null) {
      throw new IllegalStateException("=== reqLonin mView is null===");
    }
    if (callback == null) {
      throw new IllegalStateException("=== resultCallBack is null===");
    }
    // These puts overwrite any earlier values under the same keys, and nothing here removes them
    // after the request.
    pubParams.put("oldPayPwd", oldPayPwd);
    pubParams.put("newPayPwd", newPayPwd);
    pubParams.put("smsCode", smsCode);
    // Results arrive on the schedulers from observableIoMain and are disposed with the view through
    // bindAutoDispose.
    getApi2().reqUpdatePayPassword(pubParams)
            .compose(RxSchedulers.observableIoMain())
            .onErrorResumeNext(new HttpErrorFunction<>())
            .as(view.bindAutoDispose())
            .subscribe(new BaseTokenResultObserver<String>(tag) {
              @Override
              public void onFailure(String errorTag, int errorCode, String errorInfo) {
                // 错误回调中返回码为200时仍按成功处理
                if (errorCode == 200) {
                  // For example, onFailure(t, 200, "done") becomes callback.onSuccess(t, "done"),
                  // and onFailure(t, 401, "no") becomes callback.onFailure(t, "no"), dropping the
                  // code.
                  callback.onSuccess(errorTag, errorInfo);
                } else {
                  callback.onFailure(errorTag, errorInfo);
                }

              }

              @Override
              public void onSuccess(String successTag, int statusCode, String data, int i) {
                // statusCode and the trailing int are not passed on.
                callback.onSuccess(successTag, data);
              }

            });
  }
}
