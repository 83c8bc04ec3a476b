package com.albeza.albeza_v2.bean;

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
