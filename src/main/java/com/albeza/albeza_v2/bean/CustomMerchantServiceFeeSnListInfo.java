/*
 * Lists one terminal with its merchant and current service rate in a nested Data: sn, model,
 * merchant name, legal person, mobile number and the rate as text.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/customMerchantServiceFeeRecord/{pageNo}/{pageSize}, as the screens read it.
 */
public class CustomMerchantServiceFeeSnListInfo {

    public static class Data {
        private String sn;
        private String hardwareModel;
        private String outMerchantName;
        private String legalPersonName;
        private String outMobileNo;
        /**
         * A single rate as display text, where the record entry keeps one before and one after a
         * change.
         */
        private String merchantServiceRateStr;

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

        public String getMerchantServiceRateStr() {
            return merchantServiceRateStr;
        }
    }
}
