package com.albeza.albeza_v2.bean;

public class AllianceNoHasXYInfo {

    public static class Data {
        private String productEntranceUrl;

        public String getProductEntranceUrl() {
            return productEntranceUrl;
        }
    }
}
