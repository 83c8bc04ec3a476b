/*
 * Receives the team terminal rows and a second int that the presenter fills from its paged reply.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;

import java.util.List;

public interface TerminalPersonTeamView extends BaseView {
    void showPersonTeamList(List<TerminalListPersonTeamAllRsBean.DataBean> dataBeen, int totalCount);
}
