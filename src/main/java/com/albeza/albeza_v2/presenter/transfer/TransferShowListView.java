/*
 * Receives the list bean after a successful load; loading and errors go through BaseView.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferShowListRsBean;

/**
 * 查看划拨单列表
 */
public interface TransferShowListView extends BaseView {
    void showTransferShowList(TransferShowListRsBean list);
}
