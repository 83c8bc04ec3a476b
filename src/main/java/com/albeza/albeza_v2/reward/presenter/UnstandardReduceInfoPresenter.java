/*
 * Fetches non-standard reduction information as a single DataBean. It follows the same sequence as
 * the other detail presenters here. Caller parameters are merged into pubParams and loading is
 * shown. reqUnstandardRecudeInfo is sent with pubParams through scheduling, HTTP error mapping and
 * view-bound disposal. Success data or a failure code and message then go straight to the caller's
 * CodeCallback.
 */
package com.albeza.albeza_v2.reward.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.UnstandardReduceInfoApi;

import java.util.Map;

/**
 * The generic argument ties the callback result to one UnstandardRecudeInfoRsBean.DataBean.
 */
public class UnstandardReduceInfoPresenter extends BasePresenter implements UnstandardReduceInfoApi<UnstandardRecudeInfoRsBean.DataBean> {
    public UnstandardReduceInfoPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * 非达标还原信息详情
     *
     * @param mRequestParams
     * @param callback
     */
    @Override
    public void getUnstandardReduceInfo(Map<String, Object> mRequestParams, @NonNull CodeCallback<UnstandardRecudeInfoRsBean.DataBean> callback) {
        // These guards run before showLoading, so missing collaborators throw before anything is
        // shown or sent. The callback's @NonNull annotation is not a runtime check.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Same-key entries in pubParams are overwritten by the caller's map; a null map throws
        // NullPointerException.
        pubParams.putAll(mRequestParams);
        view.showLoading();
        // pubParams is the only argument. as(view.bindAutoDispose()) hands disposal of the
        // subscription to the view.
        getApi2().reqUnstandardRecudeInfo(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<UnstandardRecudeInfoRsBean.DataBean>(tag) {
                    // Both callbacks pass their arguments on unchanged, and neither touches the
                    // view.
                    @Override
                    public void onSuccess(String tag, int code, UnstandardRecudeInfoRsBean.DataBean response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }
                });
    }
}
