package com.albeza.albeza_v2.bean;

public class A_Info {

    public static class DataBean {
    }
}
