/*
 * Loads one page of profit-sharing details and relays its DataBean to a callback. getProfitDetails
 * checks the view and callback, shows loading, and sends pageNo, pageSize and the caller's mParams
 * through getApi2. The observer hides loading on either outcome before forwarding the tag, code,
 * data and trailing int.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

/**
 * @备注 获取分润明细
 */
public class ProfitDetailsPresenter extends BasePresenter implements ApiCallbacks.ProfitDetailsApi<ProfitDetailsDataRsBean.DataBean> {

    public ProfitDetailsPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getProfitDetails(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<ProfitDetailsDataRsBean.DataBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // The request carries only the caller's mParams. pubParams is not merged in, so shared
        // entries reach the server only if mParams already holds them.
        getApi2().reqProfitDetailsData(pageNo, pageSize, mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<ProfitDetailsDataRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, ProfitDetailsDataRsBean.DataBean data, int i) {
                        // The DataBean is handed over as received, and any paging fields inside it
                        // are for the caller to read.
                        view.hideLoading();
                        callback.onSuccess(successTag, statusCode, data, i);
                    }
                });
    }
}
