/*
 * Runs the delivery check reqCheckDeliver, whose payload is a plain String, and reports it with
 * its response code to a CodeCallback. After the view and callback are checked, the caller's
 * parameters are merged into pubParams. The request is then built from mParams, scheduled by
 * RxSchedulers, error-mapped by HttpErrorFunction and bound to the view's scope. Each observer
 * callback maps one to one onto the caller's callback.
 */
package com.albeza.albeza_v2.delivery;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

/**检测是否能发货
 *
 */

public class CheckDeliverPresenter extends BasePresenter implements ApiCallbacks.CheckDeliver<String> {

    public CheckDeliverPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void checkDeliver(Map<String, Object> mParams, final PresenterCallbacks.CodeCallback<String> resultCallBack) {
        // The view is required because the subscription is bound through it below.
        if (null == view) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null == resultCallBack) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        getApi2().reqCheckDeliver(mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag){

                    @Override
                    public void onFailure(String tag, int errorCode, String errorMsg) {
                        // errorCode reaches the caller intact, so it can tell failure kinds apart.
                        resultCallBack.onFailure(tag, errorCode,errorMsg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String accountDetailInfo, int count) {
                        // The String payload, code and count go through unchanged.
                        resultCallBack.onSuccess(tag, code, accountDetailInfo, count);
                    }
                });
    }




}
