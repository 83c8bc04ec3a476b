/*
 * Models a scan response as a three-level object tree: a top-level envelope with status fields, a
 * Data payload, and inside Data a ScanSn record plus four lists of two-string entries. The classes
 * only store and return values. Every getter hands back the stored reference, so lists and nested
 * objects obtained from a getter are shared with this instance. Every class in the tree implements
 * Serializable, so Java serialization can write the whole graph as long as the List objects set on
 * Data are themselves serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 扫码之后响应返回的数据对象
 *
 */
public class ScanSnGetGroupInfoRsBean implements Serializable {

    /**
     * Primitive int, so an instance whose code was never set reads 0, which cannot be told apart
     * from an explicit 0.
     */
    private int code;

    /**
     * count and total are separate ints, and no code links them to each other or to the size of
     * any list in Data.
     */
    private int count;

    /**
     * Null until setData is called, so callers reading nested values through getData() must handle
     * that case before dereferencing.
     */
    private Data data;

    private String message;

    /**
     * Defaults to false, so an unpopulated instance reports failure through isSuccess().
     */
    private boolean success;

    private int total;


    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * total is returned as stored and is not computed from data.
     */
    public int getTotal() {
        return total;
    }

    /**
     * isSuccess and getCode are independent; nothing cross-checks a true success against the code
     * value.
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
     * Static nested class, so it can be created without an enclosing response instance. It carries
     * display flags, rate strings and four option lists, and no logic ties the flags to the lists.
     */
    public static class Data implements Serializable {

        /**
         * A nested record of its own. Its activityNo, hardwareNo and hardwareModel are separate
         * fields from the same-named ones on Data, and nothing here keeps the two copies equal.
         */
        private ScanSn scanSn;

        /**
         * The boolean *Show fields default to false, so a flag that was never set reads as false.
         */
        private boolean activeCashShow;

        /**
         * Image location kept as a string; its form is not validated here.
         */
        private String activeImgUrl;

        private String activityName;
        private String activityNo;
        private boolean fromActiveCashShow;
        /**
         * On the from-side, rates exist only as their Show strings, while the to-side fields below
         * come in pairs of a raw rate and a Show string. Rates are kept as strings, so any numeric
         * use needs parsing elsewhere.
         */
        private String fromActiveIntegralRewardRateShow;
        private String fromActiveRewardRateShow;
        private boolean fromActiveScoreShow;
        private boolean fromStandardCashShow;
        private String fromStandardIntegralRewardRateShow;
        private String fromStandardRewardRateShow;
        private boolean fromStandardScoreShow;
        private String fromUserName;
        /**
         * groupNo shares its name with the groupNo field in RequestScanParamsInfo, but no code
         * here copies between them.
         */
        private String groupNo;
        /**
         * Primitive int defaulting to 0 when unset; nothing here relates it to the sizes of the
         * lists below.
         */
        private int num;
        private boolean standardScoreShow;
        /**
         * Each to-side rate has a raw field and a Show field that are set independently, so
         * setting one does not update the other.
         */
        private String toActiveIntegralRewardRate;
        private String toActiveIntegralRewardRateShow;
        private String toActiveRewardRate;
        private String toActiveRewardRateShow;
        /**
         * Integral rate pairs follow the same raw-plus-Show split as the plain to-side rates
         * above.
         */
        private String toStandardIntegralRewardRate;
        private String toStandardIntegralRewardRateShow;

        private String toStandardRewardRate;

        private String toStandardRewardRateShow;


        private String hardwareNo;

        private String hardwareModel;

        /**
         * The four option lists use four distinct element classes with the same t1/t2 shape, so a
         * list of one element type cannot be assigned to a field of another without conversion.
         */
        private List<ActiveChooseCashMapShow> activeChooseCashMapShow;

        private List<ActiveChooseScoreMapShow> activeChooseScoreMapShow;

        /**
         * Like the other list fields, this is null until a setter supplies a list, so callers
         * iterating it must check for null.
         */
        private List<StandardChooseCashMapShow> standardChooseCashMapShow;


        private List<StandardChooseScoreMapShow> standardChooseScoreMapShow;


        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this Data. Returns null if the list was never set.
         */
        public List<ActiveChooseCashMapShow> getActiveChooseCashMapShow() {
            return activeChooseCashMapShow;
        }

