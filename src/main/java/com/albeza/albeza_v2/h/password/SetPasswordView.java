/*
 * Screen contract that receives the message shown after a password reset succeeds.
 */
package com.albeza.albeza_v2.h.password;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SetPasswordView extends BaseView {

    void showSetPasswordResult(String msg);
}
