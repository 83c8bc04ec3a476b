package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BalanceHisJumpRsBean;

/**
 * View contract that receives the full balance history jump response bean.
 */
public interface BalanceHisJumpView extends BaseView {
    void showBalanceHis(BalanceHisJumpRsBean data);
}
