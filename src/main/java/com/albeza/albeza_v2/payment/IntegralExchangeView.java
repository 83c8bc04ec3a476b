/*
 * Declares the view callbacks for an integral exchange's string response and error message.
 */
package com.albeza.albeza_v2.payment;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface IntegralExchangeView extends BaseView {

    void showIntegralExchangeSuccess(String data);

    void showIntegralExchangeError(String errorMsg);
}
