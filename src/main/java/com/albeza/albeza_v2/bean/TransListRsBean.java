/*
 * Carries the same envelope fields (code, count, message, success) but wraps a list of DataBean
 * rows directly instead of a totals object, and neither class implements Serializable. Every
 * DataBean string field, including those declared after the accessors at the bottom, starts as the
 * empty string, so its getter returns "" rather than null until a setter is passed null. The
 * accessors only store and return values; no field is derived, checked or formatted here.
 */
package com.albeza.albeza_v2.bean;

import java.util.ArrayList;
import java.util.List;

public class TransListRsBean {

    /**
     * code, count and success are stored independently; count is never compared with the size of
     * data.
     */
    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * The only reference field of the outer class with no default: getData() returns null until
     * setData runs, which differs from an empty list.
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
     * Returns the stored list itself, so edits through it change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row; it shares most field names with TransListDayMonthRsBean's TransInfoListBean but
     * adds haveDeposit and has no cardType, outOrderNo, merchantNo, outMerchantNo or
     * legalPersonName, and, not being Serializable, it cannot go through Java serialization;
     * nothing here converts one type into the other.
     */
    public static class DataBean {

        private String activityName = "";
        private String activityNo = "";
        private String amount = "";
        private String changeActivity = "";
        private String extraAddAwardAmount = "";
        private String extraTakeOutAmount = "";
        private String hardwareModel = "";
        /**
         * haveDeposit is a string, not a boolean, so a caller has to compare its text; the default
         * is "" rather than any yes or no value.
         */
        private String haveDeposit = "";
        private String orderNo = "";
        private String outMerchantName = "";
        private String outMobileNo = "";
        private String profitAmount = "";

        private String profitExcludeAmount = "";

        private String sn = "";
        private String tradeType = "";
        private String transTime = "";

        /**
         * chainTxId also defaults to "", so an absent id reads as an empty string, not null.
         */
        private String chainTxId = "";

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getChainTxId() {
            return chainTxId;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public String getCommissionAmountStr() {
            return commissionAmountStr;
        }

        public String getExtraAddAwardAmount() {
            return extraAddAwardAmount;
        }

        public String getExtraAddAwardAmountStr() {
            return extraAddAwardAmountStr;
        }

        public String getExtraTakeOutAmount() {
            return extraTakeOutAmount;
        }

        public List<String> getFlowAmountStrList() {
            return flowAmountStrList;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public String getMerchantAmountStr() {
            return merchantAmountStr;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMobileNo() {
            return outMobileNo;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getProfitAmountStr() {
            return profitAmountStr;
        }

        public String getProfitExcludeAmount() {
            return profitExcludeAmount;
        }

        public String getSettleProfitAmount() {
            return settleProfitAmount;
        }

        public String getSettleProfitAmountStr() {
            return settleProfitAmountStr;
        }

        public String getSn() {
            return sn;
        }

        public String getTradeType() {
            return tradeType;
        }

        public String getTransTime() {
            return transTime;
        }

        public boolean isShowExtraAmount() {
            return showExtraAmount;
        }

        public boolean isShowSettleProfitAmount() {
            return showSettleProfitAmount;
        }

        /**
         * Setters accept null and store it, replacing the empty-string default, so after a null
         * assignment the matching getter returns null.
         */
        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChainTxId(String chainTxId) {
            this.chainTxId = chainTxId;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }

        public void setCommissionAmountStr(String commissionAmountStr) {
            this.commissionAmountStr = commissionAmountStr;
        }

        public void setExtraAddAwardAmount(String extraAddAwardAmount) {
            this.extraAddAwardAmount = extraAddAwardAmount;
        }

        public void setExtraAddAwardAmountStr(String extraAddAwardAmountStr) {
            this.extraAddAwardAmountStr = extraAddAwardAmountStr;
        }

        public void setExtraTakeOutAmount(String extraTakeOutAmount) {
            this.extraTakeOutAmount = extraTakeOutAmount;
        }

        /**
         * Keeps the caller's list by reference rather than copying it.
         */
        public void setFlowAmountStrList(List<String> flowAmountStrList) {
            this.flowAmountStrList = flowAmountStrList;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHaveDeposit(String haveDeposit) {
            this.haveDeposit = haveDeposit;
        }

        public void setMerchantAmountStr(String merchantAmountStr) {
            this.merchantAmountStr = merchantAmountStr;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setOutMobileNo(String outMobileNo) {
            this.outMobileNo = outMobileNo;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setProfitAmountStr(String profitAmountStr) {
            this.profitAmountStr = profitAmountStr;
        }

        public void setProfitExcludeAmount(String profitExcludeAmount) {
            this.profitExcludeAmount = profitExcludeAmount;
        }

        public void setSettleProfitAmount(String settleProfitAmount) {
            this.settleProfitAmount = settleProfitAmount;
        }

        public void setSettleProfitAmountStr(String settleProfitAmountStr) {
            this.settleProfitAmountStr = settleProfitAmountStr;
        }

        public void setShowExtraAmount(boolean showExtraAmount) {
            this.showExtraAmount = showExtraAmount;
        }

        public void setShowSettleProfitAmount(boolean showSettleProfitAmount) {
            this.showSettleProfitAmount = showSettleProfitAmount;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        /**
         * Declared after the accessors; position has no effect in Java, since every instance field
         * is initialized when the object is built, before any getter can read it. Both flags start
         * false.
         */
        private boolean showSettleProfitAmount;
        private boolean showExtraAmount;

        /**
         * Each raw amount and its *Str partner are separate strings (settleProfitAmount and
         * settleProfitAmountStr, for example); no setter updates the other, so both need setting
         * when one changes.
         */
        private String settleProfitAmount = "";
        private String extraAddAwardAmountStr = "";
        private String settleProfitAmountStr = "";
        private String commissionAmountStr = "";
        private String profitAmountStr = "";
        private String merchantAmountStr = "";

        /**
         * Starts as an empty ArrayList, so the getter never returns null unless
         * setFlowAmountStrList is handed null; the getter returns this same list, so a caller's
         * additions land in the row.
         */
        private List<String> flowAmountStrList = new ArrayList<>();


    }
}