        public List<ActiveChooseScoreMapShow> getActiveChooseScoreMapShow() {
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

        public String getGroupNo() {
            return groupNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public int getNum() {
            return num;
        }

        /**
         * May return null if scanSn was never set.
         */
        public ScanSn getScanSn() {
            return scanSn;
        }

        public List<StandardChooseCashMapShow> getStandardChooseCashMapShow() {
            return standardChooseCashMapShow;
        }

        public List<StandardChooseScoreMapShow> getStandardChooseScoreMapShow() {
            return standardChooseScoreMapShow;
        }

        public String getToActiveIntegralRewardRate() {
            return toActiveIntegralRewardRate;
        }

        public String getToActiveIntegralRewardRateShow() {
            return toActiveIntegralRewardRateShow;
        }

        public String getToActiveRewardRate() {
            return toActiveRewardRate;
        }

        public String getToActiveRewardRateShow() {
            return toActiveRewardRateShow;
        }

        public String getToStandardIntegralRewardRate() {
            return toStandardIntegralRewardRate;
        }

        public String getToStandardIntegralRewardRateShow() {
            return toStandardIntegralRewardRateShow;
        }

        public String getToStandardRewardRate() {
            return toStandardRewardRate;
        }

        public String getToStandardRewardRateShow() {
            return toStandardRewardRateShow;
        }

        public boolean isActiveCashShow() {
            return activeCashShow;
        }

        /**
         * Reads activeScoreShow, a field declared further down next to standardCashShow. Java
         * allows field declarations after the methods that use them, and both fields still start
         * false.
         */
        public boolean isActiveScoreShow() {
            return activeScoreShow;
        }

        public boolean isFromActiveCashShow() {
            return fromActiveCashShow;
        }

        public boolean isFromActiveScoreShow() {
            return fromActiveScoreShow;
        }

        public boolean isFromStandardCashShow() {
            return fromStandardCashShow;
        }

        public boolean isFromStandardScoreShow() {
            return fromStandardScoreShow;
        }

        public boolean isStandardCashShow() {
            return standardCashShow;
        }

        /**
         * Declared between methods rather than with the other fields; their position in the source
         * does not change their initial false value.
         */
        private boolean activeScoreShow;
        private boolean standardCashShow;

        public boolean isStandardScoreShow() {
            return standardScoreShow;
        }

        /**
         * Flag setters write only their own field, so setting activeCashShow does not touch
         * fromActiveCashShow or the Show lists.
         */
        public void setActiveCashShow(boolean activeCashShow) {
            this.activeCashShow = activeCashShow;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show up here.
         */
        public void setActiveChooseCashMapShow(List<ActiveChooseCashMapShow> activeChooseCashMapShow) {
            this.activeChooseCashMapShow = activeChooseCashMapShow;
        }

        public void setActiveChooseScoreMapShow(List<ActiveChooseScoreMapShow> activeChooseScoreMapShow) {
            this.activeChooseScoreMapShow = activeChooseScoreMapShow;
        }

        public void setActiveImgUrl(String activeImgUrl) {
            this.activeImgUrl = activeImgUrl;
        }

        public void setActiveScoreShow(boolean activeScoreShow) {
            this.activeScoreShow = activeScoreShow;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setFromActiveCashShow(boolean fromActiveCashShow) {
            this.fromActiveCashShow = fromActiveCashShow;
        }

        public void setFromActiveIntegralRewardRateShow(String fromActiveIntegralRewardRateShow) {
            this.fromActiveIntegralRewardRateShow = fromActiveIntegralRewardRateShow;
        }

        public void setFromActiveRewardRateShow(String fromActiveRewardRateShow) {
            this.fromActiveRewardRateShow = fromActiveRewardRateShow;
        }

        public void setFromActiveScoreShow(boolean fromActiveScoreShow) {
            this.fromActiveScoreShow = fromActiveScoreShow;
        }

        public void setFromStandardCashShow(boolean fromStandardCashShow) {
            this.fromStandardCashShow = fromStandardCashShow;
        }

        public void setFromStandardIntegralRewardRateShow(String fromStandardIntegralRewardRateShow) {
            this.fromStandardIntegralRewardRateShow = fromStandardIntegralRewardRateShow;
        }

        public void setFromStandardRewardRateShow(String fromStandardRewardRateShow) {
            this.fromStandardRewardRateShow = fromStandardRewardRateShow;
        }

        public void setFromStandardScoreShow(boolean fromStandardScoreShow) {
            this.fromStandardScoreShow = fromStandardScoreShow;
        }

        public void setFromUserName(String fromUserName) {
            this.fromUserName = fromUserName;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        /**
         * Accepts any int, including negatives, with no range check.
         */
        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Replaces the nested record reference; passing null clears it, after which getScanSn
         * returns null.
         */
        public void setScanSn(ScanSn scanSn) {
            this.scanSn = scanSn;
        }

        public void setStandardCashShow(boolean standardCashShow) {
            this.standardCashShow = standardCashShow;
        }

        public void setStandardChooseCashMapShow(List<StandardChooseCashMapShow> standardChooseCashMapShow) {
            this.standardChooseCashMapShow = standardChooseCashMapShow;
        }

        /**
         * Stores the list reference. Serializing this Data later requires that list implementation
         * to be Serializable, as ArrayList is.
         */
        public void setStandardChooseScoreMapShow(List<StandardChooseScoreMapShow> standardChooseScoreMapShow) {
            this.standardChooseScoreMapShow = standardChooseScoreMapShow;
        }

        public void setStandardScoreShow(boolean standardScoreShow) {
            this.standardScoreShow = standardScoreShow;
        }

        public void setToActiveIntegralRewardRate(String toActiveIntegralRewardRate) {
            this.toActiveIntegralRewardRate = toActiveIntegralRewardRate;
        }

        public void setToActiveIntegralRewardRateShow(String toActiveIntegralRewardRateShow) {
            this.toActiveIntegralRewardRateShow = toActiveIntegralRewardRateShow;
        }

        public void setToActiveRewardRate(String toActiveRewardRate) {
            this.toActiveRewardRate = toActiveRewardRate;
        }

        public void setToActiveRewardRateShow(String toActiveRewardRateShow) {
            this.toActiveRewardRateShow = toActiveRewardRateShow;
        }

        public void setToStandardIntegralRewardRate(String toStandardIntegralRewardRate) {
            this.toStandardIntegralRewardRate = toStandardIntegralRewardRate;
        }

        public void setToStandardIntegralRewardRateShow(String toStandardIntegralRewardRateShow) {
            this.toStandardIntegralRewardRateShow = toStandardIntegralRewardRateShow;
        }

        public void setToStandardRewardRate(String toStandardRewardRate) {
            this.toStandardRewardRate = toStandardRewardRate;
        }

        public void setToStandardRewardRateShow(String toStandardRewardRateShow) {
            this.toStandardRewardRateShow = toStandardRewardRateShow;
        }


        /**
         * Static nested inside Data and Serializable like its parents. It holds the scan record's
         * values as strings, apart from exitConfirmStatus, its only boolean field.
         */
        public static class ScanSn implements Serializable {

            private String activityNo;
            private String allianceNo;

            private String belongCompanyName;

            private String belongCompanyNo;

            private String changeActivity;

            private String changeRate;

            /**
             * deliverSn and sn are separate strings, and nothing here requires them to match.
             */
            private String deliverSn;

            private String goodsNo;

            private String hardwareModel;

            private String hardwareNo;

            private String hardwareType;

            private String merchantNo;

            private String outAgentNo;

            private String outMerchantName;

            private String outMerchantNo;

            private String outMobileNo;

            /**
             * receiveTime is a plain string; this class does no date parsing or format check on
             * it.
             */
            private String receiveTime;

            private String sn;

            /**
             * status is free text with no allowed values enforced here, and it is independent of
             * exitConfirmStatus.
             */
            private String status;

            /**
             * Defaults to false when unset. Its getter uses the boolean is-prefix form,
             * isExitConfirmStatus().
             */
            private boolean exitConfirmStatus;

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

            public String getChangeActivity() {
                return changeActivity;
            }

            public String getChangeRate() {
                return changeRate;
            }

            public String getDeliverSn() {
                return deliverSn;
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

            public String getOutMobileNo() {
                return outMobileNo;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public String getSn() {
                return sn;
            }

            public String getStatus() {
                return status;
            }

            public boolean isExitConfirmStatus() {
                return exitConfirmStatus;
            }

            /**
             * Setters store values without validation and accept null or empty strings as given.
             */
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

            public void setChangeActivity(String changeActivity) {
                this.changeActivity = changeActivity;
            }

            public void setChangeRate(String changeRate) {
                this.changeRate = changeRate;
            }

            public void setDeliverSn(String deliverSn) {
                this.deliverSn = deliverSn;
            }

            /**
             * Placed among the setters in name order; it writes the only boolean in ScanSn.
             */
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

            public void setOutMobileNo(String outMobileNo) {
                this.outMobileNo = outMobileNo;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            /**
             * Overwrites sn with the argument as given, null included.
             */
            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Two-string entry type for standardChooseScoreMapShow. It and the three sibling classes
         * below share the same t1/t2 layout but are separate types.
         */
        public static class StandardChooseScoreMapShow implements Serializable {

            private String t1;

            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }

            /**
             * t1 and t2 are stored independently, so an entry may carry one and not the other.
             */
            public void setT1(String t1) {
                this.t1 = t1;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }

        /**
         * Element type of standardChooseCashMapShow, with the same t1/t2 pair as the score
         * variant.
         */
        public static class StandardChooseCashMapShow implements Serializable {

            private String t1;

            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }

        /**
         * Element type of activeChooseScoreMapShow, structurally identical to the standard
         * variants.
         */
        public static class ActiveChooseScoreMapShow implements Serializable {

            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }

        /**
         * Element type of activeChooseCashMapShow; t1 and t2 default to null when not set.
         */
        public static class ActiveChooseCashMapShow implements Serializable {

            private String t1;

            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }
    }
}
