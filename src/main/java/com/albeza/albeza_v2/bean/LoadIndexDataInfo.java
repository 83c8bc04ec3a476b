package com.albeza.albeza_v2.bean;

public class LoadIndexDataInfo {

    public static class DataBean {
    }
}
