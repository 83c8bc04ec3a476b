/*
 * View contract for a profit detail page; the second argument receives the count from the
 * presenter.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;

public interface ProfitDetailsView extends BaseView {

    void showProfitDetails(ProfitDetailsDataRsBean.DataBean dataBean, int code);
}
