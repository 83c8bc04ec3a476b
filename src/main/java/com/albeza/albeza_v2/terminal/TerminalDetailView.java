/*
 * Receives the two terminal detail results: a single detail bean and a day/month row list, each
 * with its total count.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;

import java.util.List;

public interface TerminalDetailView extends BaseView {
    void showTerminalDetail(ShowTerminalDetailRsBean.DataBean dataBean, int totalCount);
    void showTerminalDetailDayMonth(List<TerminalDetailDayMonthRsBean.DataBean> dataBeen, int totalCount);
}
