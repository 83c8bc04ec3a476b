/*
 * Holds the response for one terminal's detail: an envelope with message, code, success flag and
 * count around a single DataBean payload. DataBean carries the terminal's hardware, merchant,
 * activity and assessment values, every scalar one a String, plus two nested lists: associated
 * terminals and standard-reward assessment entries. Every class here only stores what a setter or
 * deserializer puts in and returns it through getters; none validates, converts or derives a
 * value. The outer class and all three nested classes implement Serializable, so a fully populated
 * response can go through Java serialization as one object graph.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from each
 * class's shape; adding, removing or retyping a field changes it, and instances serialized under
 * the old shape then fail to deserialize.
 */
public class ShowTerminalDetailRsBean implements Serializable {

    private String message;
    /**
     * Primitive int, so an envelope that never sets it reads as 0, and getCode cannot tell a
     * missing code from an explicit 0.
     */
    private int code;
    /**
     * A single object, not a list; it stays null until setData runs, so a caller must check
     * getData for null before reading any terminal field.
     */
    private DataBean data;
    /**
     * Defaults to false when never set, so an envelope lacking the flag looks like a failure
     * through isSuccess.
     */
    private boolean success;
    /**
     * Same default of 0 as code when absent; nothing in this class ties it to data, which holds
     * one object rather than a collection.
     */
    private int count;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Every scalar here is a String, including counts, amounts and times such as transCount,
     * transAmount, targetTransAmount and activeTime, so arithmetic or date comparison needs a
     * parse first, and a value that doesn't parse fails at that point rather than when it is
     * stored.
     */
    public static class DataBean implements Serializable {

        private String sn;
        private String hardwareNo;
        private String hardwareModel;
        private String hardwareType;
        /**
         * This and the other status fields (merchantCheckStatus, useStatus, merchantStatus,
         * merchantRateStatus, standardStatus, activeStatus) are free Strings with no enum or range
         * check; an unexpected value is kept as is, and tests must use equals, not ==, with null
         * as a separate case.
         */
        private String status;
        /**
         * Held as a String rather than a boolean, so checking it needs a string comparison, and
         * null is a third state distinct from any text value.
         */
        private String beRepeat;
        /**
         * This and the other time fields (activeTime, examineEndTime, bingTime) carry no format
         * that this class fixes or checks; they are returned exactly as set.
         */
        private String receiveTime;
        private String changeActivity;
        private String changeRate;
        private String merchantCheckStatus;
        private String useStatus;
        private String activeTime;
        private String settleType;
        private String sourceType;
        private String merchantNo;
        private String merchantStatus;
        /**
         * A count kept as a String; Integer.parseInt on it throws NumberFormatException for null
         * or non-numeric text, so guard before parsing.
         */
        private String transCount;
        private String transAmount;
        private String merchantRateStatus;
        private String activityName;
        private String standardStatus;
        private String examineCycle;
        private String examineEndTime;
        private String activeStatus;
        private String allianceNo;
        /**
         * The dialog text fields are stored as received, with no trimming, escaping or length
         * limit applied here.
         */
        private String dialogMsg;
        private String activityNo;
        private String dialogSettleTypeMsg;
        private String dialogSettleTypeMsgNotice;
        private String outAgentNo;
        private String outMerchantNo;
        private String outMerchantName;
        private String companyNo;
        private String bingTime;
        /**
         * Both this and transAmount are Strings; comparing them as text orders them character by
         * character, so "9" ranks above "10", and they must be parsed before testing one against
         * the other.
         */
        private String targetTransAmount;
        private String belongCompanyNo;//所属机构号
        private String belongCompanyName;//所属机构名称
        private String merchantCreateTime;//进件时间
        /**
         * Each Terminal element holds only sn and hardwareModel; the list is null until set, and a
         * null list and an empty one are different states for a caller to check.
         */
        private List<Terminal> associatedList;
        /**
         * Each entry repeats several names found on DataBean (activityName, examineCycle,
         * examineEndTime, standardStatus, transAmount, targetTransAmount), but they are separate
         * fields: setting one on DataBean leaves the list entries unchanged, and the reverse holds
         * too.
         */
        private List<StandardRewardListBean> standardRewardList;

