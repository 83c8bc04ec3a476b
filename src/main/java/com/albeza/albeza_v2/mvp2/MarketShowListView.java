/*
 * View contract that receives the full market show list result in one object.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MarketShowListData;

public interface MarketShowListView extends BaseView {

    void showMarketShowList(MarketShowListData response);
}
