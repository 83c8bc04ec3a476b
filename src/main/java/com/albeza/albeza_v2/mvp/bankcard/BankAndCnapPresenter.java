/*
 * Looks up bank branch entries for an account number and city. listBankAndCnap stores both values
 * in pubParams, requests getApi2().reqBankAndCnap with that map, and hands the returned list or
 * error text to a SimpleCallback.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

public class BankAndCnapPresenter extends BasePresenter implements ApiCallbacks.BankAndCnapModel<List<SubBankInfo.DataBean>> {

    public BankAndCnapPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void listBankAndCnap(@NonNull String accountNo, @NonNull String cityName, PresenterCallbacks.SimpleCallback<List<SubBankInfo.DataBean>> resultCallBack) {
        // The @NonNull on accountNo and cityName is not enforced at runtime. Only the callback is
        // checked here.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Both keys are put into the shared pubParams map and stay there until the next call
        // overwrites them.
        pubParams.put("accountNo", accountNo);
        pubParams.put("cityName", cityName);
        getApi2().reqBankAndCnap(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<SubBankInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        resultCallBack.onFailure(tag, err);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<SubBankInfo.DataBean> entity, int totalPages) {
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
