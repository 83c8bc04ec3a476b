/*
 * Receives the detail bean after a successful request; loading and errors use inherited BaseView
 * methods.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;

/**
 * 划拨查看机具详情接口
 */
public interface TransferSnRateView extends BaseView {
    void showTransferSnRate(TransferSnRateRsBean transferSnRateRsBean);
}
