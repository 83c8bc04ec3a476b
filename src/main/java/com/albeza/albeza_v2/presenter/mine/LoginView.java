/*
 * Login view contract: adds a login error message callback and a success callback carrying the
 * fetched user data.
 */
package com.albeza.albeza_v2.presenter.mine;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.LoginInfo;

public interface LoginView extends BaseView{

    void showLoginError(String msg);

    //登录成功
    void showLoginSuccess(LoginInfo.DataBean data);
}
