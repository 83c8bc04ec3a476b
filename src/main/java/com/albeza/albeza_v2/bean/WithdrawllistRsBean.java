/*
 * Keeps one page of withdrawal records with a total amount in DataBean. Each ListBean record
 * carries the account type as value and name, the account holder, bank and number, the amount, the
 * creation time, a status and a result message. Everything is a string behind a getter and is null
 * until filled.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of account/withdrawlList/{pageNo}/{pageSize}, as the screens read it.
 */
public class WithdrawllistRsBean {

    public static class DataBean {
        private String totalAmount;
        /**
         * Null until filled; the total is a separate string and is not a sum that any code here
         * computes from this list.
         */
        private List<ListBean> list;

        public String getTotalAmount() {
            return totalAmount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String accountTypeValue;
            private String accountTypeName;
            private String accName;
            private String bankName;
            private String accNo;
            private String amount;
            private String createTime;
            /**
             * Status is kept as raw text, and nothing in this class maps it to a name.
             */
            private String status;
            private String resultMsg;

            public String getAccountTypeValue() {
                return accountTypeValue;
            }

            public String getAccountTypeName() {
                return accountTypeName;
            }

            public String getAccName() {
                return accName;
            }

            public String getBankName() {
                return bankName;
            }

            public String getAccNo() {
                return accNo;
            }

            public String getAmount() {
                return amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStatus() {
                return status;
            }

            public String getResultMsg() {
                return resultMsg;
            }
        }
    }
}
