/*
 * Callbacks the version check in AppInfoPresenter reports to: the app information on success, or
 * onAppInfoFailed after a failure.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;

public interface AppInfoView extends BaseView {

    void onAppInfoFailed();

    void showAppInfo(GetAppInfoRsBean.DataBean appInfo);
}
