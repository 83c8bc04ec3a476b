package com.albeza.albeza_v2.bean;

public class CheckVVInfoRsBean {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
