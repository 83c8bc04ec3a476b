package com.albeza.albeza_v2.bean;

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
