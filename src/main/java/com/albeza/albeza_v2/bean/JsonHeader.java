/*
 * Three envelope values, each with a getter and no setter.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The envelope fields of a response that is not wrapped in Result: the beans extending it carry
 * their data beside these.
 */
public class JsonHeader implements Serializable {
    /**
     * code is a primitive int and success a primitive boolean, so a missing value reads as 0 or
     * false, the same as an explicit one.
     */
    private int code;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
