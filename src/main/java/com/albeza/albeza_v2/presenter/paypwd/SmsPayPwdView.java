/*
 * View contract for the success or error message of setting the pay password.
 */
package com.albeza.albeza_v2.presenter.paypwd;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SmsPayPwdView extends BaseView {

    void showResetError(String message);

    void showResetSuccess(String message);
}
