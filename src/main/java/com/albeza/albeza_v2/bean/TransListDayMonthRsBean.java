/*
 * Holds a result envelope (integer code, count, message text and success flag) around one
 * DataBean, which carries two totals and a list of TransInfoListBean rows. Every member is a plain
 * field with a getter and setter, and no method computes, checks or converts anything, so each
 * amount stays the exact string it was set to. All three nested classes implement Serializable, so
 * an instance graph can be written out only while every list it holds is itself serializable.
 * Fields with no initializer start as null, 0 or false.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape;
 * adding or removing a field changes it, and earlier serialized forms stop matching.
 */
public class TransListDayMonthRsBean implements Serializable {


    /**
     * code and success are stored independently and the bean never sets one from the other, so a
     * caller reading the result has to decide which of them to test before trusting data.
     */
    private int code;
    /**
     * count is not tied to the size of data's transInfoList; the two can differ, and neither
     * setter updates the other.
     */
    private int count;
    private String message;
    private boolean success;
    /**
     * Starts null, so getData() returns null until setData runs; callers must check it before
     * reaching into it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Pairs the totals with the rows they summarize, but nothing recomputes totalTransAmount or
     * totalTransNumber from transInfoList, so the three can disagree if they are set separately.
     */
    public static class DataBean implements Serializable {

        /**
         * Kept as a string, so no arithmetic or rounding happens in this class; summing or
         * comparing it needs parsing by the caller.
         */
        private String totalTransAmount;
        // 总笔数
        private String totalTransNumber;
        /**
         * Unlike the row's flowAmountStrList, this list has no initializer and is null until set,
         * which callers must treat differently from an empty list.
         */
        private List<TransInfoListBean> transInfoList;

        public String getTotalTransAmount() {
            return totalTransAmount;
        }

        public String getTotalTransNumber() {
            return totalTransNumber;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean.
         */
        public List<TransInfoListBean> getTransInfoList() {
            return transInfoList;
        }

        public void setTotalTransAmount(String totalTransAmount) {
            this.totalTransAmount = totalTransAmount;
        }

        public void setTotalTransNumber(String totalTransNumber) {
            this.totalTransNumber = totalTransNumber;
        }

        public void setTransInfoList(List<TransInfoListBean> transInfoList) {
            this.transInfoList = transInfoList;
        }

        /**
         * One row; every monetary value is a String and every field is independent, so a change to
         * one is never reflected in another.
         */
        public static class TransInfoListBean implements Serializable {

            private String cardType;
            // 交易金额
            private String amount;
            /**
             * outOrderNo and outMerchantNo start as the empty string, while neighbouring number
             * fields such as orderNo and merchantNo start null, so code testing for an absent
             * value has to handle both forms.
             */
            private String outOrderNo = "";
            // 机具型号
            private String hardwareModel;
            // 交易日期
            private String transTime;
            private String outMobileNo;
            private String merchantNo;
            private String orderNo;
            // 终端号
            private String sn;
            private String tradeType;
            private String outMerchantNo = "";
            private String outMerchantName;
            private String legalPersonName;
            private String activityNo;
            private String activityName;
            private String changeActivity;
            // 利润
            private String profitAmount;
            /**
             * The extra award, extra take-out, settled and excluded profit amounts sit next to
             * profitAmount, but the bean never adds, subtracts or compares them.
             */
            private String extraAddAwardAmount;
            private String extraTakeOutAmount;
            private String settleProfitAmount;
            private String profitExcludeAmount;

            /**
             * Both flags start false and are only stored; nothing in this class consults them
             * before returning an amount, so any showing or hiding is up to whoever reads the
             * flag.
             */
            private boolean showSettleProfitAmount;
            private boolean showExtraAmount;

            /**
             * Each *Str field is a separate string from its raw counterpart (profitAmountStr
             * versus profitAmount, and so on) and starts empty; setting one never updates the
             * other, so both must be set when either changes.
             */
            private String commissionAmountStr = "";
            private String profitAmountStr = "";
            private String extraAddAwardAmountStr = "";
            private String settleProfitAmountStr = "";
            private String merchantAmountStr = "";

            /**
             * Starts as an empty ArrayList, so getFlowAmountStrList() returns a list rather than
             * null until setFlowAmountStrList replaces it; passing null there brings back null,
             * and passing a list that is not serializable makes the whole row fail to serialize.
             */
            private List<String> flowAmountStrList = new ArrayList<>();

            private String chainTxId;

            public String getActivityName() {
                return activityName;
            }

            public String getActivityNo() {
                return activityNo;
            }

            public String getAmount() {
                return amount;
            }

            public String getCardType() {
                return cardType;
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

            /**
             * Returns the stored list reference, so items a caller appends stay in this row.
             */
            public List<String> getFlowAmountStrList() {
                return flowAmountStrList;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public String getLegalPersonName() {
                return legalPersonName;
            }

            public String getMerchantAmountStr() {
                return merchantAmountStr;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public String getOrderNo() {
                return orderNo;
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

            public String getOutOrderNo() {
                return outOrderNo;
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

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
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
             * Stores the given list by reference; later changes made to that list through other
             * holders show up here.
             */
            public void setFlowAmountStrList(List<String> flowAmountStrList) {
                this.flowAmountStrList = flowAmountStrList;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public void setLegalPersonName(String legalPersonName) {
                this.legalPersonName = legalPersonName;
            }

            public void setMerchantAmountStr(String merchantAmountStr) {
                this.merchantAmountStr = merchantAmountStr;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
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

            public void setOutOrderNo(String outOrderNo) {
                this.outOrderNo = outOrderNo;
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
        }
    }
}
