/*
 * Contract for a trade-type screen: render the loaded list of trade types together with the count
 * reported with it.
 */
package com.albeza.albeza_v2.presenter.trans;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TradeTypeListRsBean;

import java.util.List;

public interface TradeTypeView extends BaseView{

    void showTradeTypeList(List<TradeTypeListRsBean.DataBean> tradeType, int count);

}
