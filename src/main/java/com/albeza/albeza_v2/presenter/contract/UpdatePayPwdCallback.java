/*
 * Same three string parameters as SetPayPwdCallback, declared as a separate type.
 */
package com.albeza.albeza_v2.presenter.contract;

/** What a screen asks of the presenter that changes the payment password. */
public interface UpdatePayPwdCallback {

    void updatePayPwd(String oldPayPwd, String newPayPwd, String smscode);
}
