/*
 * Fetches a merchant's day and month detail record for a view, with no paging. It merges the
 * caller's params into the inherited pubParams, shows the loading indicator and sends the merged
 * map. On either outcome it hides the indicator before passing the tag, code, data and count to
 * the callback.
 */
package com.albeza.albeza_v2.merchantmanager;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MerchantManagerDetailDayMonthInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class MerchantDayMonthDetailPresenter extends BasePresenter implements ApiCallbacks.MerchantDayMonthDetailRequest<MerchantManagerDetailDayMonthInfo.Data> {
    public MerchantDayMonthDetailPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadMerchantDayMonthDetail( Map<String, Object> params, @NonNull PresenterCallbacks.CodeCallback<MerchantManagerDetailDayMonthInfo.Data> callback) {
        // The view is needed for showLoading, hideLoading and bindAutoDispose, and the callback
        // receives every result, so both are checked before anything else happens.
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // Same-named keys from params overwrite those already in pubParams, and the merged map,
        // not params alone, is what gets sent.
        pubParams.putAll(params);
        view.showLoading();
        getApi2().reqMerchantManagerDetailDayMonth(pubParams).compose(RxSchedulers.observableIoMain())//变换线程
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<MerchantManagerDetailDayMonthInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // hideLoading runs before the callback on both paths, pairing with the
                        // showLoading call above.
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, MerchantManagerDetailDayMonthInfo.Data response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
