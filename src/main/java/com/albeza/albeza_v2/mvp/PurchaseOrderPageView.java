package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;

import java.util.List;

/**
 * Declares the callbacks for a page of purchase orders with a total count and for a purchase-order
 * error message.
 */
public interface PurchaseOrderPageView extends BaseView {

    void showPurchaseOrders(List<PurchaseOrdeInfo.DataBean> list, int totalCount);

    void showPurchaseOrderError(String msg);
}
