/*
 * Records one change of a terminal's merchant service fee in a nested Data: the terminal's sn and
 * model, the merchant's name, legal person and mobile number, the rate text before and after the
 * change, the time of the last update and a status.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/customMerchantServiceFeeRecord/{pageNo}/{pageSize}, as the screens read it.
 */
public class CustomMerchantServiceFeeRecordInfo {

    public static class Data {
        private String sn;
        private String hardwareModel;
        private String outMerchantName;
        private String legalPersonName;
        private String outMobileNo;
        /**
         * Both rates are display text, not numbers, so comparing them means parsing each first.
         */
        private String beforeRateStr;
        private String afterRateStr;
        private String lastUpdateTime;
        /**
         * A String, so callers compare its text rather than a number.
         */
        private String status;

        public String getSn() {
            return sn;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public String getBeforeRateStr() {
            return beforeRateStr;
        }

        public String getAfterRateStr() {
            return afterRateStr;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
