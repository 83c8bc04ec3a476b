/*
 * Shows the bank list on success; showBankListEmpty is the failure path that BankListPresenter
 * calls before its error message.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BankInfo;

import java.util.List;

/**
 * @Description: 银行名称
 */
public interface BankListView extends BaseView {
    void showBanks(List<BankInfo.DataBean> list);

    void showBankListEmpty();

}
