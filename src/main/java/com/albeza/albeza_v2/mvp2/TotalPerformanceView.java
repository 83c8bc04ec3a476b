/*
 * View contract receiving a tag string, one total performance data bean and a count.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;

public interface TotalPerformanceView extends BaseView {
    void showTotalPerformance(String FLAG, TotalPerformanceRsBean.DataBean response, int size);
}
