/*
 * Shows one page of service fee records together with the total count reported for the query.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;

import java.util.List;

public interface ServiceFeeRecordView extends BaseView {

    void showServiceFeeRecords(List<CustomMerchantServiceFeeRecordInfo.Data> records, int totalCount);
}
