/*
 * Carries a single DataBean record inside an envelope of code, count, message and success, where
 * the list-shaped beans in this package hold a List instead. The outer class does not implement
 * Serializable while its nested DataBean does, so Java serialization can take the record alone but
 * not the whole envelope. DataBean holds eighteen String fields with plain getters and setters,
 * and times, amounts, day counts and statuses are all kept as text with no parsing or validation.
 * Nothing ties the envelope fields to each other or to whether data is present.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class LimTimeRewardInfoRsBean {

    /**
     * Primitive fields start as 0 and false, so an envelope whose setters were never called reads
     * as code 0, count 0 and not successful.
     */
    private int code;
    private int count;
    /**
     * Null until setData runs, so callers reading fields through getData() must handle that case
     * first.
     */
    private DataBean data;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Hands back the same DataBean instance that was stored, so changes made through it show up in
     * this envelope.
     */
    public DataBean getData() {
        return data;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Only this nested record is Serializable, and because every field is a String it serializes
     * without needing any other type to be Serializable.
     */
    public static class DataBean implements Serializable {

        private String censusTypeValue;
        private String rewardOrderNo;
        private String sn;
        private String standardTime;
        private String rewardTime;
        /**
         * Text, not a number, so comparing it with another amount needs parsing first: as strings,
         * "1000.00" sorts before "200".
         */
        private String targetTransAmount;
        private String outMobileNo;
        private String hardwareModel;
        private String rewardStatusValue;
        /**
         * Like standardTime and rewardTime, kept as a String with no format enforced, so ordering
         * two times by string comparison is only correct when both share one fixed-width layout.
         */
        private String examineEndTime;
        /**
         * Paired with standardStatusValue, just as rewardStatus is paired with rewardStatusValue;
         * each member of a pair is set independently, and no code here keeps them in step.
         */
        private String standardStatus;
        private String outMerchantName;
        /**
         * Held under the name targetDays, while LimtimerewardlistRsBean keeps its matching field
         * as target_days, so the two types do not share a property name for this value.
         */
        private String targetDays;
        private String id;
        private String rewardStatus;
        private String outMerchantNo;
        private String request;
        private String standardStatusValue;

        public String getCensusTypeValue() {
            return censusTypeValue;
        }

        public String getRewardOrderNo() {
            return rewardOrderNo;
        }

        public String getSn() {
            return sn;
        }

        public String getStandardTime() {
            return standardTime;
        }

        public String getRewardTime() {
            return rewardTime;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getRewardStatusValue() {
            return rewardStatusValue;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getTargetDays() {
            return targetDays;
        }

        public String getId() {
            return id;
        }

        public String getRewardStatus() {
            return rewardStatus;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public String getRequest() {
            return request;
        }

        public String getStandardStatusValue() {
            return standardStatusValue;
        }

        public void setCensusTypeValue(String censusTypeValue) {
            this.censusTypeValue = censusTypeValue;
        }

        public void setRewardOrderNo(String rewardOrderNo) {
            this.rewardOrderNo = rewardOrderNo;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStandardTime(String standardTime) {
            this.standardTime = standardTime;
        }

        public void setRewardTime(String rewardTime) {
            this.rewardTime = rewardTime;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setRewardStatusValue(String rewardStatusValue) {
            this.rewardStatusValue = rewardStatusValue;
        }

        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setTargetDays(String targetDays) {
            this.targetDays = targetDays;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRewardStatus(String rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public void setRequest(String request) {
            this.request = request;
        }

        public void setStandardStatusValue(String standardStatusValue) {
            this.standardStatusValue = standardStatusValue;
        }
    }
}
