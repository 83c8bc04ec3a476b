/*
 * Screen callback that receives a page of integral records as a list of beans.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;

import java.util.List;

public interface IntegralRecordListView extends BaseView {

    void showIntegralRecords(List<ListIntegralRecordRsBean.DataBean> data);
}
