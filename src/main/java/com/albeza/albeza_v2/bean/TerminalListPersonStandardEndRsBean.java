/*
 * Each nested DataBean is one terminal's examination record. It holds serials, model and type,
 * receive and activation times, a transaction count, examineCycle, examineName and standardStatus.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminalCount/terminalListPersonStandardEnd/{pageNo}/{pageSize}, as the screens read it.
 */
public class TerminalListPersonStandardEndRsBean {

    public static class DataBean {
        private String sn;
        private String deliverSn;
        private String hardwareModel;
        private String receiveTime;
        private String hardwareType;
        private String activeTime;
        /**
         * transCount is a string, so comparing it against any target needs parsing. It is null
         * when never set.
         */
        private String transCount;
        /**
         * These share their field names with TerminalCountRewardCycleListInfo.Data, but nothing
         * here links the two types.
         */
        private String examineCycle;
        private String examineName;
        /**
         * standardStatus is text compared by its string value. It is independent of the time
         * fields.
         */
        private String standardStatus;

        public String getSn() {
            return sn;
        }

        public String getDeliverSn() {
            return deliverSn;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getHardwareType() {
            return hardwareType;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public String getTransCount() {
            return transCount;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public String getExamineName() {
            return examineName;
        }

        public String getStandardStatus() {
            return standardStatus;
        }
    }
}
