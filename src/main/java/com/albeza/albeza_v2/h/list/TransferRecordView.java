/*
 * Screen contract that receives transfer record entries together with their total count.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;

import java.util.List;

public interface TransferRecordView extends BaseView {
    void showTransferRecords(List<TransferRecordRsBean.DataBean> datasTransferRecord, int totalCount);
}
