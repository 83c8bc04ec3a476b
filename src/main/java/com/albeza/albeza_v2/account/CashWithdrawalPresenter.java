/*
 * Submits a withdrawal request built from caller parameters and returns the full response bean.
 * getCashWithdrawal checks the view and callback, merges the caller's map into the inherited
 * pubParams, and sends that merged map through getApi2. The observer hides loading and forwards
 * either outcome to the callback.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

/**
 * @备注 提现
 */
public class CashWithdrawalPresenter extends BasePresenter implements ApiCallbacks.CashWithdrawalApi<CashWithDrawalRsBean> {

    public CashWithdrawalPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getCashWithdrawal(Map<String, Object> mRequestParams, @NonNull final PresenterCallbacks.CodeCallback<CashWithDrawalRsBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll writes the caller's entries into pubParams, and a key present in both takes the
        // caller's value. For example, if pubParams holds {a=1} and mRequestParams is {a=2, b=3},
        // the request sends {a=2, b=3}.
        pubParams.putAll(mRequestParams);
        getApi2().reqCashWithdrawal(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<CashWithDrawalRsBean>(tag) {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, CashWithDrawalRsBean data, int i) {
                        // The data, statusCode and trailing int reach the callback as the observer
                        // delivered them.
                        view.hideLoading();
                        callback.onSuccess(successTag, statusCode, data, i);
                    }
                });
    }
}
