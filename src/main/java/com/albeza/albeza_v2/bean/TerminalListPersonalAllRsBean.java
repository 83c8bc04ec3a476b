/*
 * Holds the response for the full terminal list as plain mutable data: an outer object with code,
 * count, message, success flag and a list of DataBean rows. Each row carries String values, most
 * of which start as "", one starting as "0" and two starting as null. Getters return the stored
 * fields and setters overwrite them without checks or derived values. Field names follow the keys
 * of the sample response in the class comment, and each row also has a hardwareType field that the
 * sample does not carry.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * description: 列表
 */

public class TerminalListPersonalAllRsBean {
    /**
     * code : 0
     * count : 2
     * data : [{"activeStatus":"1","activeTime":"2016-12-12 06:00:00","activityName":"","activityNo":"","allianceNo":"","belongCompanyName":"","belongCompanyNo":"180906400121","bingTime":"","changeActivity":"","changeRate":"1","companyNo":"180906400121","deliverSn":"DS2185181102000001","examineCycle":"3","examineEndTime":"2018-11-29 15:29:44","hardwareModel":"K300","hardwareNo":"","legalPersonName":"","merchantNo":"1000000009","outAgentNo":"","outMerchantName":"","outMerchantNo":"","receiveTime":"","sn":"9000000001","sourceType":"2","standardStatus":"1","status":"1","targetTransAmount":"","transAmount":"","transCount":"","transferOrderNo":"HD2185181130000001","transferRateFlag":"0","useStatus":"1"},{"activeStatus":"1","activeTime":"2016-12-12 06:00:00","activityName":"","activityNo":"","allianceNo":"","belongCompanyName":"","belongCompanyNo":"180906400121","bingTime":"","changeActivity":"","changeRate":"1","companyNo":"180906400121","deliverSn":"DS2185181102000001","examineCycle":"3","examineEndTime":"2018-11-29 15:29:45","hardwareModel":"K300","hardwareNo":"","legalPersonName":"","merchantNo":"1000000024","outAgentNo":"","outMerchantName":"","outMerchantNo":"","receiveTime":"","sn":"9000000002","sourceType":"2","standardStatus":"1","status":"1","targetTransAmount":"","transAmount":"","transCount":"","transferOrderNo":"HD2185181130000001","transferRateFlag":"0","useStatus":"1"}]
     * message : 列表获取成功！
     * success : true
     */

    private int code;
    /**
     * Starts at 0 and is stored apart from data; the sample shows count 2 with two rows, but no
     * code here checks that they agree.
     */
    private int count;
    /**
     * Starts as null until setMessage is called.
     */
    private String message;
    /**
     * Defaults to false, so a response object whose flag was never set reports isSuccess() as
     * false.
     */
    private boolean success;
    /**
     * Stays null until setData runs, so code reading getData() on a fresh instance must handle
     * null as well as an empty list.
     */
    private List<DataBean> data;

    /**
     * Returns the raw int with no mapping; the sample pairs code 0 with success true, but nothing
     * here links them.
     */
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
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * bean's rows.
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
     * Keeps the given list reference as is, so the caller and this bean share one list after the
     * call.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One terminal row. Values the sample shows as numbers, such as examineCycle "3" or sourceType
     * "2", are Strings too, so arithmetic needs a parse: Integer.parseInt("3") gives 3, while the
     * default "" throws NumberFormatException.
     */
    public static class DataBean {
        /**
         * activeStatus : 1
         * activeTime : 2016-12-12 06:00:00
         * activityName :
         * activityNo :
         * allianceNo :
         * belongCompanyName :
         * belongCompanyNo : 180906400121
         * bingTime :
         * changeActivity :
         * changeRate : 1
         * companyNo : 180906400121
         * deliverSn : DS2185181102000001
         * examineCycle : 3
         * examineEndTime : 2018-11-29 15:29:44
         * hardwareModel : K300
         * hardwareNo :
         * legalPersonName :
         * merchantNo : 1000000009
         * outAgentNo :
         * outMerchantName :
         * outMerchantNo :
         * receiveTime :
         * sn : 9000000001
         * sourceType : 2
         * standardStatus : 1
         * status : 1
         * targetTransAmount :
         * transAmount :
         * transCount :
         * transferOrderNo : HD2185181130000001
         * transferRateFlag : 0
         * useStatus : 1
         */

        private String activeStatus = "0";
        /**
         * activeStatus just above defaults to "0" instead of "", so an unset row reports "0"
         * rather than empty text; every other field from here down starts as "", except the two
         * transfer fields.
         */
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
         * Independent of belongCompanyNo: the sample gives both the same value, yet setting one
         * leaves the other unchanged.
         */
        private String companyNo = "";
        private String deliverSn = "";
        private String examineCycle = "";
        private String examineEndTime = "";
        private String hardwareModel = "";
        /**
         * Has no key in the sample response above, so it keeps its "" default unless
         * setHardwareType is called.
         */
        private String hardwareType = "";
        private String hardwareNo = "";
        private String legalPersonName = "";
        private String merchantNo = "";
        private String outAgentNo = "";
        private String outMerchantName = "";
        private String outMerchantNo = "";
        private String receiveTime = "";
        /**
         * Held as text even when the sample value is all digits, so leading zeros and long values
         * survive unchanged.
         */
        private String sn = "";
        private String sourceType = "";
        private String standardStatus = "";
        private String status = "";
        private String targetTransAmount = "";
        private String transAmount = "";
        private String transCount = "";
        /**
         * This field and transferRateFlag are the only row fields without an initializer, so both
         * start as null while every other row field starts as "" or "0".
         */
        private String transferOrderNo;
        private String transferRateFlag;
        /**
         * Starts as "", so an unset row's useStatus matches neither the sample's "1" nor null.
         */
        private String useStatus = "";

        /**
         * Returns "0" on a row where activeStatus was never set, and a caller cannot tell that
         * apart from an explicit "0".
         */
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

        public String getCompanyNo() {
            return companyNo;
        }

        public String getDeliverSn() {
            return deliverSn;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        /**
         * Returns "" unless setHardwareType was called, since the sample response carries no value
         * for it.
         */
        public String getHardwareType() {
            return hardwareType;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public String getLegalPersonName() {
            return legalPersonName;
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

        /**
         * Returns null, not "", on a row where transferOrderNo was never set.
         */
        public String getTransferOrderNo() {
            return transferOrderNo;
        }

        /**
         * Returns null on an unset row, for the same reason as getTransferOrderNo().
         */
        public String getTransferRateFlag() {
            return transferRateFlag;
        }

        public String getUseStatus() {
            return useStatus;
        }

        /**
         * Overwrites the "0" default without checks; passing null makes getActiveStatus() return
         * null.
         */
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

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        /**
         * Stores the argument unchecked, so passing null replaces the "" default with null.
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

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHardwareType(String hardwareType) {
            this.hardwareType = hardwareType;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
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

        /**
         * The field starts as null, so this setter gives it its first value.
         */
        public void setTransferOrderNo(String transferOrderNo) {
            this.transferOrderNo = transferOrderNo;
        }

        public void setTransferRateFlag(String transferRateFlag) {
            this.transferRateFlag = transferRateFlag;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}
