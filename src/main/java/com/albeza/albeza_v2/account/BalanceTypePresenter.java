/*
 * Queries balance type data for a given type value and relays its DataBean to a callback.
 * getBalanceType checks the view and callback, then sends balanceType together with the inherited
 * pubParams through getApi2. The request is subscribed through the shared scheduler, error and
 * lifecycle chain, and both outcomes hide loading first.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * @备注 获取余额类型
 */
public class BalanceTypePresenter extends BasePresenter implements ApiCallbacks.BalanceTypeApi<BalanceTypeRsBean.DataBean> {


    public BalanceTypePresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getBalanceType(String  balanceType, @NonNull final PresenterCallbacks.CodeCallback<BalanceTypeRsBean.DataBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Unlike the presenters that merge a caller map, this call passes balanceType as its own
        // argument and leaves pubParams unchanged.
        getApi2().reqBalanceType(balanceType,pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<BalanceTypeRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, BalanceTypeRsBean.DataBean data, int i) {
                        // hideLoading runs before the callback, so the view's indicator is updated
                        // before any caller code reacts to the data.
                        view.hideLoading();
                        callback.onSuccess(successTag, statusCode, data, i);
                    }
                });
    }
}
