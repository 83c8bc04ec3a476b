/*
 * Binds a new settlement card. bindNewSettleCard merges the caller's params into pubParams, posts
 * them via getApi2().bindNewSettleCard, and reports to a SimpleCallback<String>, treating a
 * failure that carries code 200 as success.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class BindSettleCardPresenter extends BasePresenter implements ApiCallbacks.BindSettleCardModel<String> {

    public BindSettleCardPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void bindNewSettleCard(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<String> resultCallBack) {
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // This merges into the inherited map itself, so these keys stay in pubParams after the
        // request.
        pubParams.putAll(mParams);
        getApi2().bindNewSettleCard(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        // code 为 200 时按成功处理
                        if (code == 200) {
                            // The error text becomes the success value: onFailure(tag, 200, msg)
                            // reaches the caller as onSuccess(tag, msg), while code 500 with msg
                            // goes to onFailure(tag, msg).
                            resultCallBack.onSuccess(tag, err);
                        } else {
                            resultCallBack.onFailure(tag, err);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String entity, int totalPages) {
                        // On the normal path the String entity is forwarded, so a caller's
                        // onSuccess receives either the entity or, via the branch above, the
                        // message.
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
