/*
 * Loads one page of a team market-show list and returns it through a callback. The load method
 * validates the view and callback, merges the caller's filter map into pubParams, shows loading
 * and calls the API with the page number, page size and merged map. Success hands on the list and
 * count and failure hands on tag, code and message; both hide loading first.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HisMarketShowTeamListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class HisMarketShowTeamListPresenter extends BasePresenter implements ApiCallbacks.HisMarketShowTeamListRequest<List<HisMarketShowTeamListRsBean.DataBean>> {

    public HisMarketShowTeamListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadHisMarketShowTeamList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<HisMarketShowTeamListRsBean.DataBean>> resultCallback) {
        // These checks run before anything is shown or merged, so a failed check leaves pubParams
        // and the view untouched.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Caller values override pubParams entries with the same key: pubParams {a=1} and mParams
        // {a=2, b=3} yield {a=2, b=3}.
        pubParams.putAll(mParams);
        view.showLoading();
        // Paging values are sent as given, without range checks, alongside the merged map.
        getApi2().reqHisMarketShowTeamListData(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<HisMarketShowTeamListRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<HisMarketShowTeamListRsBean.DataBean> response,int count) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });


    }

}
