/*
 * Fetches the detail record for one time-limited reward by its id. The caller's map is merged into
 * pubParams and loading is shown. The request then passes through the threading transformer, HTTP
 * error mapping and view-bound disposal. The single DataBean, or a failure code and message, is
 * handed to the CodeCallback as received.
 */
package com.albeza.albeza_v2.reward.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.LimitedTimeRewardDetailApi;

import java.util.Map;

/**
 * The generic argument fixes the callback result to one LimitedTimeRewardDetailRsBean.DataBean.
 */
public class LimitedTimeRewardDetailPresenter extends BasePresenter implements LimitedTimeRewardDetailApi<LimitedTimeRewardDetailRsBean.DataBean> {
    public LimitedTimeRewardDetailPresenter(BaseView mView) {
        super(mView);
    }

    /**
     *  限时奖励详情
     * @param id
     * @param mRequestParams
     * @param callback
     */
    @Override
    public void getLimitedTimeRewardDetail(@NonNull String id, Map<String, Object> mRequestParams, @NonNull CodeCallback<LimitedTimeRewardDetailRsBean.DataBean> callback) {
        // The guards precede showLoading, so a null view or callback throws before any UI change.
        // The @NonNull on callback and id is not checked at runtime by the annotation itself.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Same-key values already in pubParams are replaced by the caller's entries; null throws
        // from putAll.
        pubParams.putAll(mRequestParams);
        view.showLoading();
        // id is passed separately from the parameter map. HttpErrorFunction maps a stream error
        // before the observer sees it, and the view's bindAutoDispose governs disposal.
        getApi2().reqLimitedTimeRewardDetail(id, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<LimitedTimeRewardDetailRsBean.DataBean>(tag) {
                    // Both callbacks forward their arguments unchanged and touch no view state.
                    @Override
                    public void onSuccess(String tag, int code, LimitedTimeRewardDetailRsBean.DataBean response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }
                });
    }
}
