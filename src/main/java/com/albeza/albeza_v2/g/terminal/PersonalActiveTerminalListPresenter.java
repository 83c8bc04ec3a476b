/*
 * Requests one page of personal active terminal records through reqTerminalListPersonActive and
 * passes the list and its count to a caller-supplied callback while the view shows a loading
 * state. queryPersonalActive checks its view and callback, merges the caller's map into pubParams,
 * and starts loading. It then subscribes a BaseTokenResultObserver whose two handlers each clear
 * loading before forwarding the outcome.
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
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonalActiveTerminalListPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackN<List<TerminalListPersonalActiveRsBean.DataBean>> {
    public PersonalActiveTerminalListPresenter(BaseView mView) {
        super(mView);
    }
    @Override
    public void queryPersonalActive(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<TerminalListPersonalActiveRsBean.DataBean>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // @NonNull is not enforced at runtime, so a null callback is rejected here, before any
        // loading state is shown.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's entries are written into pubParams itself, replacing equal keys, so they
        // stay in that map for later requests made by this presenter.
        pubParams.putAll(mParams);
        view.showLoading();
        // onErrorResumeNext hands upstream errors to HttpErrorFunction for a replacement stream.
        // The subscription goes through the view's bindAutoDispose converter; if that disposes the
        // stream, neither handler below runs and hideLoading is not called.
        getApi2().reqTerminalListPersonActive(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TerminalListPersonalActiveRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListPersonalActiveRsBean.DataBean> response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
