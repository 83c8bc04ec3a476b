/*
 * Requests account details through req_A and hands the returned data bean to a caller callback.
 * loadAccountDetail checks its view and callback, then subscribes with the shared IO/main
 * scheduler transformer. It passes stream errors to HttpErrorFunction for a replacement stream and
 * binds the subscription to the view through bindAutoDispose. BaseTokenResultObserver, built with
 * the presenter's tag, then calls either onFailure or onSuccess, and each of these forwards to the
 * callback.
 */
package com.albeza.albeza_v2.accountdetail;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class AccountDetailPresenter extends BasePresenter implements ApiCallbacks.AccountDetailApi<A_Info.DataBean> {

    public AccountDetailPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadAccountDetail(Map<String, Object> params, @NonNull final PresenterCallbacks.SimpleCallback<A_Info.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        pubParams.putAll(params);

        getApi2().req_A(params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<A_Info.DataBean>(tag) {
                    // Only the interface name and message reach the caller; the error code is
                    // dropped.
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        resultCallBack.onFailure(interfaceName, message);
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, A_Info.DataBean resultData, int resultCount) {
                        // The result count is discarded because SimpleCallback takes only the name
                        // and the data.
                        resultCallBack.onSuccess(interfaceName, resultData);

                    }
                });
    }
}
