/*
 * Mutable holder of one int message type, given at construction and replaceable through the
 * setter.
 */
package com.albeza.albeza_v2.model;

public class MessageTypeHolder {
    private int messType;

    public MessageTypeHolder(int messType) {
        this.messType = messType;
    }

    public int getMessType() {
        return messType;
    }

    public void setMessType(int messType) {
        this.messType = messType;
    }
}
