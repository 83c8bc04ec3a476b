/*
 * Receives one page of hardware change log rows together with the total count reported by the
 * request.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareLogListInfo;

import java.util.List;

public interface TerminalHardwareLogView extends BaseView {
    void showHardwareLogList(List<TerminalChangeHardwareLogListInfo.Data> dataBeen, int totalCount);
}
