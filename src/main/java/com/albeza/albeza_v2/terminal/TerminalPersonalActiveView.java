/*
 * Receives one page of personal active terminal rows together with the total count from the
 * request.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;

import java.util.List;

public interface TerminalPersonalActiveView extends BaseView {
    void showPersonalActiveList(List<TerminalListPersonalActiveRsBean.DataBean> dataBeen, int totalCount);
}
