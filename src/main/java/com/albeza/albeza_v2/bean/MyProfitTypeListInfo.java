/*
 * Each nested Data is a text and value pair of Strings, read-only and null when the answer omits
 * either.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of dataCount/profitTypeList, as the screens read it.
 */
public class MyProfitTypeListInfo {

    public static class Data {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }
}
