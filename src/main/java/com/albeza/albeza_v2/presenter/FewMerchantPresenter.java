/*
 * Loads one page of merchant records through getApi2() and reports it to a CodeCallback, passing
 * head, code, list and tokenStatus through unchanged. The view is used three ways: it must be
 * non-null, it is told to show loading before the request, and it supplies the converter that
 * binds the subscription.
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
import com.albeza.albeza_v2.api2.ApiCallbacks.FewMerchantApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged presenter for the merchant list. It sends pubParams with the caller's params together
 * with pageNo and pageSize.
 */
public class FewMerchantPresenter extends BasePresenter implements FewMerchantApi<List<MerchantServiceProvideInfo.Data>> {
    public FewMerchantPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadFewMerchants(int pageNo, int pageSize, Map<String, Object> params, @NonNull final CodeCallback<List<MerchantServiceProvideInfo.Data>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Params are merged into a per-call copy of pubParams, so only this query's filters are
        // sent.
        Map<String, Object> reqParams = new HashMap<>(pubParams);
        // On a key clash the caller's value wins over the pubParams value, because putAll runs
        // after the copy; for example, if both maps hold key k with values 1 and 2, the request
        // sends 2.
        reqParams.putAll(params);
        // Loading is shown before the request starts, and nothing in this method hides it again.
        view.showLoading();
        getApi2().reqListFewMerchantInfo(pageNo, pageSize, reqParams)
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
