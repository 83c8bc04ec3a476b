/*
 * Requests one page of personal standing terminal records through reqTerminalListPersonStandarding
 * and forwards the result to a caller's CodeCallback. queryPersonalStanding guards against a null
 * view or callback, adds the caller's map to pubParams, and turns loading on. An observer bound to
 * the view's lifecycle converter clears loading and relays either the failure details or the list
 * with its count.
 */
package com.albeza.albeza_v2.g.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonalStandingTerminalListPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackM<List<TerminalListPersonalStandingRsBean.DataBean>> {
    public PersonalStandingTerminalListPresenter(BaseView mView) {
        super(mView);
    }
    @Override
    public void queryPersonalStanding(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<TerminalListPersonalStandingRsBean.DataBean>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            // A null callback would otherwise only surface once a response arrives; throwing here
            // keeps the failure at the call site.
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Because this writes into pubParams rather than a copy, entries supplied here remain in
        // the map for subsequent requests from this presenter.
        pubParams.putAll(mParams);
        view.showLoading();
        // Errors from the request are passed to HttpErrorFunction through onErrorResumeNext. The
        // view's bindAutoDispose converter governs the subscription, so after disposal neither
        // handler runs.
        getApi2().reqTerminalListPersonStandarding(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TerminalListPersonalStandingRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListPersonalStandingRsBean.DataBean> response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
