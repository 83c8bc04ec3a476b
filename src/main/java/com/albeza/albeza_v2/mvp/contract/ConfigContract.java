/*
 * Declares a single parameterless call that returns nothing to the caller.
 */
package com.albeza.albeza_v2.mvp.contract;

/**
 * Request of ConfigPresenter: loads the pop-up config for ConfigView.
 */
public interface ConfigContract {
    void getConfig();
}
