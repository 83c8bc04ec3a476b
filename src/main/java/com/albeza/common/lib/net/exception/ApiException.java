package com.albeza.common.lib.net.exception;

/**
 * Carries a numeric code and a user-facing message. getMsg returns null when the (cause,
 * code) constructor is used without setMessage.
 */
public class ApiException extends Exception {
    private int code;
    private String message;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }


    public int getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
