/*
 * Asks the server whether a delivery can go ahead and hands the returned DataBean to a
 * CodeCallback, together with the response code and count. The method validates its view and
 * callback and copies the caller's parameters into pubParams. It then subscribes to
 * reqCheckDeliverNew through the shared scheduler transformer, HttpErrorFunction and the view's
 * auto-dispose binding. Unlike the SimpleCallback presenters, both paths forward the numeric code
 * unchanged, so the caller can branch on it.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

/**
 * 检测是否能发货
 *
 */

public class CheckDeliverNewPresenter extends BasePresenter implements ApiCallbacks.CheckDeliverNew<CheckTerminalCan2DeliverNewRsBean.DataBean> {

    public CheckDeliverNewPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void checkDeliverNew(Map<String, Object> mParams, final PresenterCallbacks.CodeCallback<CheckTerminalCan2DeliverNewRsBean.DataBean> resultCallBack) {
        // Throws before subscribing if the view is absent, since the chain below calls
        // view.bindAutoDispose().
        if (null == view) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null == resultCallBack) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        // The merge only fills pubParams; reqCheckDeliverNew receives mParams directly.
        pubParams.putAll(mParams);
        getApi2().reqCheckDeliverNew(mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<CheckTerminalCan2DeliverNewRsBean.DataBean>(tag){

                    @Override
                    public void onFailure(String tag, int errorCode, String errorMsg) {
                        // Failure keeps errorCode and errorMsg together for the caller.
                        resultCallBack.onFailure(tag, errorCode,errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, CheckTerminalCan2DeliverNewRsBean.DataBean accountDetailInfo, int count) {
                        // Code, bean and count are passed through exactly as the observer supplies
                        // them.
                        resultCallBack.onSuccess(tag, code, accountDetailInfo, count);
                    }
                });
    }



}
