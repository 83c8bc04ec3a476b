/*
 * The uuid string is the only input, and the call returns nothing directly.
 */
package com.albeza.albeza_v2.mvp.contract;

/**
 * Request of CaptchaPresenter: loads the captcha image for the given uuid.
 */
public interface CaptchaContract {
    void getLoadCaptcha(String uuid);
}
