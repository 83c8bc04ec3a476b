/*
 * Receives one page of rows for all personal terminals together with the total count from the
 * request.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;

import java.util.List;

public interface TerminalPersonalAllView extends BaseView {
    void showPersonalAllList(List<TerminalListPersonalAllRsBean.DataBean> dataBeen, int totalCount);
}
