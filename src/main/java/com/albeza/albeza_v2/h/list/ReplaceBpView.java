/*
 * Receives the replace-Bp data bean with its total, and has a separate method for an error
 * message.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;

public interface ReplaceBpView extends BaseView {


    void showReplaceBp(ListCanReplaceBpInfoRsBean.DataBean bean, int total);
    void showReplaceBpError(String message);
}
