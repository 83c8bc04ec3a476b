/*
 * Shows the agreement list together with the allSize value reported by the list request's success
 * callback.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PlatformAgreementListInfo;

import java.util.List;

/**
 * @Description: 平台协议列表
 */
public interface PlatformAgreementListView extends BaseView {
    void showAgreementList(List<PlatformAgreementListInfo.Data> list, int allSize);
}
