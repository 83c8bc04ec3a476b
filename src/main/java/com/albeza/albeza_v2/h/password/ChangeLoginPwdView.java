/*
 * Screen contract that receives the message shown after a login password change succeeds.
 */
package com.albeza.albeza_v2.h.password;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ChangeLoginPwdView extends BaseView {

    void showLoginPasswordChanged(String msg);
}
