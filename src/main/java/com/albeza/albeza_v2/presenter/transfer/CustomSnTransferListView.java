/*
 * Receives the list bean after a successful request; loading and failures go through BaseView
 * methods.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;

/**
 * 自定义流水划拨单列表
 */
public interface CustomSnTransferListView extends BaseView {
    void showCustomSnTransferList(CustomSnTransferListRsBean list);
}
