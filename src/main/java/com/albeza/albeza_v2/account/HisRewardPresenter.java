/*
 * Loads one page of reward history and returns it through a callback. Unlike most presenters here
 * it takes no caller parameter map: the request uses only the page number, page size and the
 * inherited pubParams. The view's loading indicator is shown before the call and hidden in both
 * observer branches before the callback runs.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;

public class HisRewardPresenter extends BasePresenter implements ApiCallbacks.HisRewardRequest<List<HisRewardRsBean.DataBean>> {

    public HisRewardPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadHisReward(int pageNo,int pageSize, @NonNull PresenterCallbacks.CodeCallback<List<HisRewardRsBean.DataBean>> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // pubParams is sent as is, so any filtering comes only from what the base class put there.
        getApi2().reqhisRewardData(pageNo,pageSize,pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<HisRewardRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding before delegating clears the indicator even if the callback
                        // throws.
                        view.hideLoading();
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<HisRewardRsBean.DataBean> response,int count) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });


    }
}
