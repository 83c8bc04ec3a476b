/*
 * Screen contract that receives the order list and count from GroupPurchaseOrderPresenter on
 * success.
 */
package com.albeza.albeza_v2.goodsdetails;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;

import java.util.List;

public interface GroupPurchaseOrderView extends BaseView {
    void showGroupPurchaseOrders(List<SelectGroupPurchaseOrderInfo.Data> datas, int count);
}
