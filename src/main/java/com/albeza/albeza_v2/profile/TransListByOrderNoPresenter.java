package com.albeza.albeza_v2.profile;

import androidx.annotation.h0;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

/**
 * Presenter that fetches a transaction list for the given input, typically an order number.
 */
public class TransListByOrderNoPresenter extends BasePresenter implements ApiCallbacks.MapDataCallbackP<TransListByOrderNoRsBean> {

    public TransListByOrderNoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void fetchTransListByOrderNo(Map<String, Object> mInputParams, @h0 final PresenterCallbacks.SimpleCallback<TransListByOrderNoRsBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Loading is shown here and hidden in each observer branch.
        view.showLoading();
        // Input is merged into the shared pubParams; earlier keys persist across calls.
        pubParams.putAll(mInputParams);
        getApi2().reqTransListByOrderNo(pubParams)
                .compose(RxSchedulers.<TransListByOrderNoRsBean>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<TransListByOrderNoRsBean>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<TransListByOrderNoRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        view.hideLoading();
                        callback.onFail(tag, msg);

                    }


                    @Override
                    public void onSuccess(String tag, TransListByOrderNoRsBean t) {
                        view.hideLoading();
                        callback.onSucceed(tag, t);
                    }
                });

    }
}
