/*
 * Loads one page of custom merchant service fee entries. The query first copies mParams into the
 * inherited pubParams. It then calls reqCustomMerchantServiceFee with the page number, page size
 * and the same map. The observer's tag, result code, list and count are passed unchanged to a
 * CodeCallback. Page values reach the API exactly as given, and nothing here checks that they are
 * positive.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class CustomMerchantServiceFeePresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackC<List<CustomMerchantServiceFeeInfo.Data>> {
    public CustomMerchantServiceFeePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryCustomMerchantServiceFees(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<CustomMerchantServiceFeeInfo.Data>> callback) {
        // view is dereferenced by bindAutoDispose() below, so a missing view is reported before
        // any request is made.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // @NonNull on the parameter is only an annotation hint, so this runtime check is what
        // actually stops a null callback.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys in mParams overwrite same-named keys already held in pubParams. The request itself
        // is still given mParams.
        pubParams.putAll(mParams);
        getApi2().reqCustomMerchantServiceFee(pageNo,pageSize, mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<CustomMerchantServiceFeeInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<CustomMerchantServiceFeeInfo.Data> response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
