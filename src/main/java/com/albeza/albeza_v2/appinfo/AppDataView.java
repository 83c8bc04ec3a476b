/*
 * Display callbacks that AppDataPresenter drives when the app information request finishes, added
 * to those of BaseView.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;

public interface AppDataView extends BaseView {

    void showDataFailure(String errMsg);

    void showAppData(GetAppInfoRsBean.DataBean mDataBean);

}
