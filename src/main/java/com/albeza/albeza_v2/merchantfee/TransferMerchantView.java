/*
 * Receives the single TransferMerchantInfo result of a transfer-merchant request.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;

public interface TransferMerchantView extends BaseView {

    void showTransferMerchant(TransferMerchantInfo data);
}
