/*
 * Each DataBean is one row of seven Strings: recordNo, transferTime, userName, inviteCode,
 * mobilePhone, integralNum and transType.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of integral/listInTransferIntegral/{pageNo}/{pageSize}, integral/listOutTransferIntegral/{pageNo}/{pageSize}, as the screens read it.
 */
public class ListTransferIntegralRsBean {

    public static class DataBean {
        private String recordNo;
        private String transferTime;
        private String userName;
        private String inviteCode;
        private String mobilePhone;
        /**
         * integralNum stays text, so totals need parsing first. transType is also plain text,
         * matched by its String value.
         */
        private String integralNum;
        private String transType;

        public String getRecordNo() {
            return recordNo;
        }

        public String getTransferTime() {
            return transferTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public String getTransType() {
            return transType;
        }
    }
}
