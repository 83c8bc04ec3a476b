/*
 * Holds one page of discount records in a nested Data: the in and out totals as Strings and a list
 * of DiscountRecordData, each a single change with its amount, type, service, time, order number
 * and user names.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of discount/listDiscountRecord/{pageNo}/{pageSize}, as the screens read it.
 */
public class DiscountListPurchaseOrderInfo {

    public static class Data {
        private String inAmount;
        private String outAmount;
        /**
         * The getter returns the list itself; it is null when never set, so callers check before
         * iterating.
         */
        private List<DiscountRecordData> discountRecordData;

        public String getInAmount() {
            return inAmount;
        }

        public String getOutAmount() {
            return outAmount;
        }

        public List<DiscountRecordData> getDiscountRecordData() {
            return discountRecordData;
        }

        public static class DiscountRecordData {
            private String recordNo;
            private String type;
            /**
             * Amounts are Strings, so summing records means parsing each one; inAmount and
             * outAmount are separate fields and are not derived from this list here.
             */
            private String changeAmount;
            private String serviceTypeName;
            private String createTime;
            private String serviceOrderNo;
            private String userNameShow;
            private String userName;

            public String getRecordNo() {
                return recordNo;
            }

            public String getType() {
                return type;
            }

            public String getChangeAmount() {
                return changeAmount;
            }

            public String getServiceTypeName() {
                return serviceTypeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getServiceOrderNo() {
                return serviceOrderNo;
            }

            public String getUserNameShow() {
                return userNameShow;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
