/*
 * Keeps a message and a success flag; success reads false when never set.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/transferMerchant, as the screens read it.
 */
public class TransferMerchantInfo {
    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
