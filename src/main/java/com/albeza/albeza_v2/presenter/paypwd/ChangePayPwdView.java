/*
 * View contract for the success or error message of a pay-password change.
 */
package com.albeza.albeza_v2.presenter.paypwd;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ChangePayPwdView extends BaseView {

    void showChangeSuccess(String message);

    void showChangeError(String message);

}
