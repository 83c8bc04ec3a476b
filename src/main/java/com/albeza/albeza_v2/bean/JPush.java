/*
 * Holds one pushed message: a type string plus a DataBean of string fields such as order number,
 * amounts, link and audio URLs. The classes only store and return values, with no parsing or
 * checks, so every value comes back exactly as it was stored.
 */
package com.albeza.albeza_v2.bean;

public class JPush {

    /**
     * Null until setData is called, so readers should check it before reading the nested fields.
     */
    private DataBean data;
    /**
     * Top-level string kept apart from pushType inside DataBean; the two are stored separately and
     * nothing keeps them in step.
     */
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Every field is a String with no default, so each reads as null until set.
     */
    public static class DataBean {

        private String audioUrl;
        private String broadcastStatus;
        private String linkUrl;
        private String messageUserNo;
        private String orderNo;
        private String pushType;
        private String registerUserNo;
        /**
         * The amount is text; summing it needs a parse, and new BigDecimal("12.50") keeps the
         * cents exactly.
         */
        private String transAmount;
        private String transType;

        private String allianceNo;

        public String getAllianceNo() {
            return allianceNo;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getBroadcastStatus() {
            return broadcastStatus;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getMessageUserNo() {
            return messageUserNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPushType() {
            return pushType;
        }

        public String getRegisterUserNo() {
            return registerUserNo;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getTransType() {
            return transType;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setBroadcastStatus(String broadcastStatus) {
            this.broadcastStatus = broadcastStatus;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setMessageUserNo(String messageUserNo) {
            this.messageUserNo = messageUserNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        public void setRegisterUserNo(String registerUserNo) {
            this.registerUserNo = registerUserNo;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }
    }
}
