package com.albeza.common.lib.bean;

/**
 * Status and message of an answer that carries no data.
 */
public class JsonHead {
    public int status;
    public String msg;

    public JsonHead(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }
}
