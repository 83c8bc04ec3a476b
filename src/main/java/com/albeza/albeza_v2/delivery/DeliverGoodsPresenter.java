/*
 * Submits a deliver-goods request and reduces the outcome to a SimpleCallback of String. The
 * method checks its view and callback, merges mParams into pubParams, and subscribes to
 * reqDeliverGoods through the shared scheduler, HttpErrorFunction and auto-dispose steps. Its
 * failure handler is not a straight pass-through: two specific error codes are turned into success
 * calls. As a result, the caller sees onSuccess both for normal responses and for those codes.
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

public class DeliverGoodsPresenter extends BasePresenter implements ApiCallbacks.DeliverGoods<String> {
    public DeliverGoodsPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void deliverGoods(Map<String, Object> mParams, final PresenterCallbacks.SimpleCallback<String> resultCallBack) {
        if (null == view) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (null == resultCallBack) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        getApi2().reqDeliverGoods(mParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag){
                    @Override
                    public void onFailure(String tag, int errorCode, String errorMsg) {
                        // Codes 200 and 101 arrive through onFailure but are reported as success;
                        // with 200 the original tag is kept, so errorCode 200 with message m gives
                        // onSuccess(tag, m).
                        if(errorCode == 200) {
                            resultCallBack.onSuccess(tag,errorMsg ); // 200, 出货成功
                        } else if(errorCode == 101) {
                            // For 101 the tag is replaced by the code as text, so errorCode 101
                            // with message m gives onSuccess("101", m); this tag is the only thing
                            // that marks the case.
                            resultCallBack.onSuccess(""+errorCode, errorMsg);
                        }
                        else{
                            // Every other code becomes a failure, and the numeric code is dropped.
                            resultCallBack.onFailure(tag, errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String accountDetailInfo, int count) {
                        // On a normal success only the tag and the String payload are kept.
                        resultCallBack.onSuccess(tag, accountDetailInfo);
                    }
                });


    }
}
