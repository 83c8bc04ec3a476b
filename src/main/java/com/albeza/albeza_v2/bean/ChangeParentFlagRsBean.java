/*
 * Reports an outcome as a success flag, which is false until set, together with a message String.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of teamNew/changeParentFlag, as the screens read it.
 */
public class ChangeParentFlagRsBean {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
