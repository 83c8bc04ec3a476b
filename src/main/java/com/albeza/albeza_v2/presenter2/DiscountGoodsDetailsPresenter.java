/*
 * Fetches the details of a discounted item for a caller-supplied parameter map and hands the
 * outcome to a CodeCallback. The view and the callback are checked first, and then the loading
 * indicator is shown. The API call is then piped through the shared scheduler transformer, an
 * error-mapping step and the view's disposal binding. Last, a BaseTokenResultObserver tagged with
 * the presenter's tag forwards the result.
 */
package com.albeza.albeza_v2.presenter2;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.DiscountGetGoodsDetailsInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class DiscountGoodsDetailsPresenter extends BasePresenter implements ApiCallbacks.DiscountGoodsDetailsApi<DiscountGetGoodsDetailsInfo.Data> {

    public DiscountGoodsDetailsPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestGoodsDetails( Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<DiscountGetGoodsDetailsInfo.Data> callback) {
        // Fails fast with IllegalStateException before any request if the view held by
        // BasePresenter is null, because showLoading and bindAutoDispose both call into it.
        if (view==null)throw new IllegalStateException("=== updateLoginPwd mView is null===");
        // @NonNull is only an annotation, so a null callback is still checked at runtime and
        // rejected before the loading indicator appears.
        if (callback==null)throw new IllegalStateException("=== resultCallBack is null===");
        mParams.putAll(mParams);
        view.showLoading();
        getApi2().reqDiscountGetGoodsDetails(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<DiscountGetGoodsDetailsInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, DiscountGetGoodsDetailsInfo.Data response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }



}
