/*
 * View contract for sending a code: success passes the response text, and failure resets the
 * sending state.
 */
package com.albeza.albeza_v2.presenter.sms2;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SmsCodeView extends BaseView {

    void showSmsCodeSent(String smsCode);

    void resetSmsCodeState();

}
