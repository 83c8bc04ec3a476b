/*
 * Loads one page of TransListDayMonthRsBean data for a view and relays it to a CodeCallback.
 * Unlike the list presenters, the result is a single DataBean rather than a list.
 * loadTransListDayMonth checks the view and the callback, updates the inherited pubParams map and
 * shows loading. It then calls reqTransListDayMonthData with page, limit and a parameter map. The
 * observer forwards tag, code, data and count without change.
 */
package com.albeza.albeza_v2.g.transaction;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class TransListDayMonthPresenter extends BasePresenter implements ApiCallbacks.TransListDayMonthModel<TransListDayMonthRsBean.DataBean> {
    public TransListDayMonthPresenter(BaseView mView) {
        super(mView);
    }
    @Override
    public void loadTransListDayMonth(int page, int limit, Map<String, Object> mrequestParams,
                           @NonNull PresenterCallbacks.CodeCallback<TransListDayMonthRsBean.DataBean> resultCallBack) {
        // The view is dereferenced for showLoading and bindAutoDispose, so a null view is refused
        // before anything else happens.
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        // The @NonNull annotation is not checked at run time, so the callback is tested
        // explicitly.
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        pubParams.putAll(mrequestParams);
        view.showLoading();
        // The map passed here is the caller's own mrequestParams, and page and limit travel as
        // separate arguments.
        getApi2().reqTransListDayMonthData(page, limit, mrequestParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<TransListDayMonthRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Errors reach the callback with tag, code and message intact.
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, TransListDayMonthRsBean.DataBean data, int count) {
                        // The DataBean arrives as one object, together with the count reported by
                        // the observer.
                        resultCallBack.onSuccess(tag, code, data, count);
                    }
                });
    }
}
