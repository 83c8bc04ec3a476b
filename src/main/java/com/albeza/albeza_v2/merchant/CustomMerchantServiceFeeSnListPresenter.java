/*
 * Requests one page of the custom merchant service fee serial-number list. It follows the same
 * sequence as the other paged presenters: validate view and callback, copy mParams into pubParams,
 * and call reqCustomMerchantServiceFeeSnList with pageNo, pageSize and mParams. The observer's
 * tag, code, list and count then go straight to the CodeCallback. Both parameters are checked
 * before the request, so an invalid call never reaches the network.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class CustomMerchantServiceFeeSnListPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackA<List<CustomMerchantServiceFeeSnListInfo.Data>> {
    public CustomMerchantServiceFeeSnListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryCustomMerchantServiceFeeSnList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<CustomMerchantServiceFeeSnListInfo.Data>> callback) {
        // Without a view there is nothing to bind the subscription to, because bindAutoDispose()
        // is called on it below.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // mParams must be a real map, because its entries are copied here and it is also passed to
        // the request.
        pubParams.putAll(mParams);
        // The observer is built with the presenter's tag, and the tag it later reports is what the
        // callback receives.
        getApi2().reqCustomMerchantServiceFeeSnList(pageNo,pageSize, mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<CustomMerchantServiceFeeSnListInfo.Data>>(tag) {
                    // The failure code is kept, so the caller can tell failures apart by code as
                    // well as by message.
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<CustomMerchantServiceFeeSnListInfo.Data> response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
