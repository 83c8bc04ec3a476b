/*
 * Loads one page of transaction records and returns the list through a callback. The request
 * carries the page number, page size and the caller's map only, so inherited pubParams entries are
 * not sent by this presenter. The view's loading indicator is shown before the call and hidden in
 * both observer branches before the callback receives tag, code and either the list with count or
 * a message.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TreeTransListPresenter extends BasePresenter implements ApiCallbacks.TreeTransListRequest<List<TreeTransListRsBean.DataBean>> {

    public TreeTransListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadTreeTransList(int pageNo,int pageSize,Map<String,Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<TreeTransListRsBean.DataBean>> resultCallback) {
        // Checks come first so a rejected call neither shows loading nor starts a request.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // mParams is sent unchanged: with mParams {b=2}, the map sent is {b=2} whatever pubParams
        // holds; page values are passed without bounds checks.
        getApi2().reqTreeTransList(pageNo,pageSize,mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TreeTransListRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding before delegating clears the indicator even if the callback
                        // throws.
                        view.hideLoading();
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<TreeTransListRsBean.DataBean> response,int count) {
                        view.hideLoading();
                        // The list and count are forwarded exactly as the observer delivers them.
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });

    }



}
