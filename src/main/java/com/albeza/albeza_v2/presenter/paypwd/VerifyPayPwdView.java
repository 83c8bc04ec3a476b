/*
 * View contract for the success or error message of checking the current pay password.
 */
package com.albeza.albeza_v2.presenter.paypwd;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface VerifyPayPwdView extends BaseView {

    void showVerifyError(String message);

    void showVerifySuccess(String message);
}
