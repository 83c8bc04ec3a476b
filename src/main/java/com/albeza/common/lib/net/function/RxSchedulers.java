package com.albeza.common.lib.net.function;

import e.a.b0;
import e.a.g0;
import e.a.h0;
import e.a.l_2;
import e.a.r;
import e.a.t0.f_2;

public final class RxSchedulers {

    /**
     * Subscription and unsubscription run on one scheduler. Items are delivered on the other
     * scheduler, which is set last.
     */
    public static <T> r<T, T> flowableIoMain() {

        return new r<T, T>() {
            @Override
            public l.f.b_2<T> apply(@f_2 l_2<T> upstream) {
                return upstream.i6(e.a.e1.b_2.c())
                        .P7(e.a.e1.b_2.c())
                        .i4(e.a.s0.d.a_2.b());
            }
        };
    }

    public static <T> h0<T, T> observableIoMain() {

        return new h0<T, T>() {

            @Override
            public g0<T> apply(b0<T> observable) {
                // Same threading as flowableIoMain, but for Observable streams.
                return observable.subscribeOn(e.a.e1.b_2.c())
                        .unsubscribeOn(e.a.e1.b_2.c())
                        .observeOn(e.a.s0.d.a_2.b());
            }
        };
    }
}
