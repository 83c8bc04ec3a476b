/*
 * Fetches a page of custom terminals via reqListCustomTerminal and reports the
 * ListCustomTerminalInfo.Data list, response code and total count to a CodeCallback. Each call
 * checks the view and callback, merges params into the shared pubParams map and shows loading. The
 * observer hides loading before forwarding either result.
 */
package com.albeza.albeza_v2.g.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.ListCustomTerminalInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class CustomTerminalListPresenter extends BasePresenter implements ApiCallbacks.CustomTerminalListModel<List<ListCustomTerminalInfo.Data>> {

    public CustomTerminalListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadCustomTerminalList(int pageNo, int pageSize, Map<String, Object> params,
                                       @NonNull final PresenterCallbacks.CodeCallback<List<ListCustomTerminalInfo.Data>> callback) {
        // Although callback is marked NonNull, the annotation does not stop a null at runtime, so
        // this explicit check still throws IllegalStateException.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(params);
        view.showLoading();
        // pageNo and pageSize are passed as their own arguments alongside the merged pubParams
        // map.
        getApi2().reqListCustomTerminal(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ListCustomTerminalInfo.Data>>(tag) {
                    // On failure the code is kept and passed on, unlike the CountCallback
                    // presenters, which drop it.
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListCustomTerminalInfo.Data> data, int totalCount) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, data, totalCount);
                    }
                });
    }

}
