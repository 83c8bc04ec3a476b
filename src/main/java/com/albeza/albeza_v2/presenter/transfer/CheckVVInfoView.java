/*
 * Receives the response bean once a check succeeds; errors and loading come through BaseView.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckVVInfoRsBean;

/**
 * 校验申请活动参数
 */
public interface CheckVVInfoView extends BaseView {
    void showCheckVVInfo(CheckVVInfoRsBean response);
}
