/*
 * Screen contract for showing one team purchase order's details once they have loaded.
 */
package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;

/**
 * 采购订单详情
 */
public interface TeamPurchaseOrderView extends BaseView {
    void showPurchaseOrder(TeamPurchaseOrdeInfo.DataBean bean);
}
