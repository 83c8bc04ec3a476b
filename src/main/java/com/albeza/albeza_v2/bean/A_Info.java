/*
 * DataBean declares no fields, so parsing JSON into it keeps nothing of the object's contents.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of agentApi2/login/, as the screens read it.
 */
public class A_Info {

    public static class DataBean {
    }
}
