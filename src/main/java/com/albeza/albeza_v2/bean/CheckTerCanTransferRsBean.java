package com.albeza.albeza_v2.bean;

public class CheckTerCanTransferRsBean {

    public static class DataBean {
    }
}
