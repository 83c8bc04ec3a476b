/*
 * Loads one page of the user's profit statistics and hands the list, code and count to a
 * CodeCallback. The flow is validate, merge the caller's params into pubParams, show loading, then
 * request through api2 with page and pageNum as separate arguments. The subscription is bound to
 * the view, and both outcomes hide loading before calling back.
 */
package com.albeza.albeza_v2.presenter.profit;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 我的收益统计
 */

public class MyProfitCountPresenter extends BasePresenter implements ApiCallbacks.ProfitCountLoader<List<MyProfitCountInfo.Data>> {
    /**
     * Keeps the view used for loading feedback and for the subscription binding.
     */
    public MyProfitCountPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadProfitCounts(int page, int pageNum, Map<String,Object> params, @NonNull final PresenterCallbacks.CodeCallback<List<MyProfitCountInfo.Data>> callback) {
        // Failing either check throws IllegalStateException and leaves pubParams and the indicator
        // untouched.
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
        getApi2().reqMyProfitCountList(page, pageNum, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<MyProfitCountInfo.Data>>(tag) {
                    @Override
                    public void onSuccess(String tag, int code, List<MyProfitCountInfo.Data> response, int count) {
                        // Each outcome hides loading first; the code and count pass through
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
