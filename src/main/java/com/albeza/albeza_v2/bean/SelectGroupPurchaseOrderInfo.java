package com.albeza.albeza_v2.bean;

public class SelectGroupPurchaseOrderInfo {

    public static class Data {
        private String goodsName;
        private String transAmount;
        private String num;

        public String getGoodsName() {
            return goodsName;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getNum() {
            return num;
        }
    }
}
