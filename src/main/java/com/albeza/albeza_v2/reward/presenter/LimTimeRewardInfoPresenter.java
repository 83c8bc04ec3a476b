/*
 * Loads the details of one time-limited reward identified by id. The caller's map is merged into
 * pubParams and loading is shown. Then reqLimTimeRewardInfo runs through scheduling, HTTP error
 * mapping and view-bound disposal. The single DataBean, or a failure code and message, goes to the
 * CodeCallback as received.
 */
package com.albeza.albeza_v2.reward.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.LimTimeRewardInfoApi;

import java.util.Map;

/**
 * The generic argument ties the callback result to one LimTimeRewardInfoRsBean.DataBean rather
 * than a list.
 */
public class LimTimeRewardInfoPresenter extends BasePresenter implements LimTimeRewardInfoApi<LimTimeRewardInfoRsBean.DataBean> {
    public LimTimeRewardInfoPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * 限时奖励详情
     * @param id
     * @param mRequestParams
     * @param callback
     */
    @Override
    public void getLimTimeRewardInfo(@NonNull String id, Map<String, Object> mRequestParams, @NonNull CodeCallback<LimTimeRewardInfoRsBean.DataBean> callback) {
        // Validation precedes showLoading, so a missing view or callback throws with no UI change.
        // The @NonNull annotations on id and callback are not enforced at runtime.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite same-key values in pubParams; a null map makes putAll throw.
        pubParams.putAll(mRequestParams);
        view.showLoading();
        // id travels as its own argument beside pubParams and is not put into the map. It is not
        // null-checked here, so a null id reaches the request as is.
        getApi2().reqLimTimeRewardInfo(id, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<LimTimeRewardInfoRsBean.DataBean>(tag) {
                    // The observer adds nothing to the result and makes no view calls.
                    @Override
                    public void onSuccess(String tag, int code, LimTimeRewardInfoRsBean.DataBean response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }
                });
    }
}
