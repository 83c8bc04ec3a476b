/*
 * Shares its success method's name and signature with TransferSnAndDeliverCallback but has no
 * failure method; errors arrive via showError.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;

import java.util.List;

/**
 * 查询流水划拨配置列表
 */
public interface TransferSnAndDeliverView extends BaseView {
    void showListTransferSnAndDeliverSuccess(List<ListTransferSnAndDeliverDataBean> list);
}
