/*
 * Holds two Strings, t1 and t2, each returned unchanged by its getter.
 */
package com.albeza.albeza_v2.bean;

/**
 * A label (t1) and value (t2) pair shown in the reward grids.
 */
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
