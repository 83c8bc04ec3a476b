/*
 * View contract that receives one app info data bean to display.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;

public interface GetAppInfoView extends BaseView {
    void showAppInfo(GetAppInfoRsBean.DataBean datas);
}
