/*
 * Receives the result of a before-change request: the response data bean on success, or a message
 * on failure.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;

public interface BeforeTerminalChangeView extends BaseView {
    void showBeforeChangeSuccess(BeforeTerminalChangeActiveRsBean.DataBean mData);

    void showBeforeChangeFailed(String msg);
}
