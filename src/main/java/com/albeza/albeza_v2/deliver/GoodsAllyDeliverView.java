/*
 * Screen contract that receives the full ally delivery response bean after a successful request.
 */
package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AllyDeliverGoodsRsBean;

public interface GoodsAllyDeliverView extends BaseView {
    void showAllyDeliverGoods(AllyDeliverGoodsRsBean bean);
}
