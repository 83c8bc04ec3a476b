package com.albeza.albeza_v2.bean;

public class ListBuyingTypeRsBean {

    public static class DataBean {
        private String payType;
        private String payName;

        public String getPayType() {
            return payType;
        }

        public String getPayName() {
            return payName;
        }
    }
}
