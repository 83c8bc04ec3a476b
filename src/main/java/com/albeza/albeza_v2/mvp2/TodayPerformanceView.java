/*
 * View contract receiving a tag string, one performance data bean and a count from
 * TodayPerformancePresenter.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;

public interface TodayPerformanceView extends BaseView {
    void showTodayPerformance(String FLAG, TodayPerformanceRsBean.DataBean response, int size);
}
