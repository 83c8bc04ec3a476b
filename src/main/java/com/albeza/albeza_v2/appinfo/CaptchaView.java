/*
 * Receives the raw captcha image bytes, or notice that loading them failed.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CaptchaView extends BaseView {


    void showCaptcha(byte[] imgBytes);

    void onCaptchaFailed();
}
