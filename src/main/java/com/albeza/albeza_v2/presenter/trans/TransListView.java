/*
 * Contract for a transaction-list screen: render a list of transaction records plus the count
 * reported with that page.
 */
package com.albeza.albeza_v2.presenter.trans;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransListRsBean;

import java.util.List;

public interface TransListView extends BaseView{

    void showTransList(List<TransListRsBean.DataBean> tradeType, int count);

}
