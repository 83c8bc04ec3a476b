/*
 * View contract adding to BaseView one receiver for the logout result bean.
 */
package com.albeza.albeza_v2.h.settings;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LogoutRsBean;

public interface LogoutView extends BaseView {
    void showLogoutResult(LogoutRsBean rs);
}
