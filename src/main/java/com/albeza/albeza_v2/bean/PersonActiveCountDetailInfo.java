/*
 * Describes one activated terminal row in the nested Data type: merchant number, serial, model,
 * activation time and outside merchant name, all kept as text.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of dataCount/personActiveCountDetail/{pageNo}/{pageSize}, as the screens read it.
 */
public class PersonActiveCountDetailInfo {

    /**
     * Nothing in this type assigns its fields, so a getter returns null for any field that was
     * never set.
     */
    public static class Data {
        private String merchantNo;
        private String sn;
        private String hardwareModel;
        private String activeTime;
        private String outMerchantName;

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getSn() {
            return sn;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }
    }
}
