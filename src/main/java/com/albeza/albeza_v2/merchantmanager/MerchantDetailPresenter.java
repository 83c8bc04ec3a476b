/*
 * Fetches a single merchant's detail for a view. The caller's params are merged into the inherited
 * pubParams, the loading indicator is shown, and the merged map becomes the request body. Each
 * outcome hides the indicator and forwards the tag, code, data and count unchanged to the
 * callback.
 */
package com.albeza.albeza_v2.merchantmanager;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class MerchantDetailPresenter extends BasePresenter implements ApiCallbacks.MerchantDetailRequest<MerchantManagerDetailInfo.Data> {
    public MerchantDetailPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadMerchantDetail( Map<String, Object> params, @NonNull PresenterCallbacks.CodeCallback<MerchantManagerDetailInfo.Data> callback) {
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // Any entry already in pubParams that params does not name is sent as well, because the
        // whole merged map is the request body.
        pubParams.putAll(params);
        view.showLoading();
        // Errors from the call pass through HttpErrorFunction first, and the view's
        // bindAutoDispose converter then controls how long the subscription lives.
        getApi2().reqMerchantManagerDetail(pubParams).compose(RxSchedulers.observableIoMain())//变换线程
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<MerchantManagerDetailInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MerchantManagerDetailInfo.Data response, int count) {
                        // The indicator is cleared before the caller sees the data, and the count
                        // is forwarded exactly as the observer reports it.
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
