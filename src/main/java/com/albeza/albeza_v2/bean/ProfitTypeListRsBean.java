package com.albeza.albeza_v2.bean;

public class ProfitTypeListRsBean {

    public static class DataBean {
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
