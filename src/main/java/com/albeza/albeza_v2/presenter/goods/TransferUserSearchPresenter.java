/*
 * Runs a transfer-user search through reqUserDeliverUserSearch with the caller's filter map. The
 * matching list, together with its code and total size, goes to a CodeCallback. The map is merged
 * into pubParams and is also sent directly as the request's parameters. After the view and
 * callback checks, the Rx chain maps errors with HttpErrorFunction and is bound to the view, and
 * the observer then forwards every field unchanged.
 */
package com.albeza.albeza_v2.presenter.goods;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransferUserSearchPresenter extends BasePresenter implements ApiCallbacks.TransferUserSearchRequest<List<ListTransferTerminalUserInfoRsBean.DataBean>> {


    public TransferUserSearchPresenter(BaseView view) {
        super(view);
    }


    @Override
    public void requestTransferUserSearch(Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // A null mParams makes putAll throw NullPointerException, so in that case the search is
        // never sent.
        pubParams.putAll(mParams);
        getApi2().reqUserDeliverUserSearch(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ListTransferTerminalUserInfoRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> response, int totalSize) {
                        // response and totalSize are forwarded as received, with no filtering or
                        // counting here.
                        callback.onSuccess(tag, code, response, totalSize);
                    }
                });
    }
}
