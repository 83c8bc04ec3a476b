/*
 * Carries a success flag, a message and an optional DataBean that holds a merchant number.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of common/promoteCheck, as the screens read it.
 */
public class PromoteCheckRsBean {
    private boolean success;
    private String message;
    /**
     * This is null when never set, and success reads false when never set. Check both before
     * calling getMerchantNo.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String merchantNo;

        public String getMerchantNo() {
            return merchantNo;
        }
    }
}
