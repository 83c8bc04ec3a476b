/*
 * Screen contract that receives the group details data and count from GoodsGroupDetailsPresenter
 * on success.
 */
package com.albeza.albeza_v2.goodsdetails;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;

public interface GoodsGroupDetailsView extends BaseView {
    void showGoodsGroupDetails(GetGoodsGroupDetailsInfo.Data data, int count);
}
