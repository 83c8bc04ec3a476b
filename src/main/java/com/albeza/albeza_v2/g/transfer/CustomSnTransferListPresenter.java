/*
 * Loads one page of custom SN transfer records for a view and hands the whole
 * CustomSnTransferListRsBean to a SimpleCallback. loadCustomSnTransferList checks the view and the
 * callback. It merges the caller's filters over a copy of pubParams and calls
 * reqCustomSnTransferList with page and limit as separate arguments. A BaseDataObserver delivers
 * the result, and its tag and data or message go to the callback unchanged. No loading state is
 * shown.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.HashMap;
import java.util.Map;

public class CustomSnTransferListPresenter extends BasePresenter implements ApiCallbacks.CustomSnTransferListModel<CustomSnTransferListRsBean> {
    public CustomSnTransferListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadCustomSnTransferList(int page, int limit, Map<String, Object> mrequestParams, PresenterCallbacks.SimpleCallback<CustomSnTransferListRsBean> resultCallBack) {
        // The view is required for bindAutoDispose, so a null view stops the call before the
        // request is built.
        if (view == null)
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // Filters are merged into a copy of the common parameters, so each call sends only its
        // own filters.
        Map<String, Object> params = new HashMap<>(pubParams);
        // putAll after the copy lets the caller override a common key of the same name. The
        // override lasts for this request only.
        params.putAll(mrequestParams);
        // page and limit are passed alongside the map rather than as entries in it.
        getApi2().reqCustomSnTransferList(page, limit, params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<CustomSnTransferListRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // The observer's tag and message already match SimpleCallback, so the
                        // failure is forwarded as is.
                        resultCallBack.onFailure(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, CustomSnTransferListRsBean data) {
                        // The response bean is forwarded whole, and the caller reads the records
                        // from inside it.
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
