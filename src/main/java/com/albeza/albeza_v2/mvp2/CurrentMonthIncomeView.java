/*
 * View contract for showing the current month's income entries together with a count supplied by
 * the request callback.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;

import java.util.List;

/**
 * 当月收益
 */

public interface CurrentMonthIncomeView extends BaseView {
    /**
     * dataSize arrives unchanged from the model callback's dataSize argument.
     */
    void showCurrentMonthIncome(List<CurrentmonthincomeRsBean.DataBean> dataList, int dataSize);
}
