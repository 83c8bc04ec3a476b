/*
 * Retrieves the list of hardware types without paging. Caller parameters are merged into pubParams
 * and loading is shown. The request goes through the shared threading transformer, HTTP error
 * mapping and view-bound disposal. The list result, or a failure code and message, then goes
 * straight to the caller's CodeCallback.
 */
package com.albeza.albeza_v2.reward.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.HardwareTypeListApi;

import java.util.List;
import java.util.Map;

/**
 * The type argument given to HardwareTypeListApi fixes the callback result to a List of
 * HardwareTypeListRsBean.DataBean.
 */
public class HardwareTypeListPresenter extends BasePresenter implements HardwareTypeListApi<List<HardwareTypeListRsBean.DataBean>> {
    public HardwareTypeListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * 硬件类型列表
     *
     * @param mRequestParams
     * @param callback
     */
    @Override
    public void getHardwareTypeList(Map<String, Object> mRequestParams, @NonNull CodeCallback<List<HardwareTypeListRsBean.DataBean>> callback) {
        // These checks sit ahead of showLoading, so invalid input throws before any spinner
        // appears or any request is built.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll replaces existing pubParams values that share a key with the caller's map;
        // passing null throws NullPointerException.
        pubParams.putAll(mRequestParams);
        view.showLoading();
        // No page values are sent here, unlike the paged list presenters in this package; the
        // request carries only pubParams.
        getApi2().reqHardwareTypeList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<HardwareTypeListRsBean.DataBean>>(tag) {
                    // Both callbacks forward their arguments unchanged and make no view calls of
                    // their own.
                    @Override
                    public void onSuccess(String tag, int code, List<HardwareTypeListRsBean.DataBean> response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }
                });
    }
}
