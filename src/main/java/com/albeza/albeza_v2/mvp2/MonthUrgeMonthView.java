/*
 * View contract receiving one monthly data bean and a count from MonthUrgeMonthPresenter.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MonthUrgeMonthInfo;

public interface MonthUrgeMonthView extends BaseView {
    void showMonthUrgeMonth(MonthUrgeMonthInfo.DataBean datas, int TotalSize);
}
