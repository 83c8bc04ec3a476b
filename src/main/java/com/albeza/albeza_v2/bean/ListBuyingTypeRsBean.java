/*
 * Each DataBean pairs a payName with a payType, both Strings and null when the answer omits them.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/listBuyingType, as the screens read it.
 */
public class ListBuyingTypeRsBean {

    public static class DataBean {
        private String payName;
        private String payType;

        public String getPayName() {
            return payName;
        }

        public String getPayType() {
            return payType;
        }
    }
}
