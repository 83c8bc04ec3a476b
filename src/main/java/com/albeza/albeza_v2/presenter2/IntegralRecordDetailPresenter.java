/*
 * Loads the detail of one integral record identified by recordNo and reports it to a CodeCallback.
 * Unlike the map-based presenters, it sends the presenter's inherited pubParams together with the
 * record number, so the caller supplies only the identifier. The observer forwards failure and
 * success with the tag, code and count it receives.
 */
package com.albeza.albeza_v2.presenter2;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

public class IntegralRecordDetailPresenter extends BasePresenter implements ApiCallbacks.IntegralRecordDetailApi<GetIntegralRecDetailRsBean.DataBean> {

    public IntegralRecordDetailPresenter(BaseView mView) {
        super(mView);
    }


    @Override
    public void requestRecordDetail(@NonNull String recordNo, @NonNull PresenterCallbacks.CodeCallback<GetIntegralRecDetailRsBean.DataBean> callback) {
        if (view==null)throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback==null)throw new IllegalStateException("=== resultCallBack is null===");
        view.showLoading();
        // recordNo is passed as given, because @NonNull is not checked at runtime here, so a null
        // value reaches the API call.
        getApi2().reqGetIntegralRecordDetail(recordNo,pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GetIntegralRecDetailRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, GetIntegralRecDetailRsBean.DataBean response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }

}
