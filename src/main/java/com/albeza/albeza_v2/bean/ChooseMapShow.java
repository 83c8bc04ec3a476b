package com.albeza.albeza_v2.bean;

public class ChooseMapShow {
    private String t2;
    private String t1;

    public String getT2() {
        return t2;
    }

    public String getT1() {
        return t1;
    }
}
