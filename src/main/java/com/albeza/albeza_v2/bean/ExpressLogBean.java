/*
 * One logistics step: a time, a phone and the context text, each a read-only String.
 */
package com.albeza.albeza_v2.bean;

/**
 * A step of a parcel's logistics trace.
 */
public class ExpressLogBean {
    private String time;
    private String phone;
    private String context;

    public String getTime() {
        return time;
    }

    public String getPhone() {
        return phone;
    }

    public String getContext() {
        return context;
    }
}
