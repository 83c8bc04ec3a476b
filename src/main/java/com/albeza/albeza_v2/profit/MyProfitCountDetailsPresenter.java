/*
 * Fetches profit count details for the attached view from a parameter map alone, with no page
 * number or page size, unlike the paged presenters in this package. After the view check, it shows
 * loading, creates a service from the view and calls its detail loader. Both callback methods hide
 * loading, then either show an error chosen by code or pass the result list and total to the view.
 */
package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 *我的收益-分润统计
 */
public class MyProfitCountDetailsPresenter extends BasePresenter<MyProfitCountDetailsView> implements ApiCallbacks.MyProfitCountListDetailsCallback {

    private static final String TAG =MyProfitCountDetailsPresenter.class.getSimpleName();

    private com.albeza.albeza_v2.presenter.profit.MyProfitCountDetailsPresenter service;

    @Override
    public void reqMyProfitCountListDetails(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.presenter.profit.MyProfitCountDetailsPresenter(view);
        // The map is forwarded as given, and this class neither reads nor changes it.
        service.loadProfitCountDetails(mParams, new PresenterCallbacks.CodeCallback<List<MyProfitCountDetailsInfo.Data>>() {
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
            public void onSuccess(String tag, int code, List<MyProfitCountDetailsInfo.Data> list, int total) {
                view.hideLoading();
                view.showProfitCountDetails(list,total);
            }
        });
    }
}
