/*
 * Receives the response bean after a successful confirmation call; failures go to BaseView's
 * showError.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;

/**
 * 划拨生成划拨单接口
 */
public interface TransferConfirmView extends BaseView {
    void showTransferConfirm(TransferConfirmRsBean transferConfirmRsBean);
}
