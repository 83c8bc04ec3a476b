/*
 * Each nested Data holds one terminal serial as a string. The outer class declares nothing.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of goodsChangeHardware/terminalDetailList/{pageNo}/{pageSize}, as the screens read it.
 */
public class TerminalDetailListInfo {

    public static class Data {
        private String sn;

        public String getSn() {
            return sn;
        }
    }
}
