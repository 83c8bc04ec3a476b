/*
 * Receives one page of the newly active list bean, plus the total count reported with it.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;

public interface ActiveListNewlyPageView extends BaseView {

    void showActiveListNewlyPage(ActiveListNewlyRsBean.DataBean responseData, int total);
}
