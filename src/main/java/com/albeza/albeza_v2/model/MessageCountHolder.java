/*
 * Mutable holder pairing an int count with an int message type. Both read 0 until their setters
 * are called.
 */
package com.albeza.albeza_v2.model;

public class MessageCountHolder {
    private int count;
    private int messType;

    public int getCount() {
        return count;
    }

    public int getMessType() {
        return messType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessType(int messType) {
        this.messType = messType;
    }
}
