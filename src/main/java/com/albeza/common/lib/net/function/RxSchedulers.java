/*
 * Supplies transformers that run subscription and disposal on the RxJava io scheduler and deliver
 * items and terminal events on the Android main thread. One transformer is for Flowable and one
 * for Observable, and the two apply the same steps.
 */
package com.albeza.common.lib.net.function;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.annotations.NonNull;

public final class RxSchedulers {

    public static <T> FlowableTransformer<T, T> flowableIoMain() {

        return new FlowableTransformer<T, T>() {
            @Override
            public org.reactivestreams.Publisher<T> apply(@NonNull Flowable<T> upstream) {
                // subscribeOn moves the upstream work to io wherever it sits in the chain, but
                // observeOn switches only what follows it. Operators added after this transformer
                // therefore run on the main thread.
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> observableIoMain() {

        return new ObservableTransformer<T, T>() {

            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }
}
