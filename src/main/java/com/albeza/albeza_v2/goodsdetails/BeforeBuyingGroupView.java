/*
 * Screen contract that receives the data and count from BeforeBuyingGroupPresenter when its
 * request succeeds.
 */
package com.albeza.albeza_v2.goodsdetails;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsGroupInfo;

public interface BeforeBuyingGroupView extends BaseView {
    void showBeforeBuyingGroups(BeforeBuyingGoodsGroupInfo.Data data, int count);
}
