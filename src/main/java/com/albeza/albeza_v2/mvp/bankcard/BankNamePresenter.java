/*
 * Resolves a bank name from an account number. getBankName places accountNo and cityName in
 * pubParams, calls getApi2().reqBankName, and passes the returned name string or error text to a
 * SimpleCallback.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * 检测银行卡返回银行名称
 */

public class BankNamePresenter extends BasePresenter implements ApiCallbacks.BankNameModel<String> {

    public BankNamePresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void getBankName(@NonNull String accountNo, @NonNull String cityName, PresenterCallbacks.SimpleCallback<String> resultCallBack) {
        // Only resultCallBack is checked. view is dereferenced by bindAutoDispose below without a
        // check, and the @NonNull strings are not verified at runtime.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // These puts overwrite any earlier accountNo or cityName in the shared map, so each call
        // sends its own pair.
        pubParams.put("accountNo", accountNo);
        pubParams.put("cityName", cityName);

        getApi2().reqBankName(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>() {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        resultCallBack.onFailure(tag, err);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String entity, int totalPages) {
                        // The entity is the String payload itself and is passed through unchanged.
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
