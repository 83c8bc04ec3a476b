/*
 * Wraps one int fixed at construction; getMessId returns it unchanged, and there is no setter.
 */
package com.albeza.albeza_v2.model;

/**
 * Carries a message id on the app bus: 2 a notice needs its popup, 3 the notice window shows.
 */
public class MessageIdHolder {
    private int messId;

    public MessageIdHolder(int messId) {
        this.messId = messId;
    }

    public int getMessId() {
        return messId;
    }
}
