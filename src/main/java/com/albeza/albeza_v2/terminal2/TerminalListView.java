/*
 * Shows one page of terminals along with the total count reported for the query.
 */
package com.albeza.albeza_v2.terminal2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListRsBean;

import java.util.List;

public interface TerminalListView extends BaseView {

    void showTerminalList(List<TerminalListRsBean.DataBean> terminalList, int totalCount);
}
