/*
 * Displays the terminal-count reward cycle list; failures are shown through the methods inherited
 * from BaseView.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;

import java.util.List;

public interface TerminalCountRewardCycleListView  extends BaseView {

    public void showTerminalCountRewardCycleList(List<TerminalCountRewardCycleListInfo.Data> data);

}
