/*
 * Screen callback that receives discount goods details after DiscountGoodsDetailsPresenter's
 * request succeeds.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DiscountGetGoodsDetailsInfo;

public interface DiscountGoodsDetailsView extends BaseView {

    void showGoodsDetails(DiscountGetGoodsDetailsInfo.Data data);
}
