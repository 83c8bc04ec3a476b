/*
 * Loads one page of transaction list entries for a view and forwards them to a CodeCallback.
 * loadTransList checks the view and the callback, then builds a per-call request map from the
 * inherited pubParams plus the caller's filters. It shows loading and calls reqTransList with page
 * and limit. The observer passes tag, code, the list of TransListRsBean.DataBean and count through
 * unchanged.
 */
package com.albeza.albeza_v2.g.transaction;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransListPresenter extends BasePresenter implements ApiCallbacks.TransListModel<List<TransListRsBean.DataBean>> {
    public TransListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadTransList(int page, int limit, Map<String, Object> mrequestParams,
                           @NonNull PresenterCallbacks.CodeCallback<List<TransListRsBean.DataBean>> resultCallBack) {
        // The view is needed for showLoading and bindAutoDispose, so a missing view is rejected
        // before the map is built.
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        // Although the parameter is annotated @NonNull, nothing enforces that at run time, so the
        // callback is checked here.
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The filter is merged into a fresh copy of the shared map, so each call sends only its own
        // filter keys.
        Map<String, Object> requestParams = new HashMap<>(pubParams);
        // The caller's keys are added after the copy, so on a duplicate key the caller wins. For
        // example, a copied k=1 with a caller k=2 sends k=2.
        requestParams.putAll(mrequestParams);
        view.showLoading();
        // The shared field itself is left untouched, so older keys do not go along with the new ones.
        getApi2().reqTransList(page,limit,requestParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TransListRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Failure details are forwarded with their code, so the caller can tell
                        // error kinds apart.
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<TransListRsBean.DataBean> data, int count) {
                        // The list and count are handed over as delivered by the observer, with no
                        // filtering here.
                        resultCallBack.onSuccess(tag, code, data, count);
                    }
                });
    }
}
