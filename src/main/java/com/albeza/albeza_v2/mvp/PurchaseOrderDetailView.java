package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;

/**
 * Declares the callback that receives the details DataBean for one purchase order.
 */
public interface PurchaseOrderDetailView extends BaseView {

    void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean details);
}
