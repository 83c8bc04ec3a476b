/*
 * Screen callback that receives one integral record's details from IntegralRecordDetailPresenter.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;

public interface IntegralRecordDetailView extends BaseView {

    void showIntegralRecordDetail(GetIntegralRecDetailRsBean.DataBean data);
}
