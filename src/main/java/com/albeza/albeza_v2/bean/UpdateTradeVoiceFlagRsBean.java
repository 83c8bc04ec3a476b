package com.albeza.albeza_v2.bean;

public class UpdateTradeVoiceFlagRsBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
