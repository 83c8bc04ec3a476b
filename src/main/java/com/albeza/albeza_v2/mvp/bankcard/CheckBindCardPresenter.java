/*
 * Checks card binding state. checkBindCard sends the current pubParams to getApi2().checkBindCard
 * and forwards the resulting CheckBindCardInfo.DataBean or failure text to a SimpleCallback.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

/**
 * 绑卡检查
 */

public class CheckBindCardPresenter extends BasePresenter implements ApiCallbacks.CheckBindCardModel<CheckBindCardInfo.DataBean> {

    public CheckBindCardPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void checkBindCard(PresenterCallbacks.SimpleCallback<CheckBindCardInfo.DataBean> resultCallBack) {
        // Only the callback is validated. The view must already be non-null, because
        // bindAutoDispose is called on it.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Nothing is added to pubParams first, so the request content depends entirely on what
        // that map holds when this runs.
        getApi2().checkBindCard(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<CheckBindCardInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        resultCallBack.onFailure(tag, err);
                    }

                    @Override
                    public void onSuccess(String tag, int code, CheckBindCardInfo.DataBean entity, int totalPages) {
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
