/*
 * The nested DataBean has no fields, so it carries no data.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/checkTerminalCanTransfer, as the screens read it.
 */
public class CheckTerCanTransferRsBean {

    public static class DataBean {
    }
}
