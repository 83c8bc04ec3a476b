package com.albeza.albeza_v2.bean;

public class MyProfitTypeListInfo {

    public static class Data {
        private String value;
        private String text;

        public String getValue() {
            return value;
        }

        public String getText() {
            return text;
        }
    }
}
