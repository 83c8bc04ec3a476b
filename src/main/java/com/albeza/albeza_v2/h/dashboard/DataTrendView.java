/*
 * View contract with two receivers of the same trend data type, one for each request the trend
 * presenter makes.
 */
package com.albeza.albeza_v2.h.dashboard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;

public interface DataTrendView extends BaseView {
    void showAverageTransAmountTrend(DataCountTrendInfo.Data rs);
    void showDataTrend(DataCountTrendInfo.Data rs);
}
