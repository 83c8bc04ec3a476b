/*
 * Takes the transfer-check outcome: the data bean with its total, or the failure code with its
 * message.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;

public interface CheckTerCanTransferView extends BaseView {
    void showCheckTerCanTransfer(CheckTerCanTransferRsBean.DataBean bean, int total);
    void showCheckTerCanTransferError(int code, String msg);
}
