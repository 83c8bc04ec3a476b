/*
 * Loads one page of balance out records and relays the page's DataBean to a callback.
 * getBalanceOutList checks the view and callback, shows loading, and sends pageNo, pageSize and
 * the inherited pubParams through getApi2. The observer hides loading on either outcome before
 * forwarding the result.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * @备注 获取余额出账列表
 */
public class BalanceOutListPresenter extends BasePresenter implements ApiCallbacks.BalanceOutListApi<BalanceOutListRsBean.DataBean> {

    public BalanceOutListPresenter(BaseView view) {
        super(view);
    }

    /**
     * pageNo and pageSize are forwarded to reqBalanceOutList exactly as given. No range check is
     * made, so zero, negative or very large values reach the server unchanged.
     */
    @Override
    public void getBalanceOutList(int pageNo, int pageSize, @NonNull final PresenterCallbacks.CodeCallback<BalanceOutListRsBean.DataBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // showLoading is paired with the hideLoading at the start of each observer method, so
        // success and failure both clear the indicator.
        view.showLoading();
        getApi2().reqBalanceOutList(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<BalanceOutListRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, BalanceOutListRsBean.DataBean data, int i) {
                        view.hideLoading();
                        callback.onSuccess(successTag, statusCode, data, i);
                    }
                });
    }
}
