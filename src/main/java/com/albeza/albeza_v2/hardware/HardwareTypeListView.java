/*
 * Declares the single callback that receives the hardware type list after a successful request.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;

import java.util.List;

public interface HardwareTypeListView extends BaseView{

    void showHardwareTypes(List<HardwareTypeListRsBean.DataBean> datas);
}
