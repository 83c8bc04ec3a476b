/*
 * Screen contract that receives one page of transaction chain entries and the total page count, on
 * top of the loading and error calls inherited from BaseView.
 */
package com.albeza.albeza_v2.h.chain;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransChainListRsBean;

import java.util.List;

public interface TransChainListView extends BaseView {
    void showTransChainList(List<TransChainListRsBean.DataBean> response, int totalPages);
}
