/*
 * Sends a check request built from caller-supplied parameters and relays the resulting
 * CheckVVInfoRsBean to a SimpleCallback. checkVvInfo checks the view and the callback, layers the
 * caller's keys over a copy of pubParams and calls reqCheckVvInfo. No loading state is involved.
 * It uses BaseDataObserver, whose callbacks carry only a tag with either data or a message, so
 * results pass straight through.
 */
package com.albeza.albeza_v2.g.transfer;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CheckVVInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.HashMap;
import java.util.Map;

public class CheckVvInfoPresenter extends BasePresenter implements ApiCallbacks.CheckVvInfoModel<CheckVVInfoRsBean> {
    public CheckVvInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void checkVvInfo(Map<String, Object> mrequestParams, PresenterCallbacks.SimpleCallback<CheckVVInfoRsBean> resultCallBack) {
        // A null view would break bindAutoDispose below, so it is rejected first.
        if (view == null)
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The caller's keys are added to a copy of the shared map, so keys from earlier calls do not stay.
        HashMap<String, Object> requestParams = new HashMap<>(pubParams);
        // Because putAll runs after the copy, a caller key with the same name as a common key
        // replaces the common value for this request only.
        requestParams.putAll(mrequestParams);
        // The subscription is bound to the view through bindAutoDispose, so it is disposed along
        // with the view.
        getApi2().reqCheckVvInfo(requestParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<CheckVVInfoRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String msg) {
                        // BaseDataObserver already reports just tag and message, which matches
                        // SimpleCallback, so nothing is dropped here.
                        resultCallBack.onFailure(tag, msg);
                    }

                    @Override
                    public void onSuccess(String tag, CheckVVInfoRsBean data) {
                        resultCallBack.onSuccess(tag, data);
                    }
                });
    }
}
