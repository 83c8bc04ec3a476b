/*
 * Receives the data bean returned by a terminal binding request.
 */
package com.albeza.albeza_v2.terminal2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;

public interface BindTerminalView extends BaseView {

    void showBindResult(BindTerminalNumRsBean.DataBean rsBean);
}
