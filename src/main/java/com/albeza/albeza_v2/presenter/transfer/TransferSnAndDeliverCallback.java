/*
 * Callback pair used by TransferSnAndDeliverListPresenter: one method takes a successful list, the
 * other a failure message.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;

import java.util.List;

/**
 * 查询fragment流水划拨配置列表
 */
public interface TransferSnAndDeliverCallback {
    void showListTransferSnAndDeliverSuccess(List<ListTransferSnAndDeliverDataBean> list);

    void showListTransferSnAndDeliverFaile(String msg);
}
