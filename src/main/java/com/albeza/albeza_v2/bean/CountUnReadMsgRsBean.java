package com.albeza.albeza_v2.bean;

public class CountUnReadMsgRsBean {

    public static class DataBean {
    }
}
