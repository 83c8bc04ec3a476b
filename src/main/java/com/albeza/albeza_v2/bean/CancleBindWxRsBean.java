/*
 * Carries only a message String, read through its getter and never set here.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of common/cancelBindWx, as the screens read it.
 */
public class CancleBindWxRsBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
