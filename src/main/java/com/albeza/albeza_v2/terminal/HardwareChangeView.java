/*
 * Screen contract with one method that receives a terminal hardware change info object to display.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareInfo;

public interface HardwareChangeView extends BaseView {
    /**
     * 展示终端硬件更换信息
     * @param data  更换信息
     */
    void showHardwareChangeInfo(TerminalChangeHardwareInfo data);
}
