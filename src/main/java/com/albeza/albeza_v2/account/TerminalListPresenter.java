/*
 * Loads one page of terminals and returns the list through a callback. The load method validates
 * the view and callback, builds a request map from pubParams plus the caller's entries, shows
 * loading and calls the API with page number, page size and that map. A token-aware observer hides
 * loading on both outcomes, then passes the list and count, or the failure's tag, code and
 * message, to the callback.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TerminalListPresenter extends BasePresenter implements ApiCallbacks.TerminalListRequest<List<TerminalListRsBean.DataBean>>{

    public TerminalListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadTerminalList(int pageNo, int pageSize, Map<String, Object> mRequestParams, @NonNull PresenterCallbacks.CodeCallback<List<TerminalListRsBean.DataBean>> resultCallback) {
        // Validation comes before the copy and showLoading, so a rejected call creates no map and
        // shows nothing.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Map.putAll overwrites keys copied from pubParams, so caller values win. Entries go into a
        // per-call copy and are not sent again by later calls on this presenter.
        Map<String, Object> params = new HashMap<>(pubParams);
        // With pubParams {a=1} and caller {a=2, b=3}, params becomes {a=2, b=3} while pubParams
        // stays {a=1}.
        params.putAll(mRequestParams);
        view.showLoading();
        // Page values are sent as given; no bounds are applied here.
        getApi2().reqTerminalList(pageNo, pageSize, params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TerminalListRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding first clears the indicator even if the callback throws.
                        view.hideLoading();
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code,  List<TerminalListRsBean.DataBean> response,int count) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code,  response,count);
                    }
                });
    }



}
