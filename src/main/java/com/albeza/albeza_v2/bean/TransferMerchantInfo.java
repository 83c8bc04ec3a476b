package com.albeza.albeza_v2.bean;

public class TransferMerchantInfo {
    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
