/*
 * Each DataBean is one row of nine read-only Strings: outMerchantName, merchantNo,
 * legalPersonName, hardwareModel, changeItemName, oldBpName, newBpName, lastUpdateTime and status.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/listTerminalChangeRateLog/{pageNo}/{pageSize}, as the screens read it.
 */
public class ListTerminalChangeRateLogRsBean {

    public static class DataBean {
        private String outMerchantName;
        private String hardwareModel;
        private String legalPersonName;
        private String merchantNo;
        private String changeItemName;
        private String oldBpName;
        private String newBpName;
        private String lastUpdateTime;
        /**
         * status is text, not an enum, so callers match its String value and must allow for null.
         */
        private String status;

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getChangeItemName() {
            return changeItemName;
        }

        public String getOldBpName() {
            return oldBpName;
        }

        public String getNewBpName() {
            return newBpName;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
