/*
 * The nested DataBean has no fields, so it carries no data.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of settleAccount/canAddSettleCard, as the screens read it.
 */
public class CheckBindCardInfo {

    public static class DataBean {
    }
}
