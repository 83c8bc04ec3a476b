/*
 * One parameterless call; nothing is returned to the caller directly.
 */
package com.albeza.albeza_v2.mvp.contract;

/**
 * Request of AppInfoPresenter: checks the app version for AppInfoView.
 */
public interface AppInfoContract {
    void checkVersion();
}
