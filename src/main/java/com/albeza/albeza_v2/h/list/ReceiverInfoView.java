/*
 * Displays a single receiver information bean; errors come through the inherited BaseView methods.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ReceiverInfoRsBean;

public interface ReceiverInfoView extends BaseView {
    public void showReceiverInfo(ReceiverInfoRsBean.DataBean bean);
}
