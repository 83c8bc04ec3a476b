/*
 * Shows one page of custom merchant service fees and the total number of fees matching the query.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;

import java.util.List;

public interface ServiceFeeView extends BaseView {
    void showServiceFees(List<CustomMerchantServiceFeeInfo.Data> feeList, int totalCount);
}