        public String getBelongCompanyNo() {
            return belongCompanyNo;
        }

        public void setBelongCompanyNo(String belongCompanyNo) {
            this.belongCompanyNo = belongCompanyNo;
        }

        public String getBelongCompanyName() {
            return belongCompanyName;
        }

        public void setBelongCompanyName(String belongCompanyName) {
            this.belongCompanyName = belongCompanyName;
        }

        public String getMerchantCreateTime() {
            return merchantCreateTime;
        }

        public void setMerchantCreateTime(String merchantCreateTime) {
            this.merchantCreateTime = merchantCreateTime;
        }

        public List<StandardRewardListBean> getStandardRewardList() {
            return standardRewardList;
        }

        /**
         * Stores the caller's list reference with no copy, so later changes the caller makes to
         * that list show through getStandardRewardList, and changes made through the getter reach
         * the caller's list.
         */
        public void setStandardRewardList(List<StandardRewardListBean> standardRewardList) {
            this.standardRewardList = standardRewardList;
        }

        public List<Terminal> getAssociatedList() {
            return associatedList;
        }

        /**
         * Same reference sharing as setStandardRewardList: the associated list is not copied.
         */
        public void setAssociatedList(List<Terminal> associatedList) {
            this.associatedList = associatedList;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getHardwareType() {
            return hardwareType;
        }

        public void setHardwareType(String hardwareType) {
            this.hardwareType = hardwareType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBeRepeat() {
            return beRepeat;
        }

        public void setBeRepeat(String beRepeat) {
            this.beRepeat = beRepeat;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public String getChangeRate() {
            return changeRate;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }

        public String getMerchantCheckStatus() {
            return merchantCheckStatus;
        }

        public void setMerchantCheckStatus(String merchantCheckStatus) {
            this.merchantCheckStatus = merchantCheckStatus;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getSettleType() {
            return settleType;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMerchantStatus() {
            return merchantStatus;
        }

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public String getTransCount() {
            return transCount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public String getMerchantRateStatus() {
            return merchantRateStatus;
        }

        public void setMerchantRateStatus(String merchantRateStatus) {
            this.merchantRateStatus = merchantRateStatus;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }

        public String getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getDialogMsg() {
            return dialogMsg;
        }

        public void setDialogMsg(String dialogMsg) {
            this.dialogMsg = dialogMsg;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getDialogSettleTypeMsg() {
            return dialogSettleTypeMsg;
        }

        public void setDialogSettleTypeMsg(String dialogSettleTypeMsg) {
            this.dialogSettleTypeMsg = dialogSettleTypeMsg;
        }

        public String getDialogSettleTypeMsgNotice() {
            return dialogSettleTypeMsgNotice;
        }

        public void setDialogSettleTypeMsgNotice(String dialogSettleTypeMsgNotice) {
            this.dialogSettleTypeMsgNotice = dialogSettleTypeMsgNotice;
        }

        public String getOutAgentNo() {
            return outAgentNo;
        }

        public void setOutAgentNo(String outAgentNo) {
            this.outAgentNo = outAgentNo;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public String getBingTime() {
            return bingTime;
        }

        public void setBingTime(String bingTime) {
            this.bingTime = bingTime;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }


        /**
         * Minimal element type for associatedList, reusing the sn and hardwareModel names that
         * DataBean has for its own terminal; it implements Serializable because a non-serializable
         * element would make serializing the enclosing DataBean throw NotSerializableException.
         */
        public static class Terminal implements Serializable{
            private String sn;
            private String hardwareModel;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }
        }
        /**
         * One entry of standardRewardList; like DataBean it stores every value, amounts and times
         * included, as a String and derives nothing from them, and it implements Serializable for
         * the same reason Terminal does.
         */
        public static class StandardRewardListBean implements Serializable {
            private String activityName;//活动名称
            private String examineType;//考核方式
            private String examineCycle;//考核周期
            private String censusType;//统计方式
            private String examineEndTime;//考核截止时间
            private String require;//基础考核要求，用于显示
            private String rewardRemark;//奖励说明
            /**
             * transAmount and targetTransAmount in an entry are independent Strings; whether one
             * meets the other is not worked out here and needs numeric parsing of both.
             */
            private String transAmount;//交易考核量
            private String standardTime;//达标时间
            private String standardStatus;//达标状态
            private String targetTransAmount;//目标达标量

            private String firstRegistOwnselfAmount;//首次注册自提达标量
            private String repeatRegistOwnselfAmount;//重复注册自提达标量
            private String activityNo;
            private String firstRegistOwnselfIntegral;//首次注册自提达标激励
            private String repeatRegistOwnselfIntegral;//重复注册自提达标激励
            private String examineStartTime;//考核开始时间
            /**
             * Starts as an empty string, so getExamineName returns a non-null value for an entry
             * that never had a name set.
             */
            private String examineName = "";//考核名称

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityNo() {
                return activityNo;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public String getExamineType() {
                return examineType;
            }

            public void setExamineType(String examineType) {
                this.examineType = examineType;
            }

            public String getExamineCycle() {
                return examineCycle;
            }

            public void setExamineCycle(String examineCycle) {
                this.examineCycle = examineCycle;
            }

            public String getCensusType() {
                return censusType;
            }

            public void setCensusType(String censusType) {
                this.censusType = censusType;
            }

            public String getExamineEndTime() {
                return examineEndTime;
            }

            public void setExamineEndTime(String examineEndTime) {
                this.examineEndTime = examineEndTime;
            }

            public String getRequire() {
                return require;
            }

            public void setRequire(String require) {
                this.require = require;
            }

            public String getRewardRemark() {
                return rewardRemark;
            }

            public void setRewardRemark(String rewardRemark) {
                this.rewardRemark = rewardRemark;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }

            public String getStandardTime() {
                return standardTime;
            }

            public void setStandardTime(String standardTime) {
                this.standardTime = standardTime;
            }

            public String getStandardStatus() {
                return standardStatus;
            }

            public void setStandardStatus(String standardStatus) {
                this.standardStatus = standardStatus;
            }

            public String getTargetTransAmount() {
                return targetTransAmount;
            }

            public void setTargetTransAmount(String targetTransAmount) {
                this.targetTransAmount = targetTransAmount;
            }

            public String getFirstRegistOwnselfAmount() {
                return firstRegistOwnselfAmount;
            }

            public void setFirstRegistOwnselfAmount(String firstRegistOwnselfAmount) {
                this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
            }

            public String getRepeatRegistOwnselfAmount() {
                return repeatRegistOwnselfAmount;
            }

            public void setRepeatRegistOwnselfAmount(String repeatRegistOwnselfAmount) {
                this.repeatRegistOwnselfAmount = repeatRegistOwnselfAmount;
            }

            public String getFirstRegistOwnselfIntegral() {
                return firstRegistOwnselfIntegral;
            }

            public void setFirstRegistOwnselfIntegral(String firstRegistOwnselfIntegral) {
                this.firstRegistOwnselfIntegral = firstRegistOwnselfIntegral;
            }

            public String getRepeatRegistOwnselfIntegral() {
                return repeatRegistOwnselfIntegral;
            }

            public void setRepeatRegistOwnselfIntegral(String repeatRegistOwnselfIntegral) {
                this.repeatRegistOwnselfIntegral = repeatRegistOwnselfIntegral;
            }

            public String getExamineStartTime() {
                return examineStartTime;
            }

            public void setExamineStartTime(String examineStartTime) {
                this.examineStartTime = examineStartTime;
            }

            public String getExamineName() {
                return examineName;
            }

            /**
             * Accepts null, which replaces the empty-string default, so after such a call
             * getExamineName returns null again.
             */
            public void setExamineName(String examineName) {
                this.examineName = examineName;
            }
        }
    }
}
