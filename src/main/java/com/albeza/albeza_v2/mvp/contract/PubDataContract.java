/*
 * Declares one parameterless call that returns nothing to its caller.
 */
package com.albeza.albeza_v2.mvp.contract;

/**
 * Request of PubDataPresenter: loads the public data for PubDataView.
 */
public interface PubDataContract {
    void getPubData();
}
