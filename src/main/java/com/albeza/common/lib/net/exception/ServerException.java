/*
 * Unchecked exception carrying a server code and message. ExceptionEngine copies both into the
 * ApiException it builds.
 */
package com.albeza.common.lib.net.exception;

public class ServerException extends RuntimeException {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public ServerException(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
