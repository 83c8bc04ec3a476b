/*
 * Holds only a success flag and a message; success reads false whenever the answer omits it.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of user/logout, as the screens read it.
 */
public class LogoutRsBean {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
