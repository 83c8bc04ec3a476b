/*
 * Neither the outer class nor its nested DataBean declares any field.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/transferShowList, as the screens read it.
 */
public class ReceiverInfoRsBean {

    public static class DataBean {
    }
}
