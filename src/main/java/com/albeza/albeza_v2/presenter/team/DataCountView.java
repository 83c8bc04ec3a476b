/*
 * View contract that receives the count data bean for personal or team statistics.
 */
package com.albeza.albeza_v2.presenter.team;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DataCountRsBean;

public interface DataCountView extends BaseView {

    void showDataCount(DataCountRsBean.DataBean response);

}
