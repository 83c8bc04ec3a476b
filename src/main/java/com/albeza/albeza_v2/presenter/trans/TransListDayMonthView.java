/*
 * Contract for a day-month transaction screen: render the response bean along with the count that
 * came with it.
 */
package com.albeza.albeza_v2.presenter.trans;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;

public interface TransListDayMonthView extends BaseView{

    void showTransListDayMonth(TransListDayMonthRsBean.DataBean data, int count);

}
