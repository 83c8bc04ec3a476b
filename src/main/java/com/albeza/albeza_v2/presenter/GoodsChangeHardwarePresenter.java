/*
 * Loads one page of terminal records from the reqGoodsChangeHardwareListFewTerminalInfo endpoint
 * through getApi2() and hands it to a CodeCallback with all four values unchanged. The order
 * inside the method is fixed: guards first, then the merge into pubParams, then showLoading, then
 * the request. Because of that order, a failed guard neither changes pubParams nor shows loading.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks.GoodsChangeHardwareApi;

import java.util.List;
import java.util.Map;

public class GoodsChangeHardwarePresenter extends BasePresenter implements GoodsChangeHardwareApi<List<MerchantServiceProvideInfo.Data>> {
    public GoodsChangeHardwarePresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadGoodsChangeHardware(int pageNo, int pageSize, Map<String, Object> params, @NonNull final CodeCallback<List<MerchantServiceProvideInfo.Data>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The merged map is the same pubParams object passed to the request, so every entry it
        // already held is sent together with the caller's entries.
        pubParams.putAll(params);
        view.showLoading();
        // Upstream errors go to HttpErrorFunction, whose returned source replaces the error before
        // the result reaches the observer.
        getApi2().reqGoodsChangeHardwareListFewTerminalInfo(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<MerchantServiceProvideInfo.Data>>(tag) {
                    @Override
                    public void onSuccess(String head, int code, List<MerchantServiceProvideInfo.Data> list ,int tokenStatus) {
                        resultCallBack.onSuccess(head, code, list, tokenStatus);
                    }

                    @Override
                    public void onFailure(String head , int code, String message) {
                        resultCallBack.onFailure(head , code, message);
                    }

                });
    }


}
