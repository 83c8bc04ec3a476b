package com.albeza.albeza_v2.bean;

public class PromoteCheckRsBean {
    private boolean success;
    private String message;
    private PromoteCheckRsBean.DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public PromoteCheckRsBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String merchantNo;

        public String getMerchantNo() {
            return merchantNo;
        }
    }
}
