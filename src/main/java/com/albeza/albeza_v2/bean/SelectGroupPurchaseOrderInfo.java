/*
 * Each nested Data row names goods with an amount and a quantity, both kept as text.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of goods/selectGroupPurchaseOrder/{batchNo}, as the screens read it.
 */
public class SelectGroupPurchaseOrderInfo {

    public static class Data {
        private String goodsName;
        /**
         * transAmount and num are strings, so any sum must parse them and allow for null.
         */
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
