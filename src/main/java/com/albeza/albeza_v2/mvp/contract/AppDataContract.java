/*
 * Declares one parameterless call that returns nothing to its caller.
 */
package com.albeza.albeza_v2.mvp.contract;

/**
 * Request of AppDataPresenter: loads the app data for AppDataView.
 */
public interface AppDataContract {
    void getAppData();
}
