/*
 * Displays the hardware type list returned by the request; failures go through the error methods
 * inherited from BaseView.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;

import java.util.List;

public interface HardwareTypeListView extends BaseView {

    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> data);

}
