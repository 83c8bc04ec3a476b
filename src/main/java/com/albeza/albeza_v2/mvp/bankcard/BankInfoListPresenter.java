/*
 * Fetches the card-issuing bank list. listBankInfo checks the view and callback, sends pubParams
 * unchanged to getApi2().reqBankInfoList, and forwards the list or failure message to a
 * SimpleCallback.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

/**
 * 获取发卡行列表
 */

public class BankInfoListPresenter extends BasePresenter implements ApiCallbacks.BankInfoListModel<List<BankInfo.DataBean>> {

    public BankInfoListPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void listBankInfo(PresenterCallbacks.SimpleCallback<List<BankInfo.DataBean>> resultCallBack) {
        // The view check comes first because view.bindAutoDispose() is called on it below. A null
        // view or callback throws IllegalStateException before any network call.
        if (view == null) {
            throw new IllegalStateException("=== listBankInfo mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // No params are added here, so the request carries exactly what pubParams holds at call
        // time.
        getApi2().reqBankInfoList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<BankInfo.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        // The code from the observer is discarded on failure, as totalPages is on
                        // success; only the tag and the message or entity reach the caller.
                        resultCallBack.onFailure(tag, err);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<BankInfo.DataBean> entity, int totalPages) {
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
