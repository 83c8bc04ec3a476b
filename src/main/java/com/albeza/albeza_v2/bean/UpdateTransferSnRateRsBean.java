package com.albeza.albeza_v2.bean;

public class UpdateTransferSnRateRsBean {
    private int code;
    private boolean success;
    private String message;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
