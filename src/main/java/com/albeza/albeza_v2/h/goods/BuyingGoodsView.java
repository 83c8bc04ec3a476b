package com.albeza.albeza_v2.h.goods;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;

public interface BuyingGoodsView extends BaseView {
    /**
     * Receives the data bean of a completed purchase; errors and loading state go through
     * BaseView.
     */
    void showBuyingGoods(BuyingGoodsInfo.DataBean buyingGoodsInfo);
}
