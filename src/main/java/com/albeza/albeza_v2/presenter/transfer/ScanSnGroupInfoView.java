/*
 * Receives the group information bean from ScanSnGroupInfoPresenter after a successful request;
 * errors use BaseView.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;

/**
 * 划拨扫码获取sn码分组信息
 */
public interface ScanSnGroupInfoView extends BaseView {
    void showScanSnGroupInfo (ScanSnGetGroupInfoRsBean scanSnGetGroupInfoRsBean);
}
