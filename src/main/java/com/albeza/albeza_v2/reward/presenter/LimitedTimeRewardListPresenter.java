/*
 * Loads a page of time-limited rewards. The caller's map is sent with the page values, and the
 * observer hides the loading indicator on both outcomes. The caller's entries are also merged into
 * pubParams before the request. The request passes through the shared scheduling, error-mapping
 * and disposal chain, and the list and count, or a failure, reach the CodeCallback.
 */
package com.albeza.albeza_v2.reward.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.LimitedTimeRewardListApi;

import java.util.List;
import java.util.Map;

/**
 * The type argument fixes the callback result to a List of LimitedTimeRewardListRsBean.DataBean.
 */
public class LimitedTimeRewardListPresenter extends BasePresenter implements LimitedTimeRewardListApi<List<LimitedTimeRewardListRsBean.DataBean>> {
    public LimitedTimeRewardListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * 限时奖励接口
     * @param pageNo
     * @param pageSize
     * @param mParams
     * @param callback
     */
    @Override
    public void getLimitedTimeRewardList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull CodeCallback<List<LimitedTimeRewardListRsBean.DataBean>> callback) {
        // The checks sit before showLoading, so a thrown exception never leaves an indicator that
        // no callback would hide.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll copies mParams into pubParams, overwriting same-key entries, and throws on a null
        // map.
        pubParams.putAll(mParams);
        view.showLoading();
        // pageNo, pageSize and mParams go to the request as given, with no range check on the page
        // values.
        getApi2().reqLimitedTimeRewardList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<LimitedTimeRewardListRsBean.DataBean>>(tag) {

                    // The indicator is hidden before the caller is notified, so it is already gone
                    // when the result is handled, on both paths.
                    @Override
                    public void onSuccess(String tag, int code, List<LimitedTimeRewardListRsBean.DataBean> response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // On failure the same order holds: hideLoading, then the unchanged tag,
                        // code and message go to the callback.
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }
                });
    }
}
