/*
 * Holds one transfer-record response as a tree of plain mutable objects. The outer object carries
 * two strings and a ResponseData. ResponseData carries status values and a single Data, which
 * holds the two parties, their rate strings and a list of SnList entries, and each of those
 * entries owns two further lists. Every type only stores and returns what it is given: there is no
 * validation, no derived value and no link between fields, so callers build the tree through
 * setters and read it back through getters in any order. Reference fields start as null, and
 * primitive fields as 0 or false, until set.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * 转账记录
 */
public class TransferTerminalOrderRecordRsBean {
    /**
     * Kept as an opaque string: nothing in this class reads, parses or transforms it, and no code
     * ties its content to the responseData object stored beside it.
     */
    private String encryptData;
    /**
     * Null until setResponseData is called, because no level of the tree is created eagerly, so a
     * reader walking down to Data or SnList must check each level for null.
     */
    private ResponseData responseData;
    /**
     * Held verbatim like encryptData; no method here computes it or checks it against the other
     * fields.
     */
    private String sign;

    /**
     * Returns the stored reference unchanged, which is null if the setter was never called.
     */
    public String getEncryptData() {
        return encryptData;
    }

    /**
     * Returns the same ResponseData instance that was set, so changes made through it are seen by
     * every holder of this bean.
     */
    public ResponseData getResponseData() {
        return responseData;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Assigns without any check: null and empty strings are accepted and silently replace an
     * earlier value.
     */
    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    /**
     * Stores the given object by reference rather than copying it, so later changes the caller
     * makes to that ResponseData are visible through getResponseData.
     */
    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    /**
     * Accepts any string, including null, with no format or length check.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Status envelope of the response. As a static nested type it needs no enclosing instance, so
     * it can be built and filled first and then attached with setResponseData.
     */
    public static class ResponseData {
        /**
         * Primitive int, so an unset code reads as 0 and cannot be told apart from a real 0 that
         * was set.
         */
        private int code;
        /**
         * count and total are independent plain fields. No method ties either one to the size of
         * Data.snList, so a reader must not assume they match that list.
         */
        private int count;
        /**
         * A single Data object, not a list; it stays null until setData is called.
         */
        private Data data;
        private String message;
        /**
         * Defaults to false, so an envelope whose success was never set reads as unsuccessful
         * whatever code holds.
         */
        private boolean success;
        private int total;

        /**
         * Returns the raw stored number; no mapping to messages or to success is done here.
         */
        public int getCode() {
            return code;
        }

        public int getCount() {
            return count;
        }

        /**
         * Returns the held Data or null. A chain such as getResponseData().getData().getSnList()
         * needs a null check at each step, because every link defaults to null.
         */
        public Data getData() {
            return data;
        }

        /**
         * Returned exactly as set; message is not derived from code or success.
         */
        public String getMessage() {
            return message;
        }

        /**
         * Plain read of the stored value; for example, after setCount(10) and no call to setTotal,
         * this still returns 0.
         */
        public int getTotal() {
            return total;
        }

        /**
         * Uses the is prefix that the JavaBeans convention allows for boolean getters, so
         * bean-property tools see a property named success; renaming this method would change that
         * property name.
         */
        public boolean isSuccess() {
            return success;
        }

        /**
         * Overwrites any earlier code; no range is enforced, so negative values are kept too.
         */
        public void setCode(int code) {
            this.code = code;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Replaces the Data reference, and passing null detaches the whole payload below this
         * level.
         */
        public void setData(Data data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Changing success has no effect on code or message; each field is set on its own.
         */
        public void setSuccess(boolean success) {
            this.success = success;
        }

        /**
         * Any int is accepted, including a total smaller than count; no ordering between the two
         * is kept.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Payload of one transfer record. Its from and to fields describe two parties side by side
         * as separate strings, and its snList holds the per-entry detail.
         */
        public static class Data {
            /**
             * Only this cash map-show field is a list. The other three map-show fields each hold
             * one object, and three of their four types declare no fields at all.
             */
            private List<ActiveChooseCashMapShow> activeChooseCashMapShow;
            /**
             * Its type has no fields, so an instance records only whether the slot is present
             * (non-null) or absent (null).
             */
            private ActiveChooseScoreMapShow activeChooseScoreMapShow;
            private String activeImgUrl;
            private String activityName;
            private String activityNo;
            /**
             * Each from-side rate string has a to-side counterpart further down. They share no
             * state, so setting a from value never changes the matching to value.
             */
            private String fromActiveIntegralRewardRateShow;
            private String fromActiveRewardRateShow;
            private String fromStandardIntegralRewardRateShow;
            private String fromStandardRewardRateShow;
            /**
             * The from user name, number and message are separate strings; nothing checks that
             * they describe the same party.
             */
            private String fromUserName;
            private String fromUserNo;
            private String fromUserShowMsg;
            /**
             * Plain int defaulting to 0 and not derived from snList. A Data holding three SnList
             * entries still reports 0 until setNum(3) is called.
             */
            private int num;
            /**
             * Free-form string; no set of allowed status values is enforced here.
             */
            private String orderStatus;
            /**
             * The list is held by reference, so additions or removals the caller later makes to
             * the list it passed in show through getSnList, and the reverse.
             */
            private List<SnList> snList;
            private StandardChooseCashMapShow standardChooseCashMapShow;
            private StandardChooseScoreMapShow standardChooseScoreMapShow;
            private String toActiveIntegralRewardRateShow;
            private String toActiveRewardRateShow;
            private String toStandardIntegralRewardRateShow;
            private String toStandardRewardRateShow;
            /**
             * The to-party fields mirror the from-party fields one for one, but each pair is
             * stored and set independently.
             */
            private String toUserName;
            private String toUserNo;
            private String toUserShowMsg;
            /**
             * Stored as an unchecked string, like orderStatus.
             */
            private String transferType;

            /**
             * Hands back the held list itself, not a copy, so callers can change the stored
             * contents through the returned list.
             */
            public List<ActiveChooseCashMapShow> getActiveChooseCashMapShow() {
                return activeChooseCashMapShow;
            }

            public ActiveChooseScoreMapShow getActiveChooseScoreMapShow() {
                return activeChooseScoreMapShow;
            }

            public String getActiveImgUrl() {
                return activeImgUrl;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getActivityNo() {
                return activityNo;
            }

            public String getFromActiveIntegralRewardRateShow() {
                return fromActiveIntegralRewardRateShow;
            }

            public String getFromActiveRewardRateShow() {
                return fromActiveRewardRateShow;
            }

            public String getFromStandardIntegralRewardRateShow() {
                return fromStandardIntegralRewardRateShow;
            }

            public String getFromStandardRewardRateShow() {
                return fromStandardRewardRateShow;
            }

            public String getFromUserName() {
                return fromUserName;
            }

            public String getFromUserNo() {
                return fromUserNo;
            }

            public String getFromUserShowMsg() {
                return fromUserShowMsg;
            }

            /**
             * Returns the stored count only; it never recomputes from snList.size().
             */
            public int getNum() {
                return num;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            /**
             * Returns the very list passed to setSnList, or null if none was set; an empty list
             * stays empty rather than becoming null.
             */
            public List<SnList> getSnList() {
                return snList;
            }

            public StandardChooseCashMapShow getStandardChooseCashMapShow() {
                return standardChooseCashMapShow;
            }

            public StandardChooseScoreMapShow getStandardChooseScoreMapShow() {
                return standardChooseScoreMapShow;
            }

            public String getToActiveIntegralRewardRateShow() {
                return toActiveIntegralRewardRateShow;
            }

            public String getToActiveRewardRateShow() {
                return toActiveRewardRateShow;
            }

            public String getToStandardIntegralRewardRateShow() {
                return toStandardIntegralRewardRateShow;
            }

            public String getToStandardRewardRateShow() {
                return toStandardRewardRateShow;
            }

            public String getToUserName() {
                return toUserName;
            }

            public String getToUserNo() {
                return toUserNo;
            }

            public String getToUserShowMsg() {
                return toUserShowMsg;
            }

            public String getTransferType() {
                return transferType;
            }

            /**
             * Replaces the whole list reference: null clears it, and an empty list is kept as an
             * empty list.
             */
            public void setActiveChooseCashMapShow(List<ActiveChooseCashMapShow> activeChooseCashMapShow) {
                this.activeChooseCashMapShow = activeChooseCashMapShow;
            }

            /**
             * Stores a single object. Its type has no fields, so passing a new instance or a
             * reused one makes no difference to the data held.
             */
            public void setActiveChooseScoreMapShow(ActiveChooseScoreMapShow activeChooseScoreMapShow) {
                this.activeChooseScoreMapShow = activeChooseScoreMapShow;
            }

            public void setActiveImgUrl(String activeImgUrl) {
                this.activeImgUrl = activeImgUrl;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public void setFromActiveIntegralRewardRateShow(String fromActiveIntegralRewardRateShow) {
                this.fromActiveIntegralRewardRateShow = fromActiveIntegralRewardRateShow;
            }

            public void setFromActiveRewardRateShow(String fromActiveRewardRateShow) {
                this.fromActiveRewardRateShow = fromActiveRewardRateShow;
            }

            public void setFromStandardIntegralRewardRateShow(String fromStandardIntegralRewardRateShow) {
                this.fromStandardIntegralRewardRateShow = fromStandardIntegralRewardRateShow;
            }

            public void setFromStandardRewardRateShow(String fromStandardRewardRateShow) {
                this.fromStandardRewardRateShow = fromStandardRewardRateShow;
            }

            public void setFromUserName(String fromUserName) {
                this.fromUserName = fromUserName;
            }

            public void setFromUserNo(String fromUserNo) {
                this.fromUserNo = fromUserNo;
            }

            public void setFromUserShowMsg(String fromUserShowMsg) {
                this.fromUserShowMsg = fromUserShowMsg;
            }

            /**
             * Any int is accepted, including negatives; the value is not checked against the
             * number of SnList entries.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            /**
             * Takes the caller's list as-is, so the caller and this object share one list from
             * then on.
             */
            public void setSnList(List<SnList> snList) {
                this.snList = snList;
            }

            /**
             * The argument's type has no fields, so only presence versus null is recorded.
             */
            public void setStandardChooseCashMapShow(StandardChooseCashMapShow standardChooseCashMapShow) {
                this.standardChooseCashMapShow = standardChooseCashMapShow;
            }

            public void setStandardChooseScoreMapShow(StandardChooseScoreMapShow standardChooseScoreMapShow) {
                this.standardChooseScoreMapShow = standardChooseScoreMapShow;
            }

            public void setToActiveIntegralRewardRateShow(String toActiveIntegralRewardRateShow) {
                this.toActiveIntegralRewardRateShow = toActiveIntegralRewardRateShow;
            }

            public void setToActiveRewardRateShow(String toActiveRewardRateShow) {
                this.toActiveRewardRateShow = toActiveRewardRateShow;
            }

            public void setToStandardIntegralRewardRateShow(String toStandardIntegralRewardRateShow) {
                this.toStandardIntegralRewardRateShow = toStandardIntegralRewardRateShow;
            }

            public void setToStandardRewardRateShow(String toStandardRewardRateShow) {
                this.toStandardRewardRateShow = toStandardRewardRateShow;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            public void setToUserNo(String toUserNo) {
                this.toUserNo = toUserNo;
            }

            public void setToUserShowMsg(String toUserShowMsg) {
                this.toUserShowMsg = toUserShowMsg;
            }

            public void setTransferType(String transferType) {
                this.transferType = transferType;
            }

            /**
             * No fields or methods, so an instance carries no data beyond being non-null.
             */
            public static class StandardChooseCashMapShow {
            }

            /**
             * Empty like StandardChooseCashMapShow; the standard score slot holds presence only.
             */
            public static class StandardChooseScoreMapShow {
            }

            /**
             * The only map-show type with content: two string values and their accessors. Data
             * holds these as a list, so each element carries its own pair.
             */
            public static class ActiveChooseCashMapShow {
                /**
                 * t1 and t2 are independent strings; no method combines, orders or checks them.
                 */
                private String t1;
                private String t2;

                public String getT1() {
                    return t1;
                }

                public String getT2() {
                    return t2;
                }

                /**
                 * Overwrites t1 alone; t2 keeps its earlier value.
                 */
                public void setT1(String t1) {
                    this.t1 = t1;
                }

                public void setT2(String t2) {
                    this.t2 = t2;
                }
            }

            /**
             * Also empty, so the active score slot records only presence versus null.
             */
            public static class ActiveChooseScoreMapShow {
            }

            /**
             * Despite its name, each instance is one element of Data.snList, not a list itself. It
             * holds one entry's flat fields plus two nested lists of its own.
             */
            public static class SnList {
                private String activeStatus;
                private String activeTime;
                /**
                 * activityName and activityNo here are separate from the same-named fields on the
                 * enclosing Data; setting one level never updates the other.
                 */
                private String activityName;
                private String activityNo;
                private String allianceNo;
                /**
                 * Written as java.util.List in full, but it is the same type as the imported List
                 * used elsewhere in this file.
                 */
                private java.util.List<AssociatedList> associatedList;
                /**
                 * A single string held beside associatedList; no code keeps it in step with the sn
                 * values inside that list.
                 */
                private String associatedSn;
                private String beRepeat;
                private String belongCompanyName;
                private String belongCompanyNo;
                private String belongUserNo;
                private String bingTime;
                private String changeActivity;
                private String changeRate;
                private String companyNo;
                private String deliverSn;
                private String dialogMsg;
                private String dialogSettleTypeMsg;
                private String dialogSettleTypeMsgNotice;
                private String examineCycle;
                private String examineEndTime;
                private String examineName;
                /**
                 * The only boolean in SnList. It defaults to false and is read through
                 * isExitConfirmStatus, so its bean property name stays exitConfirmStatus.
                 */
                private boolean exitConfirmStatus;
                private String goodsNo;
                private String hardwareModel;
                private String hardwareNo;
                private String hardwareType;
                private String merchantCheckStatus;
                private String merchantCreateTime;
                private String merchantNo;
                private String merchantRateStatus;
                private String outAgentNo;
                private String outMerchantName;
                private String outMerchantNo;
                private String outMobileNo;
                private String receiveTime;
                private String settleType;
                /**
                 * Held as a string; nothing here checks that it is unique across the entries of
                 * Data.snList, so duplicates are kept.
                 */
                private String sn;
                private String sourceType;
                /**
                 * Held by reference like associatedList, so changes the caller makes to the passed
                 * list are seen here.
                 */
                private java.util.List<StandardRewardList> standardRewardList;
                private String standardStatus;
                private String status;
                /**
                 * targetTransAmount, transAmount and transCount are ints. Unset values read as 0,
                 * and the range ends at 2147483647, so larger amounts cannot be stored in these
                 * fields.
                 */
                private int targetTransAmount;
                private int transAmount;
                private int transCount;
                /**
                 * A string on each entry; nothing ties it to any field of the enclosing Data.
                 */
                private String transferOrderNo;
                private String transferRateFlag;
                private String useStatus;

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

                /**
                 * Returns the stored list instance itself, or null if it was never set.
                 */
                public java.util.List<AssociatedList> getAssociatedList() {
                    return associatedList;
                }

                public String getAssociatedSn() {
                    return associatedSn;
                }

                public String getBeRepeat() {
                    return beRepeat;
                }

                public String getBelongCompanyName() {
                    return belongCompanyName;
                }

                public String getBelongCompanyNo() {
                    return belongCompanyNo;
                }

                public String getBelongUserNo() {
                    return belongUserNo;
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

                public String getDialogMsg() {
                    return dialogMsg;
                }

                public String getDialogSettleTypeMsg() {
                    return dialogSettleTypeMsg;
                }

                public String getDialogSettleTypeMsgNotice() {
                    return dialogSettleTypeMsgNotice;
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

                public String getGoodsNo() {
                    return goodsNo;
                }

                public String getHardwareModel() {
                    return hardwareModel;
                }

                public String getHardwareNo() {
                    return hardwareNo;
                }

                public String getHardwareType() {
                    return hardwareType;
                }

                public String getMerchantCheckStatus() {
                    return merchantCheckStatus;
                }

                public String getMerchantCreateTime() {
                    return merchantCreateTime;
                }

                public String getMerchantNo() {
                    return merchantNo;
                }

                public String getMerchantRateStatus() {
                    return merchantRateStatus;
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

                public String getOutMobileNo() {
                    return outMobileNo;
                }

                public String getReceiveTime() {
                    return receiveTime;
                }

                public String getSettleType() {
                    return settleType;
                }

                public String getSn() {
                    return sn;
                }

                public String getSourceType() {
                    return sourceType;
                }

                public java.util.List<StandardRewardList> getStandardRewardList() {
                    return standardRewardList;
                }

                public String getStandardStatus() {
                    return standardStatus;
                }

                public String getStatus() {
                    return status;
                }

                /**
                 * Returns the stored target only; no comparison with transAmount is made. With a
                 * target of 5000 and a trans amount of 3000, no remaining figure is produced here.
                 */
                public int getTargetTransAmount() {
                    return targetTransAmount;
                }

                public int getTransAmount() {
                    return transAmount;
                }

                public int getTransCount() {
                    return transCount;
                }

                public String getTransferOrderNo() {
                    return transferOrderNo;
                }

                public String getTransferRateFlag() {
                    return transferRateFlag;
                }

                public String getUseStatus() {
                    return useStatus;
                }

                /**
                 * Boolean getter with the is prefix, which keeps the bean property name
                 * exitConfirmStatus.
                 */
                public boolean isExitConfirmStatus() {
                    return exitConfirmStatus;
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

                /**
                 * Replaces the list reference; the associatedSn string is left unchanged.
                 */
                public void setAssociatedList(java.util.List<AssociatedList> associatedList) {
                    this.associatedList = associatedList;
                }

                public void setAssociatedSn(String associatedSn) {
                    this.associatedSn = associatedSn;
                }

                public void setBeRepeat(String beRepeat) {
                    this.beRepeat = beRepeat;
                }

                public void setBelongCompanyName(String belongCompanyName) {
                    this.belongCompanyName = belongCompanyName;
                }

                public void setBelongCompanyNo(String belongCompanyNo) {
                    this.belongCompanyNo = belongCompanyNo;
                }

                public void setBelongUserNo(String belongUserNo) {
                    this.belongUserNo = belongUserNo;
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

                public void setDeliverSn(String deliverSn) {
                    this.deliverSn = deliverSn;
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

                public void setExamineCycle(String examineCycle) {
                    this.examineCycle = examineCycle;
                }

                public void setExamineEndTime(String examineEndTime) {
                    this.examineEndTime = examineEndTime;
                }

                public void setExamineName(String examineName) {
                    this.examineName = examineName;
                }

                public void setExitConfirmStatus(boolean exitConfirmStatus) {
                    this.exitConfirmStatus = exitConfirmStatus;
                }

                public void setGoodsNo(String goodsNo) {
                    this.goodsNo = goodsNo;
                }

                public void setHardwareModel(String hardwareModel) {
                    this.hardwareModel = hardwareModel;
                }

                public void setHardwareNo(String hardwareNo) {
                    this.hardwareNo = hardwareNo;
                }

                public void setHardwareType(String hardwareType) {
                    this.hardwareType = hardwareType;
                }

                public void setMerchantCheckStatus(String merchantCheckStatus) {
                    this.merchantCheckStatus = merchantCheckStatus;
                }

                public void setMerchantCreateTime(String merchantCreateTime) {
                    this.merchantCreateTime = merchantCreateTime;
                }

                public void setMerchantNo(String merchantNo) {
                    this.merchantNo = merchantNo;
                }

                public void setMerchantRateStatus(String merchantRateStatus) {
                    this.merchantRateStatus = merchantRateStatus;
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

                public void setOutMobileNo(String outMobileNo) {
                    this.outMobileNo = outMobileNo;
                }

                public void setReceiveTime(String receiveTime) {
                    this.receiveTime = receiveTime;
                }

                public void setSettleType(String settleType) {
                    this.settleType = settleType;
                }

                public void setSn(String sn) {
                    this.sn = sn;
                }

                public void setSourceType(String sourceType) {
                    this.sourceType = sourceType;
                }

                /**
                 * Shares the caller's list rather than copying it; null clears the field.
                 */
                public void setStandardRewardList(java.util.List<StandardRewardList> standardRewardList) {
                    this.standardRewardList = standardRewardList;
                }

                public void setStandardStatus(String standardStatus) {
                    this.standardStatus = standardStatus;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTargetTransAmount(int targetTransAmount) {
                    this.targetTransAmount = targetTransAmount;
                }

                public void setTransAmount(int transAmount) {
                    this.transAmount = transAmount;
                }

                public void setTransCount(int transCount) {
                    this.transCount = transCount;
                }

                public void setTransferOrderNo(String transferOrderNo) {
                    this.transferOrderNo = transferOrderNo;
                }

                public void setTransferRateFlag(String transferRateFlag) {
                    this.transferRateFlag = transferRateFlag;
                }

                public void setUseStatus(String useStatus) {
                    this.useStatus = useStatus;
                }

                /**
                 * One element of SnList.standardRewardList. Its activityNo, examine, merchantNo,
                 * standardStatus and amount fields match SnList fields only by name and are stored
                 * separately, so the two levels can disagree.
                 */
                public static class StandardRewardList {
                    private String activityNo;
                    private String censusType;
                    private String examineCycle;
                    private String examineEndTime;
                    private String examineName;
                    /**
                     * Start and end times are plain strings that are never parsed, so no check
                     * makes the start come before the end.
                     */
                    private String examineStartTime;
                    private String examineType;
                    /**
                     * The four Ownself counters are ints defaulting to 0. The first and the repeat
                     * values are held separately, and no rule links an amount to its integral
                     * counterpart.
                     */
                    private int firstRegistOwnselfAmount;
                    private int firstRegistOwnselfIntegral;
                    private String merchantNo;
                    private int repeatRegistOwnselfAmount;
                    private int repeatRegistOwnselfIntegral;
                    /**
                     * require is an ordinary identifier in Java, so getRequire and setRequire
                     * behave like any other property pair.
                     */
                    private String require;
                    private String rewardRemark;
                    private String standardStatus;
                    private String standardTime;
                    /**
                     * These two amounts belong to this reward entry and are independent of the
                     * same-named ints on the enclosing SnList.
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
                     * Returns the stored int, which is 0 when the value was never set.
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
                     * Any int is accepted, negatives included; nothing adjusts the repeat fields
                     * when this changes.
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
                     * Sets the reward entry's own target; the parent SnList's targetTransAmount is
                     * untouched.
                     */
                    public void setTargetTransAmount(int targetTransAmount) {
                        this.targetTransAmount = targetTransAmount;
                    }

                    public void setTransAmount(int transAmount) {
                        this.transAmount = transAmount;
                    }
                }

                /**
                 * One element of SnList.associatedList, holding a hardware model and sn pair. Its
                 * sn field is separate from the enclosing SnList's sn.
                 */
                public static class AssociatedList {
                    /**
                     * Stored as a free string with no check against the parent entry's
                     * hardwareModel.
                     */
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

                    /**
                     * Changing this element's sn affects only this element; neither the parent's
                     * sn nor its associatedSn is updated.
                     */
                    public void setSn(String sn) {
                        this.sn = sn;
                    }
                }
            }
        }
    }
}
