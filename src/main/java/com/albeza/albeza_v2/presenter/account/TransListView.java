package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;

/**
 * View contract that receives the full transaction-list-by-order-number response bean.
 */
public interface TransListView extends BaseView {
    void showTransList(TransListByOrderNoRsBean data);
}
