/*
 * Requests one page of profit counts and reports the outcome to the attached view. The page
 * number, page size and parameter map are forwarded to a service object, which is created afresh
 * from the view on each call and stored in the field. The callback hides loading in both outcomes.
 * It then shows a failure as a network or general error by code, or gives the view the returned
 * list and its total.
 */
package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 我的收益-分润统计
 */
public class MyProfitCountPresenter extends BasePresenter<MyProfitCountView> implements ApiCallbacks.MyProfitCountListCallback{

    private static final String TAG = MyProfitCountPresenter.class.getSimpleName();

    private com.albeza.albeza_v2.presenter.profit.MyProfitCountPresenter service;

    @Override
    public void reqMyProfitCountList(int pageNo,int pageSize, Map<String, Object> mParams) {
        // No attached view means no loading indicator and no request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.presenter.profit.MyProfitCountPresenter(view);
        service.loadProfitCounts(pageNo,pageSize,mParams, new PresenterCallbacks.CodeCallback<List<MyProfitCountInfo.Data>>() {
            @Override
            public void onFailure(String tag, int code, String msg) {
                view.hideLoading();
                // -1001: network error
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<MyProfitCountInfo.Data> obj, int total) {
                view.hideLoading();
                view.showProfitCount(obj,total);
            }
        });
    }
}
