/*
 * The nested DataBean declares no fields or methods and so carries no data.
 */
package com.albeza.albeza_v2.bean;

/**
 * The system announcements and change notices, as their lists hold them.
 */
public class NewsSystemAnnDataRsBean {

    public static class DataBean {
    }
}
