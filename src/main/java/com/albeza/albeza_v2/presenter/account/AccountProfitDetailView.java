package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;

import java.util.List;

/**
 * View contract that receives a page of account profit detail entries as a list.
 */
public interface AccountProfitDetailView extends BaseView {

    void showAccountProfitDetail(List<AccountProfitDetailRsBean.DataBean> data);
}
