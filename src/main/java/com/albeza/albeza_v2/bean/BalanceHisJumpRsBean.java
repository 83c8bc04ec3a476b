/*
 * Read-only answer with a success flag, a message and a jump pair. success defaults to false and
 * data to null when absent.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of account/balanceHisJump, as the screens read it.
 */
public class BalanceHisJumpRsBean {
    private boolean success;
    private String message;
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

    /**
     * Both jumpType and data are plain strings. Interpreting them is left to the caller.
     */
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
