/*
 * Contract for the day and month detail screen: one data object plus the model-reported rt_size.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantManagerDetailDayMonthInfo;

public interface MerchantManagerDetailDayMonthView extends BaseView {
    void showMerchantManagerDetailDayMonth(MerchantManagerDetailDayMonthInfo.Data data, int rt_size);
}
