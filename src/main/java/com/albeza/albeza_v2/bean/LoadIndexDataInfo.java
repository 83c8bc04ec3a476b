/*
 * The nested DataBean declares no fields or methods, so it carries no readable data.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of agentApi2/order/loadIndexData, as the screens read it.
 */
public class LoadIndexDataInfo {

    public static class DataBean {
    }
}
