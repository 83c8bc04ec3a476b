/*
 * Loads one page of notices, filtered by caller parameters, and relays the resulting list to a
 * callback. getNoticeList checks the view and callback, merges the caller's map into the inherited
 * pubParams, and sends page, limit and that merged map through getApi2. The observer hides loading
 * and forwards either outcome.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * @备注 获取通知列表
 */
public class NoticeListPresenter extends BasePresenter implements ApiCallbacks.NoticePageApi<List<NoticeListRsBean.DataBean>> {

    public NoticeListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getNoticeList(int page, int limit,Map<String, Object> mRequestParams, @NonNull final PresenterCallbacks.CodeCallback<List<NoticeListRsBean.DataBean>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite any pubParams entry with the same key. For example, if
        // pubParams holds {k=x} and mRequestParams holds {k=y}, the request sends k=y.
        pubParams.putAll(mRequestParams);
        getApi2().reqNoticeListData(page, limit, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<NoticeListRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, List<NoticeListRsBean.DataBean> data, int i) {
                        // The List is forwarded as received, without checking for empty pages.
                        view.hideLoading();
                        callback.onSuccess(successTag, statusCode, data, i);
                    }
                });
    }
}
