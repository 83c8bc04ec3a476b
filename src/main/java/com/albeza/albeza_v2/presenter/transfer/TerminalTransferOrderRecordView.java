/*
 * Receives the record response bean after a successful refresh; loading and error display come
 * from the BaseView methods it inherits.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;

/**
 * 终端划拨历史记录接口
 */
public interface TerminalTransferOrderRecordView extends BaseView {
    void showTerminalTransferOrderRecord(TransferTerminalTransferOrderRecordRsBean transferTerminalTransferOrderRecordRsBean);
}
