package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;

/**
 * showCustomConfigError is declared here, but the presenter reports errors through showError.
 */
public interface AppCustomConfigView extends BaseView {

    void showCustomConfigError(String msg);

    void showAppCustomConfig(AppCustomConfigRsBean.DataBean response, int code);
}
