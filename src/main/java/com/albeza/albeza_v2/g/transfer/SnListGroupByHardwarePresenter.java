/*
 * Loads one page of SN entries grouped by hardware number and hands the list to a SimpleCallback.
 * loadSnListGroupByHardwareNo checks the view and the callback, merges the caller's filters into
 * the inherited pubParams map and calls reqSnListGroupByHardwareNo with page and limit. The result
 * arrives through BaseTokenResultObserver, which reports tag, code, data and count. Each observer
 * method hides the view's loading state before narrowing these values to the SimpleCallback shape.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class SnListGroupByHardwarePresenter extends BasePresenter implements ApiCallbacks.SnListGroupByHardwareModel<List<SnListGroupByHardwareDataBean>> {
    public SnListGroupByHardwarePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadSnListGroupByHardwareNo(int page, int limit, Map<String, Object> mrequestParams, PresenterCallbacks.SimpleCallback<List<SnListGroupByHardwareDataBean>> resultCallBack) {
        // The view is used for bindAutoDispose and hideLoading, so a null view is rejected before
        // the request.
        if (view == null)
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The filters stay in the shared map after this call, since they are written into it
        // directly.
        pubParams.putAll(mrequestParams);
        getApi2().reqSnListGroupByHardwareNo(page, limit, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<SnListGroupByHardwareDataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Loading is cleared before the callback runs, on this path and on the
                        // success path.
                        SnListGroupByHardwarePresenter.this.view.hideLoading();
                        // SimpleCallback has no code parameter, so the observer's code is
                        // discarded here.
                        resultCallBack.onFailure(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<SnListGroupByHardwareDataBean> data, int count) {
                        SnListGroupByHardwarePresenter.this.view.hideLoading();
                        // The count reported by the observer is dropped as well, and callers
                        // receive only the list.
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
