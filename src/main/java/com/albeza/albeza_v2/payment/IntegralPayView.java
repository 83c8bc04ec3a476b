/*
 * Declares the view callbacks for an integral payment's string response and error message.
 */
package com.albeza.albeza_v2.payment;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface IntegralPayView extends BaseView {

    void showIntegralPaySuccess(String data);

    void showIntegralPayError(String errorMsg);
}
