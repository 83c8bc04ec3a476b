/*
 * Holds one paged-list reply: five status fields (code, count, message, success, total) and a list
 * of Data records. Each Data record carries its own nested lists of StandardRewardList,
 * AssociatedList and TerminalList entries. Every class here only stores and returns values and
 * never checks, converts or links them, so any agreement between count, total and the list size is
 * up to whoever fills the object. Every class implements Serializable so the whole graph can go
 * through Java serialization, which also needs the List objects handed to the setters to be
 * serializable. String fields of the nested types start as empty strings, while the outer message
 * and all lists start as null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or renaming members changes it, and instances serialized earlier then fail to
 * deserialize with InvalidClassException.
 */
public class MerchantManagerListInfo implements Serializable {

    /**
     * The primitive status fields default to 0 and false, so a newly built instance reads as code
     * 0 and success false until the setters run.
     */
    private int code;
    private int count;
    /**
     * Unlike the String fields of the nested types, message has no initializer and is null until
     * set.
     */
    private String message;
    private boolean success;
    private int total;
    /**
     * This list is null until setData is called; code that iterates getData() needs a null check
     * or it gets a NullPointerException.
     */
    private List<Data> data;

    /**
     * Returns the raw stored number; this class attaches no meaning to particular code values.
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
     * count and total are independent fields; nothing here ties either of them to
     * getData().size().
     */
    public int getTotal() {
        return total;
    }

    /**
     * Uses the is-prefix JavaBean form for the boolean, so bean tools see a property named
     * success.
     */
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

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getData; passing null returns the field to its unset state.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One row of the list: flat String fields plus three nested lists. Fields that share a name
     * with fields in the nested types, such as examineCycle, targetTransAmount and hardwareModel,
     * are separate copies, so setting one here leaves the nested entries untouched.
     */
    public static class Data implements Serializable {

        /**
         * Every String field starts as "" so that a getter on a fresh instance returns an empty
         * string rather than null; a setter called with null still stores null, so the empty
         * default is not a guarantee.
         */
        private String activeTime = "";
        private String activityExplain = "";
        private String tradeType = "";
        private String beRepeat = "";
        private String examineCycle = "";
        private String hardwareModel = "";
        private String examineEndTime = "";
        private String inviteCode = "";
        private String merchantCheckStatus = "";
        private String merchantStatus = "";
        private String merchantNo = "";
        private String merchantRateStatus = "";
        private String outMerchantName = "";
        private String outMerchantNo = "";
        private String outMobileNo = "";
        private String settleType = "";
        private String settleTypeShow = "";
        private String sn = "";
        /**
         * Amounts and counts are kept as text, so code doing arithmetic must parse them first, and
         * the empty default fails to parse: new java.math.BigDecimal("") throws
         * NumberFormatException, as does Integer.parseInt("") for transCount.
         */
        private String targetTransAmount= "";
        private String transAmount= "";
        private String transCount = "";
        private String transTimeBegin = "";
        private String transTimeEnd = "";
        private String transMonthCount = "";
        private String activityName = "";
        private String belongUserName = "";
        private String companyNo = "";
        private String dialogMsg = "";
        private String dialogSettleTypeMsg = "";
        private String dialogSettleTypeMsgNotice = "";
        private String directly = "";
        private String examineName = "";
        private String legalPersonName = "";
        private String rateStr = "";
        private String userNo = "";
        private String userName = "";

        /**
         * The three nested lists have no initializer and stay null until their setters run, unlike
         * the String fields beside them.
         */
        private List<StandardRewardList> standardRewardList;
        private List<AssociatedList> associatedList;
        private List<TerminalList> terminalList;

        public String getActiveTime() {
            return activeTime;
        }

        public String getActivityExplain() {
            return activityExplain;
        }

        public String getActivityName() {
            return activityName;
        }

        /**
         * Returns the stored list reference, which is null if setAssociatedList was never called.
         */
        public List<AssociatedList> getAssociatedList() {
            return associatedList;
        }

        public String getBeRepeat() {
            return beRepeat;
        }

