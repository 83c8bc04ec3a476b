/*
 * Screen contract that receives the goods data and count from BuyingGroupGoodsPresenter on
 * success.
 */
package com.albeza.albeza_v2.goodsdetails;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BuyingGroupGoodsInfo;

public interface BuyingGroupGoodsView extends BaseView {
    void showBuyingGroupGoods(BuyingGroupGoodsInfo.Data data, int count);
}
