/*
 * Requests activation-reward details as a single DataBean. The caller's map is merged into
 * pubParams and loading is shown. The result of reActiverewardinfo then passes through the same
 * scheduling, error-mapping and disposal chain as the other presenters here. The anonymous
 * observer relays success or failure to the CodeCallback.
 */
package com.albeza.albeza_v2.reward.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.ActiveRewardInfoApi;

import java.util.Map;

public class ActiveRewardInfoPresenter extends BasePresenter implements ActiveRewardInfoApi<ActiverewardinfoRsBean.DataBean> {
    public ActiveRewardInfoPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * 激活奖励详情
     *
     * @param mRequestParams
     * @param callback
     */
    @Override
    public void getActiveRewardInfo(Map<String, Object> mRequestParams, @NonNull CodeCallback<ActiverewardinfoRsBean.DataBean> callback) {
        // The guards come before showLoading, so a null view or callback fails fast and the UI is
        // left untouched. The @NonNull on callback is only an annotation, so it needs this runtime
        // check.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Same-key entries in pubParams are overwritten by the caller's values, and a null map
        // throws from putAll.
        pubParams.putAll(mRequestParams);
        view.showLoading();
        // HttpErrorFunction sits before the observer, so a stream error is swapped for the
        // observable it returns. as(view.bindAutoDispose()) lets the view control when the
        // subscription is disposed.
        getApi2().reActiverewardinfo(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<ActiverewardinfoRsBean.DataBean>(tag) {

                    // The tag reported here is the presenter's tag handed to the observer's
                    // constructor, passed on untouched.
                    @Override
                    public void onSuccess(String tag, int code, ActiverewardinfoRsBean.DataBean response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }
                });
    }
}
