/*
 * Receives the transfer check result: an error message on failure, or the data bean with its total
 * count.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;

public interface CheckTerminalTransferView extends BaseView {
    void showTransferFailure(String message);
    void showTransferData(CheckTerCanTransferNewRsBean.DataBean data, int totalCount);
}
