/*
 * View contract that HisMarketShowTeamPresenter feeds with one page of team entries and the
 * reported total count.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HisMarketShowTeamListRsBean;

import java.util.List;

public interface HisMarketShowTeamListView extends BaseView {
    void showHisMarketShowTeamList(List<HisMarketShowTeamListRsBean.DataBean> datas, int TotalSize);
}
