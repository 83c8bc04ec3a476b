/*
 * Describes one income entry in a nested DataBean: a transType, a serviceType with its display
 * name and an extra service type, plus the amount.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of account/currentMonthIncome, as the screens read it.
 */
public class CurrentmonthincomeRsBean {

    public static class DataBean {
        private String transType;
        private String serviceType;
        private String extraServiceType;
        private String serviceTypeName;
        /**
         * Kept as a String, so callers parse it before doing any arithmetic.
         */
        private String amount;

        public String getTransType() {
            return transType;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getExtraServiceType() {
            return extraServiceType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public String getAmount() {
            return amount;
        }
    }
}
