/*
 * Fetches the data needed to enter the merchant section by sending the inherited pubParams map
 * without adding entries. A loading indicator is shown before the request and hidden on both
 * outcomes before the callback runs. The response passes through the shared scheduler transformer,
 * the HTTP error mapping and the view's auto-dispose converter. A token-result observer built with
 * the presenter's tag then reduces the result to tag plus data, or tag plus message, for a simple
 * callback.
 */
package com.albeza.albeza_v2.mvp.xy;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/**
 * 跳转商户入口——Presenter
 *
 */
public class GotoMerchantPresenter extends BasePresenter implements ApiCallbacks.GotoMerchantApi<GotoMerchantInfo.Data> {

    public GotoMerchantPresenter( BaseView view) {
        super(view);
    }

    @Override
    public void loadGotoMerchant(@NonNull final PresenterCallbacks.SimpleCallback<GotoMerchantInfo.Data> callback) {
        // Checking the view first prevents a NullPointerException from showLoading or from the
        // converter call.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Shown only after both checks succeed, so a thrown check never leaves it on screen.
        view.showLoading();

        getApi2().reqAppGotoMerchant(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GotoMerchantInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int rspCode, String err_msg) {
                        view.hideLoading();
                        // The response code is dropped, so the caller cannot distinguish failure
                        // kinds.
                        callback.onFailure(tag, err_msg);
                    }

                    @Override
                    public void onSuccess(String tag, int rspCode, GotoMerchantInfo.Data data, int count) {
                        view.hideLoading();
                        // The count from the observer is dropped as well.
                        callback.onSuccess(tag, data);
                    }

                });
    }

}
