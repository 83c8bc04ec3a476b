/*
 * Each nested Data entry pairs a showName with an amount, both Strings, read-only and null where
 * the answer leaves them out.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of dataCount/myProfitCountListDetails, as the screens read it.
 */
public class MyProfitCountDetailsInfo {

    public static class Data {
        private String showName;
        private String amount;

        public String getShowName() {
            return showName;
        }

        public String getAmount() {
            return amount;
        }
    }
}
