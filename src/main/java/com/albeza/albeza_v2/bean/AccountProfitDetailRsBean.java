/*
 * Read-only row of the profit detail list. Every field, amounts included, is a String filled by
 * reflection, so numbers keep the server's formatting and any field may be null.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of accountNew/accountProfitDetail/{pageNo}/{pageSize}, as the screens read it.
 */
public class AccountProfitDetailRsBean {

    public static class DataBean {
        private String transType;
        private String amount;
        private String chainTxId;
        private String hisNo;
        private String rewardType;
        private String rewardTypeNew;
        private String orderNo;
        private String jumpType;
        private String origOrderNo;
        private String data;
        private String sn;
        private String serviceTypeValue;
        private String createTime;
        private String amountBehind;
        private String remark;

        public String getTransType() {
            return transType;
        }

        /**
         * Text, not a number: callers must parse it and handle null or non-numeric values before
         * doing arithmetic. The same holds for amountBehind.
         */
        public String getAmount() {
            return amount;
        }

        public String getChainTxId() {
            return chainTxId;
        }

        public String getHisNo() {
            return hisNo;
        }

        public String getRewardType() {
            return rewardType;
        }

        public String getRewardTypeNew() {
            return rewardTypeNew;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getOrigOrderNo() {
            return origOrderNo;
        }

        public String getData() {
            return data;
        }

        public String getSn() {
            return sn;
        }

        public String getServiceTypeValue() {
            return serviceTypeValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAmountBehind() {
            return amountBehind;
        }

        public String getRemark() {
            return remark;
        }
    }
}
