/*
 * Holds a list response as plain mutable data: an outer object with code, count, message, success
 * flag and a list of DataBean rows of String values. Row fields start as "", except deliverSn,
 * which starts as null. Each row also carries an examineName string next to its status. Getters
 * return the stored fields and setters overwrite them without validation, and field names follow
 * the keys of the sample response in the class comment.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * description: 服务$标准费率
 */

public class TerminalListPersonalStandingRsBean {

    /**
     * code : 0
     * count : 1
     * data : [{"activeStatus":"","activeTime":"","activityName":"","activityNo":"","allianceNo":"","belongCompanyName":"","belongCompanyNo":"","bingTime":"","changeActivity":"","changeRate":"","deliverSn":"HD0001181109000001","examineCycle":"","examineEndTime":"","examineName":"审核驳回","hardwareModel":"","hardwareNo":"","merchantNo":"","outAgentNo":"","outMerchantName":"","outMerchantNo":"","receiveTime":"","sn":"","sourceType":"","standardStatus":"","status":"2","targetTransAmount":"","transAmount":"","transCount":"","useStatus":"1"}]
     * message : 列表获取成功！
     * success : true
     */

    private int code;
    /**
     * Starts at 0 and is set apart from data; the sample shows count 1 with one row, but no code
     * here enforces that match.
     */
    private int count;
    /**
     * Starts as null until setMessage is called.
     */
    private String message;
    /**
     * Defaults to false, so an unset flag reads as false from isSuccess().
     */
    private boolean success;
    /**
     * Stays null until setData runs, so readers of getData() must allow for null on a fresh
     * instance.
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

    /**
     * The is-prefix is the JavaBeans form for a boolean property named success.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through the result reach this bean.
     */
    public List<DataBean> getData() {
        return data;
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
     * Keeps the caller's list reference, so the caller and this bean share the same list
     * afterwards.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the data list. Every value is a String, so status "2" in the sample compares as
     * text; numeric use needs Integer.parseInt, which throws NumberFormatException on the ""
     * default.
     */
    public static class DataBean {
        /**
         * activeStatus :
         * activeTime :
         * activityName :
         * activityNo :
         * allianceNo :
         * belongCompanyName :
         * belongCompanyNo :
         * bingTime :
         * changeActivity :
         * changeRate :
         * deliverSn : HD0001181109000001
         * examineCycle :
         * examineEndTime :
         * examineName : 审核驳回
         * hardwareModel :
         * hardwareNo :
         * merchantNo :
         * outAgentNo :
         * outMerchantName :
         * outMerchantNo :
         * receiveTime :
         * sn :
         * sourceType :
         * standardStatus :
         * status : 2
         * targetTransAmount :
         * transAmount :
         * transCount :
         * useStatus : 1
         */

        private String activeStatus = "";
        private String activeTime = "";
        private String activityName = "";
        private String activityNo = "";
        private String allianceNo = "";
        private String belongCompanyName = "";
        private String belongCompanyNo = "";
        private String bingTime = "";
        private String changeActivity = "";
        private String changeRate = "";
        /**
         * The only row field without an initializer, so it starts as null while every other field
         * here starts as "".
         */
        private String deliverSn;
        private String examineCycle = "";
        private String examineEndTime = "";
        /**
         * The sample pairs a text value here with status "2" on the same row; the two are separate
         * fields, and nothing here derives one from the other.
         */
        private String examineName = "";
        private String hardwareModel = "";
        private String hardwareNo = "";
        private String merchantNo = "";
        private String outAgentNo = "";
        private String outMerchantName = "";
        private String outMerchantNo = "";
        private String receiveTime = "";
        private String sn = "";
        private String sourceType = "";
        private String standardStatus = "";
        /**
         * Starts as "", so a row whose status was never set matches neither the sample's "2" nor
         * null.
         */
        private String status = "";
        private String targetTransAmount = "";
        private String transAmount = "";
        private String transCount = "";
        private String useStatus = "";

        public String getActiveStatus() {
            return activeStatus;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public String getBelongCompanyName() {
            return belongCompanyName;
        }

        public String getBelongCompanyNo() {
            return belongCompanyNo;
        }

        public String getBingTime() {
            return bingTime;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public String getChangeRate() {
            return changeRate;
        }

        /**
         * Can return null on a row where deliverSn was never set, unlike the other getters here,
         * which return "" in that case.
         */
        public String getDeliverSn() {
            return deliverSn;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        /**
         * Returns "" until setExamineName is called, never null on a fresh row.
         */
        public String getExamineName() {
            return examineName;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOutAgentNo() {
            return outAgentNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getSn() {
            return sn;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getTransCount() {
            return transCount;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public void setBelongCompanyName(String belongCompanyName) {
            this.belongCompanyName = belongCompanyName;
        }

        public void setBelongCompanyNo(String belongCompanyNo) {
            this.belongCompanyNo = belongCompanyNo;
        }

        public void setBingTime(String bingTime) {
            this.bingTime = bingTime;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }

        /**
         * Stores the argument unchecked; the field starts as null, so this is the only way it gets
         * a value.
         */
        public void setDeliverSn(String deliverSn) {
            this.deliverSn = deliverSn;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }

        /**
         * Stores the argument as given, so passing null replaces the "" default with null.
         */
        public void setExamineName(String examineName) {
            this.examineName = examineName;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOutAgentNo(String outAgentNo) {
            this.outAgentNo = outAgentNo;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}
