/*
 * Loads one page of profit details for the attached view. The page number, page size and parameter
 * map go to a service created from the view. Its callback is typed for one data object, which the
 * view receives together with the total on success. On failure, the code decides between the
 * network-error display, which also receives the code, and the general error display, which gets
 * only the message.
 */
package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

/**
 * 我的收益管理-收益详情
 */
public class MyProfitDetailsPresenter extends BasePresenter<MyProfitDetailsView> implements ApiCallbacks.MyProfitDetailsCallback{

    private static final String TAG = MyProfitDetailsPresenter.class.getSimpleName();

    private com.albeza.albeza_v2.presenter.profit.MyProfitDetailsPresenter service;

    @Override
    public void reqMyProfitDetails(int pageNo,int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown only after the view check passes, and both callback paths hide it.
        view.showLoading();
        service = new com.albeza.albeza_v2.presenter.profit.MyProfitDetailsPresenter(view);
        service.loadProfitDetails(pageNo,pageSize,mParams, new PresenterCallbacks.CodeCallback<MyProfitDetailsInfo.Data>() {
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
            public void onSuccess(String tag, int code, MyProfitDetailsInfo.Data obj, int total) {
                view.hideLoading();
                view.showProfitDetails(obj,total);
            }
        });
    }
}
