/*
 * Screen contract for terminal rate-change log entries with their forwarded count, plus a method
 * that takes a failure message.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;

import java.util.List;

public interface TerminalChangeRateView extends BaseView {
    void showRateLogs(List<ListTerminalChangeRateLogRsBean.DataBean> datas, int page);
    void showRateLoadFailed(String error);

}
