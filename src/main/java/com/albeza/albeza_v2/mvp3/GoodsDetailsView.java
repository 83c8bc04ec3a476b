/*
 * Contract for a goods-details screen: base view behaviour plus rendering one details bean.
 */
package com.albeza.albeza_v2.mvp3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;

public interface GoodsDetailsView extends BaseView{

    void showGoodsDetails(GoodsDetailsInfo.DataBean dataBean);

}