        public String getBelongUserName() {
            return belongUserName;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getDialogMsg() {
            return dialogMsg;
        }

        public String getDialogSettleTypeMsg() {
            return dialogSettleTypeMsg;
        }

        public String getDialogSettleTypeMsgNotice() {
            return dialogSettleTypeMsgNotice;
        }

        /**
         * directly is held as text, not a boolean, so any yes/no test has to compare strings.
         */
        public String getDirectly() {
            return directly;
        }

        public String getExamineCycle() {
            return examineCycle;
        }

        public String getExamineEndTime() {
            return examineEndTime;
        }

        public String getExamineName() {
            return examineName;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getMerchantCheckStatus() {
            return merchantCheckStatus;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantRateStatus() {
            return merchantRateStatus;
        }

        public String getMerchantStatus() {
            return merchantStatus;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public String getRateStr() {
            return rateStr;
        }

        public String getSettleType() {
            return settleType;
        }

        public String getSettleTypeShow() {
            return settleTypeShow;
        }

        public String getSn() {
            return sn;
        }

        public List<StandardRewardList> getStandardRewardList() {
            return standardRewardList;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public List<TerminalList> getTerminalList() {
            return terminalList;
        }

        public String getTradeType() {
            return tradeType;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getTransCount() {
            return transCount;
        }

        public String getTransMonthCount() {
            return transMonthCount;
        }

        public String getTransTimeBegin() {
            return transTimeBegin;
        }

        public String getTransTimeEnd() {
            return transTimeEnd;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        /**
         * The setters store the argument without trimming or checking, so whatever text is passed,
         * null included, is exactly what the matching getter returns.
         */
        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public void setActivityExplain(String activityExplain) {
            this.activityExplain = activityExplain;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        /**
         * Stores the reference as given; the list is shared with the caller, not copied.
         */
        public void setAssociatedList(List<AssociatedList> associatedList) {
            this.associatedList = associatedList;
        }

        public void setBeRepeat(String beRepeat) {
            this.beRepeat = beRepeat;
        }

        public void setBelongUserName(String belongUserName) {
            this.belongUserName = belongUserName;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public void setDialogMsg(String dialogMsg) {
            this.dialogMsg = dialogMsg;
        }

        public void setDialogSettleTypeMsg(String dialogSettleTypeMsg) {
            this.dialogSettleTypeMsg = dialogSettleTypeMsg;
        }

        public void setDialogSettleTypeMsgNotice(String dialogSettleTypeMsgNotice) {
            this.dialogSettleTypeMsgNotice = dialogSettleTypeMsgNotice;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public void setExamineEndTime(String examineEndTime) {
            this.examineEndTime = examineEndTime;
        }

        public void setExamineName(String examineName) {
            this.examineName = examineName;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public void setMerchantCheckStatus(String merchantCheckStatus) {
            this.merchantCheckStatus = merchantCheckStatus;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantRateStatus(String merchantRateStatus) {
            this.merchantRateStatus = merchantRateStatus;
        }

        public void setMerchantStatus(String merchantStatus) {
            this.merchantStatus = merchantStatus;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public void setRateStr(String rateStr) {
            this.rateStr = rateStr;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }

        public void setSettleTypeShow(String settleTypeShow) {
            this.settleTypeShow = settleTypeShow;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStandardRewardList(List<StandardRewardList> standardRewardList) {
            this.standardRewardList = standardRewardList;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        public void setTerminalList(List<TerminalList> terminalList) {
            this.terminalList = terminalList;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setTransCount(String transCount) {
            this.transCount = transCount;
        }

        public void setTransMonthCount(String transMonthCount) {
            this.transMonthCount = transMonthCount;
        }

        public void setTransTimeBegin(String transTimeBegin) {
            this.transTimeBegin = transTimeBegin;
        }

        public void setTransTimeEnd(String transTimeEnd) {
            this.transTimeEnd = transTimeEnd;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        /**
         * The entry type for standardRewardList holds only text fields, all starting as "".
         */
        public static class StandardRewardList implements Serializable {

            /**
             * This type declares its own merchantNo, examineCycle, examineEndTime, examineName,
             * targetTransAmount and transAmount, separate from the same-named fields on Data; each
             * copy is filled on its own.
             */
            private String activityNo = "";
            private String censusType = "";
            private String examineCycle = "";
            private String examineEndTime = "";
            private String examineName = "";
            private String examineStartTime = "";
            private String examineType = "";
            /**
             * The amount and integral values are strings, so the same parse-before-arithmetic rule
             * as in Data applies, and "" fails to parse.
             */
            private String firstRegistOwnselfAmount = "";
            private String firstRegistOwnselfIntegral = "";
            private String merchantNo = "";
            private String repeatRegistOwnselfAmount = "";
            private String repeatRegistOwnselfIntegral = "";
            private String require = "";
            private String rewardRemark = "";
            private String standardStatus = "";
            private String standardTime = "";
            private String targetTransAmount = "";
            private String transAmount = "";

            public String getActivityNo() {
                return activityNo;
            }

            public String getCensusType() {
                return censusType;
            }

            public String getExamineCycle() {
                return examineCycle;
            }

            public String getExamineEndTime() {
                return examineEndTime;
            }

            public String getExamineName() {
                return examineName;
            }

            public String getExamineStartTime() {
                return examineStartTime;
            }

            public String getExamineType() {
                return examineType;
            }

            public String getFirstRegistOwnselfAmount() {
                return firstRegistOwnselfAmount;
            }

            public String getFirstRegistOwnselfIntegral() {
                return firstRegistOwnselfIntegral;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public String getRepeatRegistOwnselfAmount() {
                return repeatRegistOwnselfAmount;
            }

            public String getRepeatRegistOwnselfIntegral() {
                return repeatRegistOwnselfIntegral;
            }

            public String getRequire() {
                return require;
            }

            public String getRewardRemark() {
                return rewardRemark;
            }

            public String getStandardStatus() {
                return standardStatus;
            }

            public String getStandardTime() {
                return standardTime;
            }

            public String getTargetTransAmount() {
                return targetTransAmount;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public void setCensusType(String censusType) {
                this.censusType = censusType;
            }

            public void setExamineCycle(String examineCycle) {
                this.examineCycle = examineCycle;
            }

            public void setExamineEndTime(String examineEndTime) {
                this.examineEndTime = examineEndTime;
            }

            public void setExamineName(String examineName) {
                this.examineName = examineName;
            }

            public void setExamineStartTime(String examineStartTime) {
                this.examineStartTime = examineStartTime;
            }

            public void setExamineType(String examineType) {
                this.examineType = examineType;
            }

            public void setFirstRegistOwnselfAmount(String firstRegistOwnselfAmount) {
                this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
            }

            public void setFirstRegistOwnselfIntegral(String firstRegistOwnselfIntegral) {
                this.firstRegistOwnselfIntegral = firstRegistOwnselfIntegral;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public void setRepeatRegistOwnselfAmount(String repeatRegistOwnselfAmount) {
                this.repeatRegistOwnselfAmount = repeatRegistOwnselfAmount;
            }

            public void setRepeatRegistOwnselfIntegral(String repeatRegistOwnselfIntegral) {
                this.repeatRegistOwnselfIntegral = repeatRegistOwnselfIntegral;
            }

            public void setRequire(String require) {
                this.require = require;
            }

            public void setRewardRemark(String rewardRemark) {
                this.rewardRemark = rewardRemark;
            }

            public void setStandardStatus(String standardStatus) {
                this.standardStatus = standardStatus;
            }

            public void setStandardTime(String standardTime) {
                this.standardTime = standardTime;
            }

            public void setTargetTransAmount(String targetTransAmount) {
                this.targetTransAmount = targetTransAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }


        /**
         * The entry type for associatedList has two text fields, both starting as "".
         */
        public static class AssociatedList implements Serializable {

            private String hardwareModel = "";
            private String sn = "";

            public String getHardwareModel() {
                return hardwareModel;
            }

            public String getSn() {
                return sn;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }

        /**
         * The entry type for terminalList has the same shape as AssociatedList plus hardwareType,
         * but the two are distinct classes, so a list of one cannot be passed where the other is
         * expected.
         */
        public static class TerminalList implements Serializable {

            private String hardwareModel = "";
            private String hardwareType = "";
            private String sn = "";

            public String getHardwareModel() {
                return hardwareModel;
            }

            public String getHardwareType() {
                return hardwareType;
            }

            public String getSn() {
                return sn;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public void setHardwareType(String hardwareType) {
                this.hardwareType = hardwareType;
            }

            /**
             * Like every setter in the nested types, this replaces the value outright; null is
             * accepted and overrides the "" default.
             */
            public void setSn(String sn) {
                this.sn = sn;
            }
        }
    }
}
