package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;

import java.util.List;

/**
 * Declares the callbacks for a page of search results with a total count and for a search error
 * message.
 */
public interface PurchaseOrderSearchView extends BaseView {

    void showPurchaseOrderSearchResult(List<PurchaseOrdeInfo.DataBean> purchaseOrdeInfo, int totalCount);

    void showPurchaseOrderSearchError(String msg);
}
