/*
 * Fetches a GetVVInfoRsBean using the caller's parameters and forwards it to a SimpleCallback.
 * getVvInfo checks the view and the callback, writes the caller's keys into the inherited
 * pubParams map and sends that map to reqGetVVInfo under the view's auto-dispose binding.
 * BaseDataObserver delivers only a tag with data or a message, which map directly onto the
 * callback.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetVVInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class GetVvInfoPresenter extends BasePresenter implements ApiCallbacks.GetVvInfoModel<GetVVInfoRsBean> {
    public GetVvInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void getVvInfo(Map<String, Object> mrequestParams, PresenterCallbacks.SimpleCallback<GetVVInfoRsBean> resultCallBack) {
        // bindAutoDispose needs the view, so a null view is refused up front.
        if (view == null)
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The merge changes the shared map, so these keys also go with later requests from this
        // presenter unless a later call overwrites them.
        pubParams.putAll(mrequestParams);
        getApi2().reqGetVVInfo(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<GetVVInfoRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // Tag and message pass straight to the callback.
                        resultCallBack.onFailure(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, GetVVInfoRsBean data) {
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
