/*
 * Loads one page of a reward list filtered by caller parameters and returns the rows through a
 * callback. The page number and size go to the API as separate arguments, while filters travel in
 * the inherited pubParams map after the caller's entries are merged in. A token-aware observer
 * forwards the list and count on success, or tag, code and message on failure.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class ExtendRewardListPresenter extends BasePresenter implements ApiCallbacks.ExtendRewardListRequest<List<ExtendRewardListRsBean.DataBean>> {

    public ExtendRewardListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadExtendRewardList(int pageNo, int pageSize, Map<String, Object> mRequestParams, @NonNull PresenterCallbacks.CodeCallback<List<ExtendRewardListRsBean.DataBean>> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll lets caller values replace same-named pubParams keys: pubParams {a=1} plus caller
        // {a=2, b=3} sends {a=2, b=3}.
        pubParams.putAll(mRequestParams);
        view.showLoading();
        getApi2().reqExtendRewardList(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ExtendRewardListRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ExtendRewardListRsBean.DataBean> response,int count) {
                        // count is handed on untouched together with the list.
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });

    }



}
