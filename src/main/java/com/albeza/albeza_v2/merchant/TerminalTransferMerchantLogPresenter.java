/*
 * Retrieves one page of terminal-to-merchant transfer log entries.
 * queryTerminalTransferMerchantLogs guards against a null view or callback, merges mParams into
 * pubParams, and calls reqTerminalTransferMerchantLog with the page number, page size and map. The
 * CodeCallback receives the observer's outcome untouched: tag, code and message on failure, or
 * tag, code, list and count on success.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.TransferMerchantLogBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalTransferMerchantLogPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackE<List<TransferMerchantLogBean.Data>> {
    public TerminalTransferMerchantLogPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryTerminalTransferMerchantLogs(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<TransferMerchantLogBean.Data>> callback) {
        // Rejected before any request, since view.bindAutoDispose() is needed to subscribe.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // The callback is only reached from inside the asynchronous observer, so a null one is
        // caught here.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging into pubParams happens before the call, and mParams is still the map sent to the
        // API.
        pubParams.putAll(mParams);
        // The tag given to the observer comes from the presenter and is reported back in both
        // callbacks.
        getApi2().reqTerminalTransferMerchantLog(pageNo, pageSize, mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TransferMerchantLogBean.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<TransferMerchantLogBean.Data> response, int count) {
                        // count travels alongside the list unchanged, so page totals, if the
                        // caller needs them, come from here.
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
