/*
 * Fetches one page of transfer-to-user info records and relays them to a CodeCallback as a list.
 * The paging values and the caller's map are handed straight to reqIntegralListTransferToUserInfo.
 * The response then passes the shared scheduler transformer, HttpErrorFunction and the view's
 * disposal binding before the tagged observer forwards it.
 */
package com.albeza.albeza_v2.presenter2;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class IntegralTransferUserListPresenter extends BasePresenter implements ApiCallbacks.IntegralTransferUserListApi<List<ListTransferToUserInfoRsBean.DataBean>> {

    public IntegralTransferUserListPresenter(BaseView mView) {
        super(mView);
    }


    @Override
    public void requestTransferUserList( int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<ListTransferToUserInfoRsBean.DataBean>> callback) {
        // The guards run in order, view first and then callback, so when both are null the view
        // message is the one thrown.
        if (view==null)throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback==null)throw new IllegalStateException("=== resultCallBack is null===");
        mParams.putAll(mParams);
        view.showLoading();
        getApi2().reqIntegralListTransferToUserInfo(pageNo, pageSize, mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ListTransferToUserInfoRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferToUserInfoRsBean.DataBean> response, int count) {
                        // count arrives from the observer alongside the list and is forwarded
                        // without being checked against the list size.
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }

}
