/*
 * Declares the view callbacks for a balance payment's string response and error message.
 */
package com.albeza.albeza_v2.payment;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface BalancePayView extends BaseView {

    void showBalancePaySuccess(String data);

    void showBalancePayError(String errorMsg);
}
