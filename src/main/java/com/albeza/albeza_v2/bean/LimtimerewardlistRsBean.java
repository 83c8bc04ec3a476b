/*
 * Holds a List of DataBean records inside a code, count, message and success envelope. Each
 * DataBean has the same eighteen String fields as LimTimeRewardInfoRsBean.DataBean, except that
 * the day count is named target_days, which gives accessors getTarget_days and setTarget_days. The
 * types are separate, so turning one into the other means copying field by field. Neither class
 * here implements Serializable, and every getter returns exactly what its setter stored, with no
 * defaults beyond Java's zero, false and null.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class LimtimerewardlistRsBean {

    /**
     * Zero until setCode runs; count also starts at 0 and success at false.
     */
    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Stays null until setData is called, and nothing checks its size against count.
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
     * Returns the list reference itself, so callers that add, remove or reorder entries change
     * this bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Lacks Serializable, unlike the single-record DataBean in LimTimeRewardInfoRsBean, so it
     * cannot be written with Java serialization as it stands.
     */
    public static class DataBean {

        private String censusTypeValue;
        private String rewardOrderNo;
        private String sn;
        private String standardTime;
        private String rewardTime;
        /**
         * A String, so comparisons between amounts need parsing: as text, "90" sorts after "100".
         */
        private String targetTransAmount;
        private String outMobileNo;
        private String hardwareModel;
        private String rewardStatusValue;
        /**
         * Kept as unchecked text, like standardTime and rewardTime, so string order matches time
         * order only when both values share one fixed layout.
         */
        private String examineEndTime;
        /**
         * standardStatus and standardStatusValue are set independently, as are rewardStatus and
         * rewardStatusValue; no code keeps either pair consistent.
         */
        private String standardStatus;
        private String outMerchantName;
        private String id;
        private String rewardStatus;
        private String outMerchantNo;
        private String request;
        private String standardStatusValue;
        /**
         * Under JavaBeans naming, the accessor getTarget_days makes the property name target_days,
         * not targetDays.
         */
        private String target_days;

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

        /**
         * Paired with setTarget_days; renaming either to targetDays would change the bean property
         * name seen by any code that finds properties from accessor names.
         */
        public String getTarget_days() {
            return target_days;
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

        public void setTarget_days(String target_days) {
            this.target_days = target_days;
        }
    }
}
