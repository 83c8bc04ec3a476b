/*
 * View contract for the profit type list; the second argument receives the count from the
 * presenter.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;

import java.util.List;

public interface ProfitTypeView extends BaseView {

    void showProfitTypes(List<ProfitTypeListRsBean.DataBean> dataBeans, int code);
}
