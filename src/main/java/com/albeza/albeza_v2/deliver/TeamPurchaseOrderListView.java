/*
 * Receives a page of team purchase orders with the overall total, or a list-specific error
 * message.
 */
package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;

import java.util.List;

/**
 * 团队采购订单列表
 */
public interface TeamPurchaseOrderListView extends BaseView {
    void showTeamPurchaseOrders(List<TeamPurchaseOrdeInfo.DataBean> list, int total);
    void showListError(String errmsg);
}
