/*
 * View contract for code verification, with separate success and error outcomes.
 */
package com.albeza.albeza_v2.presenter.sms2;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SmsVerifyView extends BaseView {

    void showVerifySuccess(String response);

    void showVerifyError(String msg);

}
