/*
 * Holds a nested, mutable data tree with no behavior of its own. The top level keeps a status
 * code, a count, a message, a success flag and a total, plus a list of Data entries. Each Data
 * entry carries its own list of MerchantList entries, and each of those holds five lists of small
 * value types and one StatStandardRewardList object. Callers fill the tree through setters and
 * read it back through getters in any order, since nothing is computed, checked or copied. Every
 * class implements Serializable, so the whole tree can go through Java serialization when the
 * lists handed to the setters are serializable too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * With no constructor declared, a new instance starts with code, count and total at 0, success
 * false, and message and data null, and it keeps those values until a setter runs. No
 * serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and older serialized forms then fail to read back with an
 * InvalidClassException.
 */
public class GetGroupMerchantListInfo implements Serializable {

    /**
     * A plain int with no range check that the class never interprets, and nothing ties it to
     * success. Code 0 with success false and code 0 with success true are both stored as given.
     */
    private int code;
    /**
     * Count and total are independent of each other and of data. Nothing keeps count equal to
     * data.size() or at most total: count 10, total 40 and a data list of 3 entries are all kept
     * side by side unchanged.
     */
    private int count;
    private String message;
    private boolean success;
    private int total;
    /**
     * Starts null, unlike Data.merchantList, which starts as an empty list. Callers must
     * null-check getData() before iterating on any instance whose setData was never called.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the returned
     * list changes this bean for every other holder of it.
     */
    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Follows the JavaBeans is-prefix naming for boolean properties, so bean introspection sees a
     * property named success.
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
     * Stores the caller's list reference as is, including null. Later changes the caller makes to
     * that list show up through getData().
     */
    public void setData(List<Data> data) {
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
     * A static nested class, so it can be created as new GetGroupMerchantListInfo.Data() without
     * an outer instance. Apart from merchantList, every field is a String that starts null.
     * Several names (activityName, activityNo, directly, examineCycle, examineEndTime,
     * examineName, targetTransAmount, transAmount) also appear on MerchantList. Those are separate
     * fields, and setting one here leaves the merchant entries untouched.
     */
    public static class Data implements Serializable {

        private String activityName;
        private String activityNo;
        private String directly;
        private String examineCycle;
        private String examineEndTime;
        private String examineName;
        private String mobileNo;
        private String orderNo;
        private String standardStatus;
        /**
         * Both amounts are kept as text with no parsing here, so comparing them as Strings gives
         * the wrong order. "500".compareTo("1000") is positive because '5' sorts after '1', even
         * though 500 is smaller than 1000. Parse them first to compare by value.
         */
        private String targetTransAmount;
        private String transAmount;
        private String merchantUserName;
        /**
         * The only list field in the tree created up front. A fresh Data therefore returns an
         * empty, modifiable ArrayList from getMerchantList(), so entries can be added without
         * calling setMerchantList first.
         */
        private List<MerchantList> merchantList = new ArrayList<>();

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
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

        /**
         * Returns the live list. On a fresh instance it is the empty ArrayList made at
         * construction. It is null only after setMerchantList(null).
         */
        public List<MerchantList> getMerchantList() {
            return merchantList;
        }

        public String getMerchantUserName() {
            return merchantUserName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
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

        /**
         * Replaces the stored reference, which drops the initially created list and anything added
         * to it. Passing null makes getMerchantList() return null from then on.
         */
        public void setMerchantList(List<MerchantList> merchantList) {
            this.merchantList = merchantList;
        }

        public void setMerchantUserName(String merchantUserName) {
            this.merchantUserName = merchantUserName;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public void setTargetTransAmount(String targetTransAmount) {
            this.targetTransAmount = targetTransAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        /**
         * One entry in Data's merchantList. It holds fifty scalar fields, one single
         * StatStandardRewardList object and five lists of nested value types. It is static and
         * nested two levels deep, so it can be built as new
         * GetGroupMerchantListInfo.Data.MerchantList(). It keeps no link back to the Data that
         * holds it.
         */
        public static class MerchantList implements Serializable {

            /**
             * The only numeric scalar in this class; every other scalar is a String. As a
             * primitive it defaults to 0, so an id that was never set can't be told apart from an
             * id set to 0.
             */
            private int activeId;
            private String activeImgUrl;
            private String activeOrderNo;
            private String activeTime;
            private String activityExplain;
            private String activityName;
            private String activityNo;
            private String beRepeat;
            private String beRepeatCustom;
            private String belongUserName;
            /**
             * Independent of the changeRate field on each TerminalList entry. Nothing copies one
             * into the other or keeps them equal.
             */
            private String changeRate;
            private String companyNo;
            private String currentMerchantRateStr;
            private String customMerchantRateShow;
            private String dialogMsg;
            private String dialogSettleTypeMsg;
            private String dialogSettleTypeMsgNotice;
            /**
             * These four fields repeat names from the enclosing Data class but hold their own
             * values. A Data whose examineName is set still leaves each of its merchant entries
             * with null here until set separately.
             */
            private String directly;
            private String examineCycle;
            private String examineEndTime;
            private String examineName;
            private String hardwareModel;
            private String hardwareNo;
            private String inviteCode;
            private String legalPersonName;
            private String merchantCheckStatus;
            /**
             * The same name appears on StatStandardRewardList, StatStandardRewardMerchantList and
             * StandardRewardList. No code here ties those values together, so a merchant number
             * can differ between this entry and its nested objects.
             */
            private String merchantNo;
            private String merchantRateShow;
            private String merchantRateStatus;
            private String merchantStatus;
            private String merchantUserNo;
            private String outMerchantName;
            private String outMerchantNo;
            private String outMobileNo;
            private String rateStr;
            private String settleType;
            private String settleTypeShow;
            private String statActivityExplain;
            private String statActivityMerchantTitle;
            private String statActivityName;
            private String statActivityNo;
            /**
             * A single object, not a collection, despite its List suffix. It stays null until
             * setStatStandardRewardList is called. Once set, its own String fields start as empty
             * strings rather than null.
             */
            private StatStandardRewardList statStandardRewardList;
            /**
             * Amounts, counts and times are all kept as text. Any arithmetic or date handling
             * needs parsing by the caller. Summing transCount over entries with "3" and "12", for
             * example, needs Integer.parseInt on each, giving 15.
             */
            private String targetTransAmount;
            private String tradeType;
            private String transAmount;
            private String transCount;
            private String transMonthCount;
            private String transTimeBegin;
            private String transTimeEnd;
            private String userName;
            private String userNo;
            /**
             * Also present on AssociatedList and TerminalList entries, and each holds its own
             * value.
             */
            private String sn;
            /**
             * None of these five lists is initialised, unlike Data.merchantList. Each getter
             * returns null on a fresh instance, so callers must null-check before iterating or
             * adding.
             */
            private List<AssociatedList> associatedList;
            private List<RateList> rateList;
            private List<TerminalList> terminalList;
            private List<StatStandardRewardMerchantList> statStandardRewardMerchantList;
            private List<StandardRewardList> standardRewardList;

            public int getActiveId() {
                return activeId;
            }

            public String getActiveImgUrl() {
                return activeImgUrl;
            }

            public String getActiveOrderNo() {
                return activeOrderNo;
            }

            public String getActiveTime() {
                return activeTime;
            }

            public String getActivityExplain() {
                return activityExplain;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getActivityNo() {
                return activityNo;
            }

            public String getBeRepeat() {
                return beRepeat;
            }

            public String getBeRepeatCustom() {
                return beRepeatCustom;
            }

            public String getBelongUserName() {
                return belongUserName;
            }

            public String getChangeRate() {
                return changeRate;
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

            public String getHardwareNo() {
                return hardwareNo;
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

            public String getMerchantUserNo() {
                return merchantUserNo;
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

            /**
             * Returns null until a StatStandardRewardList has been set, so field access through it
             * needs a null check first.
             */
            public StatStandardRewardList getStatStandardRewardList() {
                return statStandardRewardList;
            }

            public String getTargetTransAmount() {
                return targetTransAmount;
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

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            /**
             * Like the other list getters here, it returns the stored reference, so changes made
             * through it change this entry.
             */
            public List<AssociatedList> getAssociatedList() {
                return associatedList;
            }

            /**
             * Stores the caller's list without copying, and null is accepted. The same holds for
             * every list setter in this class.
             */
            public void setAssociatedList(List<AssociatedList> associatedList) {
                this.associatedList = associatedList;
            }

            public List<RateList> getRateList() {
                return rateList;
            }

            public void setRateList(List<RateList> rateList) {
                this.rateList = rateList;
            }

            /**
             * Returns the StandardRewardList entries, whose amount fields are ints. This differs
             * from the single StatStandardRewardList object, whose matching fields are Strings.
             */
            public List<StandardRewardList> getStandardRewardList() {
                return standardRewardList;
            }

            public void setStandardRewardList(List<StandardRewardList> standardRewardList) {
                this.standardRewardList = standardRewardList;
            }

            public List<TerminalList> getTerminalList() {
                return terminalList;
            }

            public void setTerminalList(List<TerminalList> terminalList) {
                this.terminalList = terminalList;
            }

            public List<StatStandardRewardMerchantList> getStatStandardRewardMerchantList() {
                return statStandardRewardMerchantList;
            }

            public void setStatStandardRewardMerchantList(List<StatStandardRewardMerchantList> statStandardRewardMerchantList) {
                this.statStandardRewardMerchantList = statStandardRewardMerchantList;
            }

            /**
             * Accepts any int, including negative values and 0. Nothing records whether the value
             * was ever set.
             */
            public void setActiveId(int activeId) {
                this.activeId = activeId;
            }

            public void setActiveImgUrl(String activeImgUrl) {
                this.activeImgUrl = activeImgUrl;
            }

            public void setActiveOrderNo(String activeOrderNo) {
                this.activeOrderNo = activeOrderNo;
            }

            public void setActiveTime(String activeTime) {
                this.activeTime = activeTime;
            }

            public void setActivityExplain(String activityExplain) {
                this.activityExplain = activityExplain;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public void setBeRepeat(String beRepeat) {
                this.beRepeat = beRepeat;
            }

            public void setBeRepeatCustom(String beRepeatCustom) {
                this.beRepeatCustom = beRepeatCustom;
            }

            public void setBelongUserName(String belongUserName) {
                this.belongUserName = belongUserName;
            }

            public void setChangeRate(String changeRate) {
                this.changeRate = changeRate;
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

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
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

            public void setMerchantUserNo(String merchantUserNo) {
                this.merchantUserNo = merchantUserNo;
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
             * Passing null clears the reference, and getStatStandardRewardList() then returns null
             * again.
             */
            public void setStatStandardRewardList(StatStandardRewardList statStandardRewardList) {
                this.statStandardRewardList = statStandardRewardList;
            }

            public void setTargetTransAmount(String targetTransAmount) {
                this.targetTransAmount = targetTransAmount;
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
             * A pair of Strings, hardwareModel and sn, both null until set. Nothing links them to
             * this MerchantList entry's own hardwareModel or sn fields.
             */
            public static class AssociatedList implements Serializable {
                private String hardwareModel;
                private String sn;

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
             * Keeps rate as text next to rateShowName. A rate such as "0.6" stays a String, and no
             * numeric conversion or formatting happens here.
             */
            public static class RateList implements Serializable {
                private String rate;
                private String rateShowName;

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
             * Four Strings, all null until set. Its changeRate, hardwareModel and sn are separate
             * from the same-named fields on the enclosing MerchantList.
             */
            public static class TerminalList implements Serializable {
                private String changeRate;
                private String hardwareModel;
                private String hardwareType;
                private String sn;

                public String getChangeRate() {
                    return changeRate;
                }

                public String getHardwareModel() {
                    return hardwareModel;
                }

                public String getHardwareType() {
                    return hardwareType;
                }

                public String getSn() {
                    return sn;
                }

                public void setChangeRate(String changeRate) {
                    this.changeRate = changeRate;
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
             * Every field here is initialised to an empty string, so getters on a fresh instance
             * return "" rather than null. A setter called with null still stores null, so callers
             * can't rely on getters never returning null. Field names match StandardRewardList,
             * but the six amount fields there are ints.
             */
            public static class StatStandardRewardList implements Serializable {

                /**
                 * Defaults to "", so a fresh instance gives getActivityNo().isEmpty() as true. The
                 * same field on StandardRewardList starts null.
                 */
                private String activityNo = "";
                private String censusType = "";
                private String examineCycle = "";
                private String examineEndTime = "";
                private String examineName = "";
                private String examineStartTime = "";
                private String examineType = "";
                private String merchantNo = "";
                /**
                 * The name require is a plain identifier, since Java does not reserve it, and it
                 * can be used as a field and accessor name.
                 */
                private String require = "";
                private String rewardRemark = "";
                private String standardStatus = "";
                private String standardTime = "";
                private String targetTransAmount = "";
                /**
                 * Kept as text. Copying it into StandardRewardList.setTransAmount needs a parse,
                 * and Integer.parseInt on the default "" throws NumberFormatException, so empty
                 * values have to be handled before converting.
                 */
                private String transAmount = "";
                /**
                 * These four amount and integral values are Strings here but ints on
                 * StandardRewardList. "120" here corresponds to 120 there only after parsing.
                 */
                private String firstRegistOwnselfAmount = "";
                private String firstRegistOwnselfIntegral = "";
                private String repeatRegistOwnselfAmount = "";
                private String repeatRegistOwnselfIntegral = "";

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

                /**
                 * Returns the stored text; "" on a fresh instance, or whatever the last setter
                 * call stored, null included.
                 */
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

                /**
                 * Stores the value as given, overwriting the "" default. Passing null replaces it
                 * with null.
                 */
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
             * Three Strings, legalPersonName, merchantNo and outMobileNo, all null until set. They
             * mirror same-named MerchantList fields but are held separately.
             */
            public static class StatStandardRewardMerchantList implements Serializable {
                private String legalPersonName;
                private String merchantNo;
                private String outMobileNo;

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

                public void setOutMobileNo(String outMobileNo) {
                    this.outMobileNo = outMobileNo;
                }
            }

            /**
             * Mirrors the field names of StatStandardRewardList, but firstRegistOwnselfAmount,
             * firstRegistOwnselfIntegral, repeatRegistOwnselfAmount, repeatRegistOwnselfIntegral,
             * targetTransAmount and transAmount are ints. The String fields have no initialiser,
             * so they start null, and the ints start at 0.
             */
            public static class StandardRewardList implements Serializable {
                private String activityNo;
                private String censusType;
                private String examineCycle;
                private String examineEndTime;
                private String examineName;
                private String examineStartTime;
                private String examineType;
                /**
                 * Primitive ints default to 0, so an unset value reads the same as one set to 0.
                 * They hold whole numbers only, from -2147483648 to 2147483647.
                 */
                private int firstRegistOwnselfAmount;
                private int firstRegistOwnselfIntegral;
                private String merchantNo;
                private int repeatRegistOwnselfAmount;
                private int repeatRegistOwnselfIntegral;
                private String require;
                private String rewardRemark;
                private String standardStatus;
                private String standardTime;
                /**
                 * Whole-number amounts can be compared with plain operators. For a
                 * targetTransAmount of 1000 and a transAmount of 500, transAmount >=
                 * targetTransAmount is false. Any fractional part has to be dropped before it fits
                 * here.
                 */
                private int targetTransAmount;
                private int transAmount;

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

                /**
                 * Returns the stored int, 0 if never set.
                 */
                public int getFirstRegistOwnselfAmount() {
                    return firstRegistOwnselfAmount;
                }

                public int getFirstRegistOwnselfIntegral() {
                    return firstRegistOwnselfIntegral;
                }

                public String getMerchantNo() {
                    return merchantNo;
                }

                public int getRepeatRegistOwnselfAmount() {
                    return repeatRegistOwnselfAmount;
                }

                public int getRepeatRegistOwnselfIntegral() {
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

                /**
                 * Returns the stored target as an int, so comparing it with getTransAmount() needs
                 * no parsing, unlike the String versions elsewhere in the tree.
                 */
                public int getTargetTransAmount() {
                    return targetTransAmount;
                }

                public int getTransAmount() {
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

                /**
                 * Accepts any int, negative values included, with no check.
                 */
                public void setFirstRegistOwnselfAmount(int firstRegistOwnselfAmount) {
                    this.firstRegistOwnselfAmount = firstRegistOwnselfAmount;
                }

                public void setFirstRegistOwnselfIntegral(int firstRegistOwnselfIntegral) {
                    this.firstRegistOwnselfIntegral = firstRegistOwnselfIntegral;
                }

                public void setMerchantNo(String merchantNo) {
                    this.merchantNo = merchantNo;
                }

                public void setRepeatRegistOwnselfAmount(int repeatRegistOwnselfAmount) {
                    this.repeatRegistOwnselfAmount = repeatRegistOwnselfAmount;
                }

                public void setRepeatRegistOwnselfIntegral(int repeatRegistOwnselfIntegral) {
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

                /**
                 * The caller must convert text amounts before calling. Integer.parseInt("1000")
                 * gives 1000, while a value with a fractional part such as "1000.5" throws
                 * NumberFormatException.
                 */
                public void setTargetTransAmount(int targetTransAmount) {
                    this.targetTransAmount = targetTransAmount;
                }

                /**
                 * Stores the int as given, and nothing compares it to targetTransAmount or changes
                 * standardStatus as a result.
                 */
                public void setTransAmount(int transAmount) {
                    this.transAmount = transAmount;
                }
            }
        }
    }
}
