/*
 * Screen contract for account chain results; loading and error display come from BaseView, and
 * this adds delivery of one page of entries with the reported total page count.
 */
package com.albeza.albeza_v2.h.chain;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;

import java.util.List;

public interface AccountChainListView extends BaseView {
    void showAccountChainList(List<AccountChainListRsBean.DataBean> response, int totalPages);
}
