/*
 * Receives the response bean after a successful update; the failure message goes to BaseView's
 * showError.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.UpdateTransferSnRateRsBean;

/**
 * 机构划拨修改费率
 */
public interface UpdateTransferSnRateView extends BaseView {
    void showUpdateTransferSnRate(UpdateTransferSnRateRsBean updateTransferSnRateRsBean);
}
