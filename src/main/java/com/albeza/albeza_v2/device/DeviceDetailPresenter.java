/*
 * Fetches one device's detail record for a view. queryDeviceDetail checks its view and callback,
 * merges the query map into the inherited pubParams, and sends reqDevDetails with that same map.
 * It then hands the single DataBean, or the failure message, to a SimpleCallback, which carries no
 * result code or count.
 */
package com.albeza.albeza_v2.device;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class DeviceDetailPresenter extends BasePresenter implements ApiCallbacks.MapDataCallbackAf<MacTransDetInfo.DataBean> {
    public DeviceDetailPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryDeviceDetail(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<MacTransDetInfo.DataBean> callback) {
        // This check comes first because view.bindAutoDispose() is called further down, so a
        // missing view is reported here and not as a later NullPointerException.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // The callback is only used once the response arrives, so a null one is rejected now
        // instead of failing later on another pass through the stream.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
       getApi2().reqDevDetails(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<MacTransDetInfo.DataBean>(tag) {
                    // The code is dropped here, because SimpleCallback takes only the tag and the
                    // message.
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MacTransDetInfo.DataBean response, int count) {
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
