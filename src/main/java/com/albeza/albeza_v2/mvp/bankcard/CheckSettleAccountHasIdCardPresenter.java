/*
 * Sends a settle-account ID card check. checkSettleAccountHasIdCard merges the caller's params
 * into pubParams, calls getApi2().reqCheckSettleAccountHasIdCard, and passes the returned data or
 * error text to a SimpleCallback.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CheckSettleAccountHasIdCardInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class CheckSettleAccountHasIdCardPresenter extends BasePresenter implements ApiCallbacks.CheckSettleAccountHasIdCardModel<CheckSettleAccountHasIdCardInfo.Data> {

    public CheckSettleAccountHasIdCardPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void checkSettleAccountHasIdCard(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<CheckSettleAccountHasIdCardInfo.Data> resultCallBack) {
        // Only resultCallBack is guarded. view must be non-null, because the subscription is bound
        // through it.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller keys are written into the shared map, replacing earlier values and staying there
        // after the call.
        pubParams.putAll(mParams);
        getApi2().reqCheckSettleAccountHasIdCard(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<CheckSettleAccountHasIdCardInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        // The code is not passed on, so any failure code reaches the caller as
                        // onFailure(tag, err).
                        resultCallBack.onFailure(tag, err);
                    }

                    @Override
                    public void onSuccess(String tag, int code, CheckSettleAccountHasIdCardInfo.Data entity, int totalPages) {
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
