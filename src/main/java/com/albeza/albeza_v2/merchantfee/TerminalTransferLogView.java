/*
 * Shows one page of terminal transfer log entries with the total count reported for the query.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferMerchantLogBean;

import java.util.List;

public interface TerminalTransferLogView extends BaseView {

    void showTransferLogs(List<TransferMerchantLogBean.Data> datas, int totalCount);
}
