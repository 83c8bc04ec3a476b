package com.albeza.albeza_v2.bean;

public class GotoMerchantInfo {

    public static class Data {
        private String t1;

        public String getT1() {
            return t1;
        }
    }
}
