/*
 * Loads one page of custom merchant service fee records. After the view and callback checks,
 * mParams is merged into pubParams. The same map then goes, with pageNo and pageSize, to
 * reqCustomMerchantServiceFeeRecord. Failure (tag, code, message) and success (tag, code, list,
 * count) are forwarded one-for-one to the caller's CodeCallback, so any paging logic based on
 * count lives with the caller.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class CustomMerchantServiceFeeRecordPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackB<List<CustomMerchantServiceFeeRecordInfo.Data>> {
    public CustomMerchantServiceFeeRecordPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryCustomMerchantServiceFeeRecords(int pageNo, int pageSize,  Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<CustomMerchantServiceFeeRecordInfo.Data>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // The annotation does not stop a null at runtime. Rejecting it here keeps the anonymous
        // observer from calling methods on null when the response comes back.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        // onErrorResumeNext swaps a failing stream for the one HttpErrorFunction returns, and as()
        // applies the view's bindAutoDispose converter before subscribing. The view check above is
        // what makes this call possible.
        getApi2().reqCustomMerchantServiceFeeRecord(pageNo,pageSize, mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<CustomMerchantServiceFeeRecordInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<CustomMerchantServiceFeeRecordInfo.Data> response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
