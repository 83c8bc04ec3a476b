/*
 * Loads one page of time-limited reward entries. Unlike most presenters in this package, it hides
 * the loading indicator itself once the request ends. Caller parameters are merged into pubParams
 * before the paged request is built. The scheduling, error-mapping and disposal chain then
 * delivers either a list with its count or a failure to the CodeCallback.
 */
package com.albeza.albeza_v2.reward.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.LimTimeRewardListApi;

import java.util.List;
import java.util.Map;

/**
 * The interface's type argument fixes the callback result to a List of
 * LimtimerewardlistRsBean.DataBean.
 */
public class LimTimeRewardListPresenter extends BasePresenter implements LimTimeRewardListApi<List<LimtimerewardlistRsBean.DataBean>> {
    public LimTimeRewardListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * 限时奖励列表
     * @param pageNo
     * @param pageSize
     * @param mParams
     * @param callback
     */
    @Override
    public void getLimTimeRewardList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull CodeCallback<List<LimtimerewardlistRsBean.DataBean>> callback) {
        // Both guards run before showLoading, so a failed check never leaves an indicator on
        // screen that nothing would hide.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll replaces same-key entries in pubParams and throws NullPointerException on a null
        // map.
        pubParams.putAll(mParams);
        // showLoading runs only after both checks pass, and each callback below hides it again.
        view.showLoading();
        // The request sends the merged pubParams and the paging values as given.
        getApi2().reqLimtimerewardlist(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<LimtimerewardlistRsBean.DataBean>>(tag) {
                    // hideLoading runs before the caller is told, so the indicator is already gone
                    // when the callback updates the screen, on success and on failure alike.
                    @Override
                    public void onSuccess(String tag, int code, List<LimtimerewardlistRsBean.DataBean> response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Failure takes the same path: the indicator is hidden first, then tag,
                        // code and message are passed on unchanged.
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }
                });
    }
}
