package com.albeza.common.lib.mvp.net.rx;

import com.albeza.common.lib.bean.Result;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading for Result streams: subscribe and unsubscribe on io, deliver on the main thread.
 */
public final class RxTransformers {

    public static <T> ObservableTransformer<Result<T>, Result<T>> observableIoMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
