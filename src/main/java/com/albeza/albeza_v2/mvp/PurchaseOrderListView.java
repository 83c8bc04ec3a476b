package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;

import java.util.List;

/**
 * Declares the callbacks for a page of purchase orders with its total count and for an error
 * message.
 */
public interface PurchaseOrderListView extends BaseView{

    //购机订单
    void showPurchaseOrderList(List<PurchaseOrdeInfo.DataBean> datas, int totalCount);

    //购机订单错误信息
    void showPurchaseOrderListError(String msg);
}
