/*
 * Displays the sub-bank list that SubBankListPresenter receives for an account number and city.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SubBankInfo;

import java.util.List;

/**
 * @Description: 分行列表
 */
public interface SubBankListView extends BaseView {
    void showSubBanks(List<SubBankInfo.DataBean> list);

}
