/*
 * Checked exception carrying a numeric code and its own message field. getErrorMessage returns
 * null when the (cause, code) constructor is used and setMessage is never called.
 */
package com.albeza.common.lib.net.exception;

public class ResultException extends Exception {
    private int code;
    private String message;

    public ResultException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }


    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultException(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
