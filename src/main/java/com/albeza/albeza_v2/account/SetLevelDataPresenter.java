/*
 * Submits level settings for a view through reqSetLevelData and reports the outcome to a
 * SimpleCallback that receives only a tag and a string. setLevelData merges the caller's map into
 * the inherited pubParams and shows loading. When the reply arrives it hides loading and decides
 * between success and failure, which can turn a failure carrying code 200 into a success.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class SetLevelDataPresenter extends BasePresenter implements ApiCallbacks.SetLevelDataApi<String> {

    public SetLevelDataPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * The callback is a SimpleCallback, so neither code nor sourceType reaches the caller; the
     * string it receives is data on success or msg on failure.
     */
    @Override
    public void setLevelData(Map<String, Object> mParams, @NonNull final PresenterCallbacks.SimpleCallback<String> resultCallBack) {
        // Both checks run before the merge and showLoading, so a rejected call changes nothing.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // putAll writes into the inherited map, and where a key appears in both maps the caller's
        // value is kept.
        pubParams.putAll(mParams);
        view.showLoading();
        // HttpErrorFunction follows the transformer and replaces errors from the request and from
        // that step; the view's bindAutoDispose wraps the chain through as().
        getApi2().reqSetLevelData(pubParams)
                .compose(RxTransformers.<String>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<String>(tag) {

                    // For example, onFailure(tag, 200, "saved") leads to onSuccess(tag, "saved"),
                    // while onFailure(tag, 500, "denied") leads to onFailure(tag, "denied").
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        view.hideLoading();
                        // a 200 code arriving on the failure path still counts as success
                        if (code == 200) {
                            resultCallBack.onSuccess(tag, msg);
                        } else {
                            resultCallBack.onFailure(tag, msg);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String data, int sourceType) {
                        view.hideLoading();
                        // Here the success string is the response data; on the 200 failure path
                        // above it is msg.
                        resultCallBack.onSuccess(tag, data);
                    }

                });
    }
}
