/*
 * Loads one page of per-person activity statistics and passes the list, the code and the count to
 * a CodeCallback. It follows the same steps as the detail loader: validate, merge the caller's
 * params into pubParams, show loading, then request through api2. The response arrives on a stream
 * bound to the view and ends in one of two observer methods.
 */
package com.albeza.albeza_v2.presenter.active;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 个人活跃统计
 **/
public class PersonActiveCountPresenter extends BasePresenter implements ApiCallbacks.PersonActiveCountLoader<List<PersonActiveCountInfo.Data>> {
    /**
     * Keeps the view that drives the loading indicator and supplies the subscription binding.
     */
    public PersonActiveCountPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadPersonActiveCount(int page, int pageNum, Map<String, Object> params, @NonNull final PresenterCallbacks.CodeCallback<List<PersonActiveCountInfo.Data>> callback) {
        // A null view or callback fails fast with IllegalStateException before any shared state
        // changes.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's map is merged into the inherited pubParams, and equal keys take the
        // caller's value.
        pubParams.putAll(params);
        view.showLoading();
        // Upstream errors are handed to HttpErrorFunction to build the replacement stream, so
        // failures reach the observer instead of breaking the chain.
        getApi2().reqPersonActiveCount(page, pageNum, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<PersonActiveCountInfo.Data>>(tag) {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonActiveCountInfo.Data> data, int count) {
                        // Each path clears the indicator first; the code and count are forwarded
                        // unchanged.
                        view.hideLoading();
                        callback.onSuccess(tag, code, data, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        view.hideLoading();
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
