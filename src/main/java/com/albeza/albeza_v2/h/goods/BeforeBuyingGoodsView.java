package com.albeza.albeza_v2.h.goods;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;

/**
 * 商品购买前校验
 */
public interface BeforeBuyingGoodsView extends BaseView {
    /**
     * Called once per successful check with the data bean from the response; failures arrive
     * through BaseView's error display instead.
     */
    void showBeforeBuyingGoods(BeforeBuyingGoodsInfo.DataBean response);
}
