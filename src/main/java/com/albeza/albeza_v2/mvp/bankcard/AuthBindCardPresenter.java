/*
 * Sends card authentication data. authBindCard merges the caller's params into pubParams, calls
 * getApi2().certificate, and reduces the observer's coded result to the tag plus entity or message
 * that a SimpleCallback accepts.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AuthBindCardInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class AuthBindCardPresenter extends BasePresenter implements ApiCallbacks.AuthBindCardModel<AuthBindCardInfo.Data> {

    public AuthBindCardPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }

    @Override
    public void authBindCard(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<AuthBindCardInfo.Data> resultCallBack) {
        // Only the callback is checked. view.bindAutoDispose() below dereferences view without a
        // check, so view must be non-null by the time this runs.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        getApi2().certificate(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<AuthBindCardInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        resultCallBack.onFailure(tag, err);
                    }

                    @Override
                    public void onSuccess(String tag, int code, AuthBindCardInfo.Data entity, int totalPages) {
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
