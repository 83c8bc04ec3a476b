/*
 * View contract that takes a list of SelectMarketShowConfigTabRsBean.DataBean entries plus a
 * count, on top of the BaseView callbacks.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;

import java.util.List;

/**
 * 营销配置查询标签列表
 */
public interface MarketShowConfigTabView extends BaseView {
    /**
     * dataSize is a separate argument from dataBeans, so an implementation receives both the list
     * and whatever count the caller supplies.
     */
    void showMarketShowConfigTabs(List<SelectMarketShowConfigTabRsBean.DataBean> dataBeans, int dataSize );
}
