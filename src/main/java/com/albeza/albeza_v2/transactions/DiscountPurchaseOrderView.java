/*
 * Screen callback that receives a page of discount purchase orders from
 * DiscountPurchaseOrderPresenter.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DiscountListPurchaseOrderInfo;

public interface DiscountPurchaseOrderView extends BaseView {

    void showPurchaseOrders(DiscountListPurchaseOrderInfo.Data data);
}
