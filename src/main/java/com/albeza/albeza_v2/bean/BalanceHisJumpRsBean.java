package com.albeza.albeza_v2.bean;

public class BalanceHisJumpRsBean {
    private boolean success;
    private String message;
    private BalanceHisJumpRsBean.DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public BalanceHisJumpRsBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String jumpType;
        private String data;

        public String getJumpType() {
            return jumpType;
        }

        public String getData() {
            return data;
        }
    }
}
