package com.albeza.common.lib.bean;

/**
 * The server's answer envelope: code, message, count (the total of a paged list), success and
 * the data.
 */
public class Result<T> {
    public int code;
    public String message;
    public int count;
    public boolean success;
    public T data;

    public boolean isSuccess() {
        return success;
    }

    public int getTotal() {
        return count;
    }

    public T getData() {
        return data;
    }
}
