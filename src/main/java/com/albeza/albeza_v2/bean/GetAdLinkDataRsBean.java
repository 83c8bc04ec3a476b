/*
 * Pairs a status flag, false until set, with a data String carrying the result.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of an ad's link (AdApi), as the screens read it.
 */
public class GetAdLinkDataRsBean {
    private boolean status;
    private String data;

    public boolean isStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
