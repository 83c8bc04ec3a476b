/*
 * View contract for displaying one balance type result, on top of the shared BaseView callbacks.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;

/**
 * 查询各余额类型
 */
public interface BalanceTypeView extends BaseView {
    /**
     * Receives the DataBean from BalanceTypePresenter after loading has been hidden.
     */
    void showBalanceType(BalanceTypeRsBean.DataBean balanceType);
}
