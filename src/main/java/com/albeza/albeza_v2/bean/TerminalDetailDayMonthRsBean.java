/*
 * The nested DataBean carries two strings, t1 and t2, each null until set. The outer class holds
 * nothing.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminalCount/showTerminalDetailDayMonth, as the screens read it.
 */
public class TerminalDetailDayMonthRsBean {

    public static class DataBean {
        private String t2;
        private String t1;

        public String getT2() {
            return t2;
        }

        public String getT1() {
            return t1;
        }
    }
}
