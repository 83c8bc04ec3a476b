package com.albeza.albeza_v2.bean;

public class CancleBindWxRsBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
