/*
 * Receives the terminal number bean and total count for the requested type.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;

public interface TerminalNumView extends BaseView {
    void showTerminalNum(ShowTerminalNumRsBean.DataBean dataBean, int totalCount);
}
