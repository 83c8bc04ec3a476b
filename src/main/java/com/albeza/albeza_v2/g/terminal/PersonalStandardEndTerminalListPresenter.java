/*
 * Fetches one page of personal standard-end terminal records via reqTerminalListPersonStandardEnd
 * and delivers them to a CodeCallback. queryPersonalStandardEnd refuses to run without a view or
 * callback and merges caller parameters into pubParams. It then brackets the request with
 * showLoading and hideLoading and forwards success as list plus count, or failure as code plus
 * message.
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
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonalStandardEndTerminalListPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackL<List<TerminalListPersonStandardEndRsBean.DataBean>> {
    public PersonalStandardEndTerminalListPresenter(BaseView mView) {
        super(mView);
    }
    @Override
    public void queryPersonalStandardEnd(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<TerminalListPersonStandardEndRsBean.DataBean>> callback) {
        // The view is used for showLoading, bindAutoDispose and both handlers, so a missing view
        // is reported up front instead of failing partway through building the chain.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Parameters accumulate in pubParams: a map with key k on this call leaves k in pubParams
        // for any later query on the same presenter.
        pubParams.putAll(mParams);
        view.showLoading();
        // After error mapping by HttpErrorFunction, the stream is bound through bindAutoDispose; a
        // disposal before completion skips both handlers, leaving the loading state as it is.
        getApi2().reqTerminalListPersonStandardEnd(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TerminalListPersonStandardEndRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    // The list and count arrive already extracted by BaseTokenResultObserver and
                    // are forwarded unchanged with the tag and code.
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListPersonStandardEndRsBean.DataBean> response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
