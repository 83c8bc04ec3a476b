/*
 * Requests one page of account chain records and hands the result to a CodeCallback. The caller's
 * filter map is merged into the inherited pubParams, and the merged map goes to
 * getApi2().reqAccountChainList along with the page number and size. Both the view and the
 * callback are checked before any request is built. The Rx chain is bound to the view through
 * bindAutoDispose, and the observer forwards tag, code, list and total size unchanged.
 */
package com.albeza.albeza_v2.presenter.chain;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class AccountChainPresenter extends BasePresenter implements ApiCallbacks.AccountChainListRequest<List<AccountChainListRsBean.DataBean>> {


    public AccountChainPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestAccountChainList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<AccountChainListRsBean.DataBean>> callback) {
        // Both guards throw before pubParams is changed, so a rejected call leaves the shared map
        // as it was.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // pubParams is filled with the caller's entries, and the request below is built from
        // the merged map.
        pubParams.putAll(mParams);
        // Paging goes as separate arguments; the merged public params are part of this call.
        getApi2().reqAccountChainList(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<AccountChainListRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // The code from the observer reaches the caller unchanged, so the caller
                        // can branch on it.
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<AccountChainListRsBean.DataBean> response, int totalSize) {
                        // totalSize is forwarded untouched alongside the page's list.
                        callback.onSuccess(tag, code, response, totalSize);
                    }
                });
    }

}
