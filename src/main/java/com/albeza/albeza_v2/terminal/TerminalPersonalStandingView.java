/*
 * Receives one page of personal standing terminal rows together with the total count from the
 * request.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;

import java.util.List;

public interface TerminalPersonalStandingView extends BaseView {
    void showPersonalStandingList(List<TerminalListPersonalStandingRsBean.DataBean> dataBeen, int totalCount);
}
