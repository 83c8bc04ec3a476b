/*
 * View contract receiving one page of model description entries and the total count reported.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;

import java.util.List;

public interface ModelDescListView extends BaseView {
    void showModelDescList(List<ModelDescListRsBean.DataBean> datas, int TotalSize);
}
