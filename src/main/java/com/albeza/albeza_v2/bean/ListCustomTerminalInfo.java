/*
 * The nested Data holds a goodsName and goodsNo pair, read-only through getters and null where the
 * answer leaves a value out.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of goodsChangeHardware/terminalDetailList/{pageNo}/{pageSize}, as the screens read it.
 */
public class ListCustomTerminalInfo {

    public static class Data {
        private String goodsName;
        private String goodsNo;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }
    }
}
