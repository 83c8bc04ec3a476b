/*
 * Requests newly activated entries for a given page and delivers them as a single
 * ActiveListNewlyRsBean.DataBean, not a list. The caller's map is merged into pubParams, and
 * loading is shown. The paged request is sent with mParams. It passes through scheduling, HTTP
 * error mapping and view-bound disposal before the observer relays the outcome.
 */
package com.albeza.albeza_v2.reward.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.NewlyActiveListApi;

import java.util.Map;

/**
 * The generic argument makes the callback receive one DataBean per response; any list would live
 * inside that object.
 */
public class NewlyActiveListPresenter  extends BasePresenter implements NewlyActiveListApi<ActiveListNewlyRsBean.DataBean> {
    public NewlyActiveListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * 新激活列表
     * @param pageNo
     * @param pageSize
     * @param callback
     */
    @Override
    public void getNewlyActiveList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull CodeCallback<ActiveListNewlyRsBean.DataBean> callback) {
        // Validation comes before showLoading, so bad input throws with no visible change. The
        // @NonNull on callback needs this runtime check.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite same-key pubParams values; a null mParams throws
        // NullPointerException here, before the request.
        pubParams.putAll(mParams);
        view.showLoading();
        // The request receives pageNo, pageSize and mParams exactly as passed.
        getApi2().reqNewlyActiveList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<ActiveListNewlyRsBean.DataBean>(tag) {
                    // The observer forwards results unchanged and issues no view calls.
                    @Override
                    public void onSuccess(String tag, int code, ActiveListNewlyRsBean.DataBean response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }
                });
    }
}
