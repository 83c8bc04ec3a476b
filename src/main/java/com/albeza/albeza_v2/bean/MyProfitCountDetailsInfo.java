package com.albeza.albeza_v2.bean;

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
