/*
 * Contract for a goods-list screen: render a list of goods items together with the count reported
 * with that page.
 */
package com.albeza.albeza_v2.mvp3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;

import java.util.List;

public interface GoodsListView extends BaseView{

    void showGoodsList(List<BaseGoodsInfo.DataBean.GoodsInfosBean> goodsList, int count);

}
