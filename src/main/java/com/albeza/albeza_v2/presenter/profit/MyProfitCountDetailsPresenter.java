/*
 * Loads the detail rows of the user's profit statistics and passes the list, code and count to a
 * CodeCallback. Unlike the paged loaders, this one takes no page arguments, so all filtering comes
 * from the caller's params merged into pubParams. The view shows loading before the api2 request
 * and hides it on either result. The stream is bound to the view.
 */
package com.albeza.albeza_v2.presenter.profit;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class MyProfitCountDetailsPresenter extends BasePresenter implements ApiCallbacks.ProfitCountDetailsLoader<List<MyProfitCountDetailsInfo.Data>> {
    /**
     * The view passed here drives the loading indicator and the subscription binding.
     */
    public MyProfitCountDetailsPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadProfitCountDetails(Map<String,Object> params, @NonNull final PresenterCallbacks.CodeCallback<List<MyProfitCountDetailsInfo.Data>> callback) {
        // Both null checks throw IllegalStateException before pubParams is merged or loading is
        // shown.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller keys overwrite equal keys in pubParams; keys not in params keep their earlier
        // values.
        pubParams.putAll(params);
        view.showLoading();
        getApi2().reqMyProfitCountListDetails(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<MyProfitCountDetailsInfo.Data>>(tag) {
                    @Override
                    public void onSuccess(String tag, int code, List<MyProfitCountDetailsInfo.Data> response, int count) {
                        // The indicator is cleared before the list and count are forwarded
                        // unchanged.
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        view.hideLoading();
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
