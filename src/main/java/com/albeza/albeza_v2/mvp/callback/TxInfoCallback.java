/*
 * Passes every query parameter in one string-keyed map of objects.
 */
package com.albeza.albeza_v2.mvp.callback;

import java.util.Map;

/**
 * Request of TxInfoPresenter: one block-chain transaction's info.
 */
public interface TxInfoCallback {
    void reqTxInfo(Map<String, Object> mParams);
}
