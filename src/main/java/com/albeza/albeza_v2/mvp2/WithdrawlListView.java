/*
 * View contract for a page of withdrawal records, delivered as one DataBean plus a count.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;

public interface WithdrawlListView extends BaseView {
    /**
     * dataSize is the callback's count, forwarded unchanged by WithdrawlListPresenter.
     */
    void showWithdrawlList(WithdrawllistRsBean.DataBean withdrawList,int dataSize);
}
