/*
 * Declares a display callback for a settlement card list; CardPresenter is the presenter typed to
 * this view.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BankCardInfo;

import java.util.List;

/**
 * @Description: 结算卡列表
 */
public interface CardView extends BaseView {
    void showBankCardList(List<BankCardInfo.DataBean> list);

}
