/*
 * Takes only the old payment password as a string and returns nothing.
 */
package com.albeza.albeza_v2.presenter.contract;

/** What a screen asks of the presenter that checks the old payment password. */
public interface CheckOldPayPwdCallback {

    void checkOldPayPwd(String oldPayPwd);
}
