/*
 * The nested Data holds two String totals, transMonthCount and transCount. It also holds two lists
 * of t1 and t2 String pairs, one of MerchantTransData and one of MerchantTransDataCount.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of goods/getLogisticsInformation/{orderNo}, as the screens read it.
 */
public class MerchantManagerDetailDayMonthInfo {

    public static class Data {
        private String transMonthCount;
        private String transCount;
        /**
         * Null when absent; the getters return the lists themselves, not copies.
         */
        private List<MerchantTransData> merchantTransData;
        private List<MerchantTransDataCount> merchantTransDataCount;

        public String getTransMonthCount() {
            return transMonthCount;
        }

        public String getTransCount() {
            return transCount;
        }

        public List<MerchantTransData> getMerchantTransData() {
            return merchantTransData;
        }

        public List<MerchantTransDataCount> getMerchantTransDataCount() {
            return merchantTransDataCount;
        }

        public static class MerchantTransData {
            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public String getT1() {
                return t1;
            }
        }

        /**
         * Same shape as MerchantTransData but a separate type, so entries of one list cannot be
         * placed in the other without conversion.
         */
        public static class MerchantTransDataCount {
            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public String getT1() {
                return t1;
            }
        }
    }
}
