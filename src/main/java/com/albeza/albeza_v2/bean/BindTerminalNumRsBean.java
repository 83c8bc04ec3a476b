/*
 * The nested DataBean has no fields, so it carries no data.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/bindTerminalNum, as the screens read it.
 */
public class BindTerminalNumRsBean {

    public static class DataBean {
    }
}
