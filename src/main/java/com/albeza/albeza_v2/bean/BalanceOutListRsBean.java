/*
 * Read-only page of payout rows plus a total. Every value is a string, and the list is null when
 * absent.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of account/balanceOutList/{pageNo}/{pageSize}, as the screens read it.
 */
public class BalanceOutListRsBean {

    public static class DataBean {
        /**
         * The total arrives as text, separate from the rows. Nothing here sums or checks it
         * against the list.
         */
        private String totalAmount;
        /**
         * Null when the answer has no list, so check it before iterating.
         */
        private List<ListBean> list;

        public String getTotalAmount() {
            return totalAmount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String accountTypeName;
            private String amount;
            private String createTime;
            /**
             * payType and accountTypeValue are text codes, compared as strings.
             */
            private String payType;
            private String accountTypeValue;

            public String getAccountTypeName() {
                return accountTypeName;
            }

            public String getAmount() {
                return amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPayType() {
                return payType;
            }

            public String getAccountTypeValue() {
                return accountTypeValue;
            }
        }
    }
}
