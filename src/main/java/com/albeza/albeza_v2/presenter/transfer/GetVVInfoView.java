/*
 * Gets the response bean after a successful lookup; failures reach BaseView's showError instead.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetVVInfoRsBean;

/**
 * 获取VV信息
 */
public interface GetVVInfoView extends BaseView {
    void showGetVVInfo(GetVVInfoRsBean response);
}
