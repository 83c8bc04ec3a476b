/*
 * Takes the old and new payment passwords plus the SMS code, all as strings.
 */
package com.albeza.albeza_v2.presenter.contract;

/** What a screen asks of the presenter that sets the payment password by SMS code. */
public interface SetPayPwdCallback {

    void setPayPwd(String oldPayPwd, String newPayPwd, String smscode);
}
