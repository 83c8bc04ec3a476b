/*
 * The nested DataBean has no fields, so it carries no data.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of notice/countUnReadMsg, as the screens read it.
 */
public class CountUnReadMsgRsBean {

    public static class DataBean {
    }
}
