/*
 * Pages through list entries for TreeTransListView through onChainQuery. Page number, page size
 * and a filter map go unchanged to the account-package presenter of the same simple name. Loading
 * is shown before the query. Each callback hides it, then either shows the list and count or
 * routes code -1001 to showNetworkError and other codes to showError.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TreeTransListPresenter extends BasePresenter<TreeTransListView> implements ApiCallbacks.ChainQueryCallback {
    private static final String TAG = "q1";
    private com.albeza.albeza_v2.account.TreeTransListPresenter service;


    @Override
    public void onChainQuery(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.account.TreeTransListPresenter(view);
        service.loadTreeTransList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TreeTransListRsBean.DataBean>>() {

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // hideLoading runs before this split, so the indicator clears on every failure
                // path.
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, List<TreeTransListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showTreeTransList(response, count);
            }

        });
    }
}
