/*
 * Contract for the market-show screen: render the list of entries the model returned.
 */
package com.albeza.albeza_v2.presenter.market;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MarketShowInfo;

import java.util.List;

public interface MarketShowView extends BaseView {
    void showMarketShowList(List<MarketShowInfo.DataBean> list);
}
