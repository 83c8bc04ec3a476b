/*
 * Holds one response for a single merchant's detail: an outer envelope with a status code, two
 * counts, a message and a success flag wraps one Data object that carries the merchant's fields.
 * Data in turn holds six lists of small nested row types for linked devices, reward targets, rates
 * and stat-activity merchants. Every class here is a plain getter/setter bean with no logic, so
 * values pass through unchanged from whoever fills them to whoever reads them. No call order is
 * enforced, but the envelope's data stays null until setData is called, while the fields inside
 * Data start as empty strings and empty lists.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer envelope. Its fields have no initializers, so a fresh instance reads code 0, count 0,
 * total 0, success false, and null for both message and data. This differs from the nested Data
 * class, whose strings default to empty text.
 */
public class MerchantManagerDetailInfo implements Serializable {

    /**
     * Plain int with no range check. Nothing in this class ties its value to success, so callers
     * must check each one separately.
     */
    private int code;
    /**
     * count and total are independent ints. No code here keeps them equal or ordered, and both
     * read 0 until set.
     */
    private int count;
    /**
     * Stays null until setData runs, so a reader must null-check getData() before reaching any
     * merchant field.
     */
    private Data data;
    /**
     * Unlike the strings inside Data, this has no empty-string default and reads null on a fresh
     * instance.
     */
    private String message;
    /**
     * Read through isSuccess rather than getSuccess, following the JavaBeans naming rule for
     * primitive boolean properties.
     */
    private boolean success;
    private int total;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are seen by
     * every holder of this envelope.
     */
    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns false until setSuccess(true) is called, even if code or message have been set.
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

