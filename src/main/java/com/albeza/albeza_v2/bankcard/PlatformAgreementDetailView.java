/*
 * Shows an agreement's detail together with the allSize value that
 * PlatformAgreementDetailPresenter receives from its request callback.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetPlatformAgreementDetailInfo;

/**
 * @Description: 平台协议详情
 */
public interface PlatformAgreementDetailView extends BaseView {
    void showAgreementDetail(GetPlatformAgreementDetailInfo.Data data, int allSize);
}
