/*
 * Screen contract that receives the full cancel response object from CancelBuyingGroupPresenter on
 * success.
 */
package com.albeza.albeza_v2.goodsdetails;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CancelBuyingGroupGoodsInfo;

public interface CancelBuyingGroupView extends BaseView {
    void showCancelResult(CancelBuyingGroupGoodsInfo cancelBuyingGroupGoodsInfo);
}