    /**
     * Stores the given reference as is. Passing null restores the fresh-instance state in which
     * getData() returns null.
     */
    public void setData(Data data) {
        this.data = data;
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
     * Carries the merchant detail itself: fifty fields, of which forty-four are strings
     * initialised to "" and six are lists initialised to a new empty ArrayList. Because each
     * instance builds its own lists, two Data objects never share a list unless a setter is given
     * the same one. Implementing Serializable works only because every nested element type also
     * implements it and ArrayList is serializable.
     */
    public static class Data implements Serializable {
        /**
         * Kept as raw text. Nothing here parses or checks a date format, so any time handling
         * belongs to the caller.
         */
        private String activeTime = "";
        private String activityExplain= "";
        private String activityName= "";
        /**
         * Created per instance, so a fresh Data lets callers iterate or call size() without a null
         * check, getting 0 rows.
         */
        private List<AssociatedList> associatedList=new ArrayList<>();
        /**
         * A String, not a boolean. Any yes/no meaning depends on what text the caller compares it
         * against, and the default is "".
         */
        private String beRepeat= "";
        private String belongUserName= "";
        private String companyNo= "";
        private String dialogMsg= "";
        private String dialogSettleTypeMsg= "";
        private String dialogSettleTypeMsgNotice= "";
        private String directly= "";
        private String examineCycle= "";
        private String examineEndTime= "";
        private String examineName= "";
        private String hardwareModel= "";
        private String inviteCode= "";
        private String legalPersonName= "";
        /**
         * merchantCheckStatus, merchantRateStatus and merchantStatus are three separate strings.
         * Nothing here derives one from another or restricts their values.
         */
        private String merchantCheckStatus= "";
        private String merchantNo= "";
        private String merchantRateStatus= "";
        private String outMerchantName= "";
        private String outMerchantNo= "";
        private String outMobileNo= "";
        /**
         * rateStr, currentMerchantRateStr, merchantRateShow, customMerchantRateShow and rateList
         * are all stored independently. Setting one never updates the others.
         */
        private String rateStr= "";
        private String settleType= "";
        private String settleTypeShow= "";
        private String merchantRateShow= "";
        /**
         * The same field name also appears in AssociatedList and TerminalList. Those copies are
         * separate, and this class keeps no link between them.
         */
        private String sn= "";
        private List<StandardRewardList> standardRewardList=new ArrayList<>();
        /**
         * Amounts and counts are stored as text. Before any arithmetic, a caller must parse them;
         * for example, new BigDecimal("") throws NumberFormatException, so the "" default must be
         * checked before parsing.
         */
        private String targetTransAmount= "";
        private List<TerminalList> terminalList= new ArrayList<>();
        private String tradeType= "";
        /**
         * transAmount, transCount and transMonthCount are strings with the same parsing caveat. A
         * transCount of "12" must go through Integer.parseInt before it can be compared with a
         * number.
         */
        private String transAmount= "";
        private String transCount= "";
        private String transMonthCount= "";
        private String transTimeBegin= "";
        private String transTimeEnd= "";
        private String userName= "";
        private String userNo= "";
        private String merchantStatus= "";
        private String currentMerchantRateStr= "";
        private String customMerchantRateShow= "";
        /**
         * Each RateList row pairs a rate with its display name. The list starts empty and only
         * grows through the list object returned by the getter or through setRateList.
         */
        private List<RateList> rateList= new ArrayList<>();
        private String statActivityExplain= "";
        private String statActivityNo= "";
        private String statActivityName= "";
        private String statActivityMerchantTitle= "";
        /**
         * The two stat lists start empty independently. The rows of one carry no reference to the
         * rows of the other.
         */
        private List<StatStandardRewardList> statStandardRewardList=new ArrayList<>();
        private List<StatStandardRewardMerchantList> statStandardRewardMerchantList=new ArrayList<>();
        /**
         * Last of the string fields. Like the rest, it reads "" until set and accepts any text.
         */
        private String transferMerchant= "";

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
         * Returns the live list, not a copy, so add or remove calls on the result change this Data
         * object directly.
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

        public String getCurrentMerchantRateStr() {
            return currentMerchantRateStr;
        }

        public String getCustomMerchantRateShow() {
            return customMerchantRateShow;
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

        public String getMerchantRateShow() {
            return merchantRateShow;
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

        /**
         * Returns the live rateList. Sorting or clearing the result also changes what later
         * callers of this getter see.
         */
        public List<RateList> getRateList() {
            return rateList;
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

        /**
         * Returns the live list of reward rows, so element edits made by a caller persist in this
         * object.
         */
        public List<StandardRewardList> getStandardRewardList() {
            return standardRewardList;
        }

        public String getStatActivityExplain() {
            return statActivityExplain;
        }

        public String getStatActivityMerchantTitle() {
            return statActivityMerchantTitle;
        }

        public String getStatActivityName() {
            return statActivityName;
        }

        public String getStatActivityNo() {
            return statActivityNo;
        }

        public List<StatStandardRewardList> getStatStandardRewardList() {
            return statStandardRewardList;
        }

        public List<StatStandardRewardMerchantList> getStatStandardRewardMerchantList() {
            return statStandardRewardMerchantList;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        /**
         * Returns the live terminal list. An empty result means either no rows were set or an
         * empty list was supplied.
         */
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

        public String getTransferMerchant() {
            return transferMerchant;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        /**
         * Setters store their argument directly. Passing null replaces the "" default, so a getter
         * that normally never returns null will then return null.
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
         * Stores the caller's list reference rather than copying it, so later changes to that list
         * show through here. A null argument makes a later loop over getAssociatedList() throw
         * NullPointerException.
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

        public void setCurrentMerchantRateStr(String currentMerchantRateStr) {
            this.currentMerchantRateStr = currentMerchantRateStr;
        }

        public void setCustomMerchantRateShow(String customMerchantRateShow) {
            this.customMerchantRateShow = customMerchantRateShow;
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

        public void setMerchantRateShow(String merchantRateShow) {
            this.merchantRateShow = merchantRateShow;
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

        /**
         * Same reference rule: the caller's list becomes this object's list, and null removes the
         * empty-list default.
         */
        public void setRateList(List<RateList> rateList) {
            this.rateList = rateList;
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

        /**
         * Replaces the whole reward list by reference. Items are not copied or checked, and
         * duplicates are kept.
         */
        public void setStandardRewardList(List<StandardRewardList> standardRewardList) {
            this.standardRewardList = standardRewardList;
        }

        public void setStatActivityExplain(String statActivityExplain) {
            this.statActivityExplain = statActivityExplain;
        }

        public void setStatActivityMerchantTitle(String statActivityMerchantTitle) {
            this.statActivityMerchantTitle = statActivityMerchantTitle;
        }

        public void setStatActivityName(String statActivityName) {
            this.statActivityName = statActivityName;
        }

        public void setStatActivityNo(String statActivityNo) {
            this.statActivityNo = statActivityNo;
        }

        /**
         * Stores the given list as is. A null here breaks the never-null state that the field
         * initializer sets up.
         */
        public void setStatStandardRewardList(List<StatStandardRewardList> statStandardRewardList) {
            this.statStandardRewardList = statStandardRewardList;
        }

        /**
         * Reference assignment, like the other list setters. The previous list is simply dropped,
         * not merged.
         */
        public void setStatStandardRewardMerchantList(List<StatStandardRewardMerchantList> statStandardRewardMerchantList) {
            this.statStandardRewardMerchantList = statStandardRewardMerchantList;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        /**
         * Replaces terminalList by reference. Passing the same list given to another Data makes
         * both objects share and mutate it.
         */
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

        public void setTransferMerchant(String transferMerchant) {
            this.transferMerchant = transferMerchant;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        /**
         * Row type for associatedList. It holds two strings that default to "", so an empty row
         * reads as two blank values rather than nulls.
         */
        public static class AssociatedList implements Serializable {

            /**
             * Same field names as the top-level hardwareModel and sn in Data, but stored per row
             * and never synced with them.
             */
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
         * Row type for standardRewardList with eighteen string fields. Its field set matches
         * StatStandardRewardList name for name, yet the two are distinct types, so a list of one
         * cannot be passed to the other's setter without copying each field across.
         */
        public static class StandardRewardList implements Serializable {

            private String activityNo = "";
            private String censusType = "";
            private String examineCycle = "";
            private String examineEndTime = "";
            private String examineName = "";
            private String examineStartTime = "";
            private String examineType = "";
            /**
             * First-registration and repeat-registration values each come as an amount and an
             * integral string. Nothing here parses or totals them.
             */
            private String firstRegistOwnselfAmount = "";
            private String firstRegistOwnselfIntegral = "";
            private String merchantNo = "";
            private String repeatRegistOwnselfAmount = "";
            private String repeatRegistOwnselfIntegral = "";
            /**
             * An ordinary identifier. It holds text and is read through getRequire and written
             * through setRequire.
             */
            private String require = "";
            private String rewardRemark = "";
            /**
             * standardStatus and standardTime are independent strings. No code here sets the time
             * when the status changes.
             */
            private String standardStatus = "";
            private String standardTime = "";
            /**
             * This row's targetTransAmount and transAmount are separate from the Data-level fields
             * of the same names. Both are text that must be parsed before comparing them, for
             * example target "100" against actual "80".
             */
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
         * Row type for terminalList. It holds the same two fields as AssociatedList plus
         * hardwareType, and all three default to "".
         */
        public static class TerminalList implements Serializable {

            private String hardwareModel = "";
            /**
             * Set and read only through its own accessors. Nothing derives it from hardwareModel.
             */
            private String  hardwareType= "";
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

            public void setSn(String sn) {
                this.sn = sn;
            }
        }

        /**
         * Row type for rateList. It pairs a raw rate string with the text used to label it, and
         * both default to "".
         */
        public static class RateList implements Serializable {

            /**
             * Stored as text, so sorting rows by rate requires parsing. Compared as strings, "10"
             * sorts before "9".
             */
            private String rate= "";
            private String rateShowName= "";

            public String getRate() {
                return rate;
            }

            public String getRateShowName() {
                return rateShowName;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setRateShowName(String rateShowName) {
                this.rateShowName = rateShowName;
            }
        }

        /**
         * Row type for statStandardRewardList. It has the same eighteen fields as
         * StandardRewardList, declared separately, so a change to one class's fields does not
         * carry over to the other.
         */
        public static class StatStandardRewardList implements Serializable {

            private String activityNo= "";
            private String censusType= "";
            private String examineCycle= "";
            private String examineEndTime= "";
            private String examineName= "";
            private String examineStartTime= "";
            private String examineType= "";
            /**
             * Amount and integral values for first and repeat registration are kept as text, with
             * the same parse-before-use rule as elsewhere.
             */
            private String firstRegistOwnselfAmount= "";
            private String firstRegistOwnselfIntegral= "";
            private String merchantNo= "";
            private String repeatRegistOwnselfAmount= "";
            private String repeatRegistOwnselfIntegral= "";
            private String require= "";
            private String rewardRemark= "";
            private String standardStatus= "";
            /**
             * standardTime and standardStatus are stored independently here too, with no ordering
             * enforced between them.
             */
            private String standardTime= "";
            private String targetTransAmount= "";
            private String transAmount= "";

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
         * Row type for statStandardRewardMerchantList. It holds three strings whose names repeat
         * Data's legalPersonName, merchantNo and outMobileNo, but each row keeps its own values
         * with no link back to the parent Data.
         */
        public static class StatStandardRewardMerchantList implements Serializable {

            /**
             * Defaults to "", so a row built without setters reads as blank text rather than null.
             */
            private String legalPersonName= "";
            private String merchantNo= "";
            private String outMobileNo= "";

            public String getLegalPersonName() {
                return legalPersonName;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public String getOutMobileNo() {
                return outMobileNo;
            }

            public void setLegalPersonName(String legalPersonName) {
                this.legalPersonName = legalPersonName;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            /**
             * Last setter in the file. Like every other setter here, it assigns without trimming
             * or validating its argument.
             */
            public void setOutMobileNo(String outMobileNo) {
                this.outMobileNo = outMobileNo;
            }
        }
    }
}
