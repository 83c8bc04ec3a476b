package com.albeza.albeza_v2.bean;

public class ListCustomTerminalInfo {

    public static class Data {
        private String goodsNo;
        private String goodsName;

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }
}
