/*
 * Holds a List of DataBean records inside a code, count, message and success envelope; each record
 * has fifteen fields, fourteen Strings and one int id. Neither class implements Serializable. The
 * bean does no filtering or ordering itself: orderSeq, status and the showBeginTime/showEndTime
 * pair are stored as text, and any sorting or date-window check is left to the code that reads
 * them.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ListAdverInfoRsBean {

    /**
     * Defaults to 0, as does count, and success defaults to false.
     */
    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until setData is called; count is a separate value with no link to this list's size.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list, not a copy, so changes through it alter this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String adverNo;
        private String adverShowImg;
        private String allianceNo;
        private String clientPosition;
        private String clientType;
        private String createTime;
        /**
         * The only primitive in the record, so an unset id reads as 0 rather than null and cannot
         * be told apart from an explicit 0.
         */
        private int id;
        private String jumpData;
        /**
         * jumpType, jumpUrl and jumpData are three independent Strings, and nothing here decides
         * which one applies for a given record.
         */
        private String jumpType;
        private String jumpUrl;
        private String lastUpdateTime;
        /**
         * A String, so sorting by it as text puts "10" before "9"; convert it to a number first
         * for numeric order.
         */
        private String orderSeq;
        /**
         * Kept as unchecked text together with showEndTime, and nothing ensures the begin time
         * comes before the end time.
         */
        private String showBeginTime;
        private String showEndTime;
        /**
         * Free-form String, with no set of allowed values enforced here.
         */
        private String status;

        public String getAdverNo() {
            return adverNo;
        }

        public String getAdverShowImg() {
            return adverShowImg;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public String getClientPosition() {
            return clientPosition;
        }

        public String getClientType() {
            return clientType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getJumpData() {
            return jumpData;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getOrderSeq() {
            return orderSeq;
        }

        public String getShowBeginTime() {
            return showBeginTime;
        }

        public String getShowEndTime() {
            return showEndTime;
        }

        public String getStatus() {
            return status;
        }

        public void setAdverNo(String adverNo) {
            this.adverNo = adverNo;
        }

        public void setAdverShowImg(String adverShowImg) {
            this.adverShowImg = adverShowImg;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public void setClientPosition(String clientPosition) {
            this.clientPosition = clientPosition;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJumpData(String jumpData) {
            this.jumpData = jumpData;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setOrderSeq(String orderSeq) {
            this.orderSeq = orderSeq;
        }

        public void setShowBeginTime(String showBeginTime) {
            this.showBeginTime = showBeginTime;
        }

        public void setShowEndTime(String showEndTime) {
            this.showEndTime = showEndTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
