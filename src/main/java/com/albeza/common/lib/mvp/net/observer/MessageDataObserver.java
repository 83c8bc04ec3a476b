package com.albeza.common.lib.mvp.net.observer;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseResultObserver;

/**
 * Observer of a Result stream that hands on the message with the data, as BaseResultObserver does.
 */
public abstract class MessageDataObserver<T> extends BaseResultObserver<T> {

    public MessageDataObserver(@NonNull String tag) {
        super(tag);
    }
}
