/*
 * Receives a page of change-data terminal rows along with the total count from the request.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;

import java.util.List;

public interface TerminalChangeDataView extends BaseView {
    void showChangeDataList(List<TerminalListByChangeDataRsBean.DataBean> dataBeen, int totalCount);
}
