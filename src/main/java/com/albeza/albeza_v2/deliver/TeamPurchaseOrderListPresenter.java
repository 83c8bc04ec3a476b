/*
 * Loads one page of team purchase orders, passing the page number, page size and filter map to a
 * loader built around the attached view. Results go to showTeamPurchaseOrders with the total
 * count, and failures go to showListError instead of the generic showError.
 */
package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 团队采购订单列表
 */
public class TeamPurchaseOrderListPresenter extends BasePresenter<TeamPurchaseOrderListView> implements ApiCallbacks.TeamListPurchaseOrderCallback {
    private static final String TAG = "k";
    private com.albeza.albeza_v2.delivery.TeamPurchaseOrderListPresenter model;

    @Override
    public void reqTeamListPurchaseOrder(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike the other requests in this package, no showLoading call comes before the load,
        // though both callbacks call hideLoading.
        model = new com.albeza.albeza_v2.delivery.TeamPurchaseOrderListPresenter(view);
        model.loadTeamPurchaseOrders(pageNo, pageSize, mParams, new PresenterCallbacks.CountCallback<List<TeamPurchaseOrdeInfo.DataBean>>() {
            @Override
            public void onFailure(String tag, String errMsg) {
                view.hideLoading();
                view.showListError(errMsg);
            }

            @Override
            public void onSuccess(String tag, List<TeamPurchaseOrdeInfo.DataBean> data, int totalCount) {
                view.hideLoading();
                view.showTeamPurchaseOrders(data, totalCount);
            }
        });
    }
}
