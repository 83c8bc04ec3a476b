/*
 * Pages through model description entries for ModelDescListView. Page number, page size and a
 * filter map go to the account-package ModelDescListPresenter, whose simple name clashes with this
 * class. Loading is shown before the query and hidden in each callback before the view gets the
 * list and count, or the error.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class ModelDescListPresenter extends BasePresenter<ModelDescListView> implements ApiCallbacks.ModelDescListCallback {
    private static final String TAG = "q0";
    private com.albeza.albeza_v2.account.ModelDescListPresenter service;


    @Override
    public void reqModelDescListData(int pageNo, int pageSize, Map<String, Object> mParams) {
        // With no attached view the call is dropped entirely, so no query is sent.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.account.ModelDescListPresenter(view);
        service.queryModelDescList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<ModelDescListRsBean.DataBean>>() {

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<ModelDescListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showModelDescList(response, count);
            }

        });
    }
}
