package com.albeza.albeza_v2.bean;

public class TradeTypeListRsBean {

    public static class DataBean {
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
