/*
 * Loads the list of profit types for the attached view, and the request takes no page, size or
 * parameter arguments. If a view is attached, it shows loading, makes a new service from the view
 * and calls its type-list loader. Both callback methods hide loading first. A failure is then
 * shown as a network or general error depending on the code, and a success passes the list and
 * total to the view.
 */
package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

/**
 * 我的收益管理
 */
public class MyProfitTypeListPresenter extends BasePresenter<MyProfitTypeListView> implements ApiCallbacks.MyProfitTypeListCallback {

    private static final String TAG = MyProfitTypeListPresenter.class.getSimpleName();

    private com.albeza.albeza_v2.presenter.profit.MyProfitTypeListPresenter service;


    @Override
    public void reqMyProfitTypeList() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.presenter.profit.MyProfitTypeListPresenter(view);
        service.loadProfitTypeList(new PresenterCallbacks.CodeCallback<List<MyProfitTypeListInfo.Data>>() {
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
            public void onSuccess(String tag, int code, List<MyProfitTypeListInfo.Data> list, int total) {
                view.hideLoading();
                view.showProfitTypes(list, total);

            }
        });
    }
}
