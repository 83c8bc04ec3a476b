/*
 * Asks whether a terminal can be transferred and returns the CheckTerCanTransferNewRsBean.DataBean
 * plus a total count through a CountCallback. After rejecting a null view or callback, it merges
 * params into pubParams and calls checkTerminalCanTransferNew. A token-result observer then splits
 * the reply into success or failure.
 */
package com.albeza.albeza_v2.g.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class CheckTerCanTransferPresenter extends BasePresenter implements ApiCallbacks.CheckTerCanTransferModel<CheckTerCanTransferNewRsBean.DataBean> {

    public CheckTerCanTransferPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void checkTerminalCanTransfer(Map<String, Object> params,
                                         final PresenterCallbacks.CountCallback<CheckTerCanTransferNewRsBean.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(params);
        // The request is built from the caller's params map rather than the merged pubParams, so
        // only keys the caller supplied are sent.
        getApi2().checkTerminalCanTransferNew(params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<CheckTerCanTransferNewRsBean.DataBean>(tag) {
                    // The numeric code from the observer is dropped here, since
                    // CountCallback.onFailure receives only the tag and message. The loading
                    // indicator is not hidden on either path.
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, CheckTerCanTransferNewRsBean.DataBean data, int totalCount) {
                        resultCallBack.onSuccess(tag, data, totalCount);
                    }
                });
    }

}
