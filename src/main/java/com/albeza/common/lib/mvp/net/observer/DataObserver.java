package com.albeza.common.lib.mvp.net.observer;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;

/**
 * Observer of a Result stream that hands on the data, as BaseTokenResultObserver does.
 */
public abstract class DataObserver<T> extends BaseTokenResultObserver<T> {

    public DataObserver(@NonNull String tag) {
        super(tag);
    }
}
