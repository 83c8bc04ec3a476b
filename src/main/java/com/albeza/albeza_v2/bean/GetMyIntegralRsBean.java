/*
 * Describes the user's points in a nested DataBean: the balance, rule text and link, an expiry
 * message, and whether and in what unit points can be transferred.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of integral/getMyIntegral, as the screens read it.
 */
public class GetMyIntegralRsBean {

    public static class DataBean {
        private String num;
        private String integralRule;
        private String expireMessage;
        /**
         * A String rather than a boolean, so callers compare its text.
         */
        private String canTransfer;
        private String transferUnit;
        private String integralRuleUrl;

        public String getNum() {
            return num;
        }

        public String getIntegralRule() {
            return integralRule;
        }

        public String getExpireMessage() {
            return expireMessage;
        }

        public String getCanTransfer() {
            return canTransfer;
        }

        public String getTransferUnit() {
            return transferUnit;
        }

        public String getIntegralRuleUrl() {
            return integralRuleUrl;
        }
    }
}
