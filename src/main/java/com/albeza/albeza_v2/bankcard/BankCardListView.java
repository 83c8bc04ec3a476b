/*
 * Displays the settlement card list delivered by BankCardListPresenter on success.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BankCardInfo;

import java.util.List;

/**
 * @Description: 结算卡列表
 */
public interface BankCardListView extends BaseView {
    void showBankCards(List<BankCardInfo.DataBean> list);

}
