/*
 * Carries a status code, a success flag and a message; when unset they read 0, false and null.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/listTerminalChangeRateLog/{pageNo}/{pageSize}, as the screens read it.
 */
public class UpdateTransferSnRateRsBean {
    private int code;
    private boolean success;
    private String message;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
