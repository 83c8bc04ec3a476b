/*
 * Requests invite-performance data using caller parameters and returns a single data object
 * through a callback. The load method validates the view and callback, merges the caller map into
 * pubParams, shows the view's loading indicator and subscribes a token-aware observer. The
 * observer forwards success (tag, code, data, count) or failure (tag, code, message) to the
 * callback unchanged.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class InvitePerformancePresenter extends BasePresenter implements ApiCallbacks.InvitePerformanceRequest<InvitePerformanceRsBean.DataBean> {

    public InvitePerformancePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadInvitePerformance(Map<String,Object> mRequestParams, @NonNull PresenterCallbacks.CodeCallback<InvitePerformanceRsBean.DataBean> resultCallback) {
        // Checks run before the merge, so a rejected call leaves pubParams unchanged; @NonNull is
        // not enforced at run time, hence the explicit callback test.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll gives caller values priority: pubParams {a=1} with caller {a=2} sends a=2.
        pubParams.putAll(mRequestParams);
        view.showLoading();
        getApi2().reqInvitePerformanceData(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<InvitePerformanceRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // The failure details are passed through as received.
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, InvitePerformanceRsBean.DataBean response,int count) {
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });
    }

}
