/*
 * Shows one page of service fee serial number entries along with the total count for the query.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;

import java.util.List;

public interface ServiceFeeSnListView extends BaseView {
    void showServiceFeeSnList(List<CustomMerchantServiceFeeSnListInfo.Data> numbers, int totalCount);
}
