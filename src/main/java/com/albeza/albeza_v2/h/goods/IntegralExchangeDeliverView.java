package com.albeza.albeza_v2.h.goods;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;

public interface IntegralExchangeDeliverView extends BaseView {
    /**
     * Gets the complete response bean rather than an inner data part, so any top-level fields stay
     * available to the screen.
     */
    void showIntegralExchangeDeliver(IntegralExchangeDeliverRsBean response);
}
