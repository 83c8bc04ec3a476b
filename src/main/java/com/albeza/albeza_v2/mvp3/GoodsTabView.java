/*
 * Contract for a tab screen: render the bean holding the loaded goods tabs.
 */
package com.albeza.albeza_v2.mvp3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GoodsTabInfo;

public interface GoodsTabView extends BaseView{

    void showGoodsTabs(GoodsTabInfo.DataBean tab);

}
