/*
 * Contract for a goods-info screen: render a page's response bean, or show an error message on
 * failure.
 */
package com.albeza.albeza_v2.mvp3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;

public interface GoodsInfoView extends BaseView{

    void showGoodsInfo(BaseGoodsInfo.DataBean dataBean);

    void showGoodsInfoError(String errMsg);

}
