/*
 * Loads one page of the merchant manager list for a view while leaving pubParams unchanged. Each
 * call builds its own map from pubParams plus the caller's filters, shows the loading indicator,
 * and sends that map with the page numbers. Both outcomes hide the indicator and forward the tag,
 * code, list and count to the callback.
 */
package com.albeza.albeza_v2.merchantmanager;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantListPresenter extends BasePresenter implements ApiCallbacks.MerchantListRequest<List<MerchantManagerListInfo.Data>> {
    public MerchantListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadMerchantList(int pageNo, int pageSize, Map<String, Object> params, @NonNull PresenterCallbacks.CodeCallback<List<MerchantManagerListInfo.Data>> callback) {
        // Both checks come before the copy and the request, so a missing view or callback throws
        // without building a map or sending anything.
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // Filters are merged into a per-call copy of pubParams, so only the caller's current
        // filters take effect.
        Map<String, Object> reqParams = new HashMap<>(pubParams);
        // When params and pubParams share a key, the value from params is sent. For example, if
        // both hold key k with values 1 and 2 respectively, the request carries k = 2 from params,
        // and pubParams still holds 1.
        reqParams.putAll(params);
        view.showLoading();
        // The merged params are sent together with pageNo and pageSize.
        getApi2().reqMerchantManagerList(pageNo, pageSize, reqParams).compose(RxSchedulers.observableIoMain())//变换线程
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<MerchantManagerListInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding the indicator before the callback means the view is already idle
                        // when the caller handles the error.
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<MerchantManagerListInfo.Data> response, int count) {
                        view.hideLoading();
                        // The response and count are passed through unchanged, and nothing here
                        // filters or pages the list further.
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
