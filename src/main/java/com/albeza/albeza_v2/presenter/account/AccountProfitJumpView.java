package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountProfitDetailJumpRsBean;

/**
 * View contract that receives the complete account profit detail jump response bean.
 */
public interface AccountProfitJumpView extends BaseView{
    void showAccountProfitJump(AccountProfitDetailJumpRsBean data);
}
