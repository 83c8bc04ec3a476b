/*
 * Declares the callback that receives the logistics information response for one order.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetLogisticsInformationRsBean;

public interface LogisticsView extends BaseView {

    void  showLogistics(GetLogisticsInformationRsBean logistics);
}
