/*
 * Loads the details of one team purchase order identified by goodsNo and shows the single returned
 * data bean on TeamPurchaseOrderView. The loading view is shown before the request and hidden
 * first in each callback. Success shows the order, and failure sends the message to showError.
 */
package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.delivery.TeamPurchaseOrderDetailsPresenter;

/**
 * 采购订单详情
 */
public class TeamPurchaseOrderPresenter extends BasePresenter<TeamPurchaseOrderView> implements ApiCallbacks.TeamPurchaseOrderDetailsCallback {
    private static final String TAG = "m";
    private TeamPurchaseOrderDetailsPresenter model;

    @Override
    public void reqTeamPurchaseOrderDetails(String goodsNo) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new TeamPurchaseOrderDetailsPresenter(view);
        // The goodsNo string is passed to the loader unchanged, and no empty or null check happens
        // here.
        model.loadTeamPurchaseOrderDetails(goodsNo, new PresenterCallbacks.SimpleCallback<TeamPurchaseOrdeInfo.DataBean>() {
            @Override
            public void onSuccess(String tag, TeamPurchaseOrdeInfo.DataBean data) {
                view.hideLoading();
                view.showPurchaseOrder(data);
            }

            @Override
            public void onFailure(String tag, String errMsg) {
                view.hideLoading();
                view.showError(errMsg);
            }
        });


    }
}
