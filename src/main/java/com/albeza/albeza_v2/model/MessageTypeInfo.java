/*
 * Holds a single int message type passed to the constructor, with a getter and a setter to change
 * it.
 */
package com.albeza.albeza_v2.model;

public class MessageTypeInfo {
    private int messType;

    public MessageTypeInfo(int messType) {
        this.messType = messType;
    }

    public int getMessType() {
        return messType;
    }

    public void setMessType(int messType) {
        this.messType = messType;
    }
}
