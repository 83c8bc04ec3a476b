package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;

/**
 * The presenter reports errors through showError, then calls showCustomConfigError.
 */
public interface AppCustomConfigView extends BaseView {

    void showCustomConfigError(String msg);

    void showAppCustomConfig(AppCustomConfigRsBean.DataBean response, int code);
}
