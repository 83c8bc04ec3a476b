/*
 * View contract that HisMarketShowPresenter feeds with a page of entries and the total count
 * reported.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;

import java.util.List;

public interface HisMarketShowListView extends BaseView {
    void showHisMarketShowList(List<HisMarketShowListRsBean.DataBean> datas, int TotalSize);
}
