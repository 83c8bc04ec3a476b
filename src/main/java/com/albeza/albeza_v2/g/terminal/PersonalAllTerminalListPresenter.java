/*
 * Loads one page of all personal terminal records through reqTerminalListPersonAll and reports the
 * list and count to the given callback. queryPersonalAll validates the view and callback, folds
 * the caller's map into pubParams, and shows loading. It then subscribes an observer that hides
 * loading on either outcome and passes tag, code and either message or data straight through.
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
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonalAllTerminalListPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackO<List<TerminalListPersonalAllRsBean.DataBean>> {

    public PersonalAllTerminalListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryPersonalAll(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<TerminalListPersonalAllRsBean.DataBean>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // An explicit check is needed because the @NonNull annotation only informs tooling; a null
        // callback fails here rather than inside a handler later.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll mutates pubParams in place: a key passed on one call stays present on the next
        // call from this presenter unless the caller overwrites it.
        pubParams.putAll(mParams);
        view.showLoading();
        getApi2().reqTerminalListPersonAll(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TerminalListPersonalAllRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    // Both handlers call hideLoading before the callback, so the indicator started
                    // above is cleared whichever way the request ends and before any caller code
                    // runs.
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalListPersonalAllRsBean.DataBean> response, int count) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
