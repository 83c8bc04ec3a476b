/*
 * Shows the terminal change info returned after activation; errors use the BaseView methods.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;

public interface TerminalChangeView  extends BaseView {

    public void showTerminalChange(TerminalChangeInfo data);

}
