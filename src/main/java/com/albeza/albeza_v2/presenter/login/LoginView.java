/*
 * Contract for the login screen, adding a coded error and a success message.
 */
package com.albeza.albeza_v2.presenter.login;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface LoginView extends BaseView{
    void showLoginError(int code, String msg);
    void showLoginSuccess(String msg);
}
