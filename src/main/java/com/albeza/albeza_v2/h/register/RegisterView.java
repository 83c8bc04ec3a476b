package com.albeza.albeza_v2.h.register;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the string returned by a successful registration; failures reach BaseView's error
 * display.
 */
public interface RegisterView extends BaseView {
    void showRegisterResult(String result);
}
