/*
 * Looks up group information for a scanned SN and passes the ScanSnGetGroupInfoRsBean to a
 * SimpleCallback. scanSnGetGroupInfo checks the view and the callback, puts the caller's keys into
 * the inherited pubParams map and calls reqScanSnGetGroupInfo. The subscription is tied to the
 * view through bindAutoDispose. BaseDataObserver's tag with data or message maps one to one onto
 * the callback, and no loading state is shown.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class ScanSnGroupInfoPresenter extends BasePresenter implements ApiCallbacks.ScanSnGroupInfoModel<ScanSnGetGroupInfoRsBean> {
    public ScanSnGroupInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void scanSnGetGroupInfo(Map<String, Object> mrequestParams, PresenterCallbacks.SimpleCallback<ScanSnGetGroupInfoRsBean> resultCallBack) {
        // The view is dereferenced for bindAutoDispose, so it must be present.
        if (view == null)
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The keys are stored in the shared map itself, so a key sent here is still present on the
        // next request unless replaced.
        pubParams.putAll(mrequestParams);
        getApi2().reqScanSnGetGroupInfo(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<ScanSnGetGroupInfoRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // Failure is forwarded with its tag and message only.
                        resultCallBack.onFailure(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, ScanSnGetGroupInfoRsBean data) {
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
