/*
 * Fetches settlement cards. listSettleCards sends the current pubParams to
 * getApi2().settleCardList and forwards the returned BankCardInfo.DataBean list or failure text to
 * a SimpleCallback.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

/**
 * 获取结算卡列表
 */

public class SettleCardListPresenter extends BasePresenter implements ApiCallbacks.SettleCardListModel<List<BankCardInfo.DataBean>> {

    public SettleCardListPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void listSettleCards(PresenterCallbacks.SimpleCallback<List<BankCardInfo.DataBean>> resultCallBack) {
        // Only the callback is checked. view is dereferenced for bindAutoDispose without a check,
        // so it must be set before calling.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // No request-specific keys are added, so the call sends whatever pubParams already holds.
        getApi2().settleCardList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<BankCardInfo.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        resultCallBack.onFailure(tag, err);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<BankCardInfo.DataBean> entity, int totalPages) {
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
