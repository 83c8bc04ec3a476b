/*
 * Screen callback that receives a transfer page with the type it was requested for and the
 * server's row count.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;

import java.util.List;

public interface TransferIntegralListView extends BaseView {

    void showTransferIntegralList(String type, List<ListTransferIntegralRsBean.DataBean> data, int responseRows);
}
