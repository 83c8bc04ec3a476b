package com.albeza.common.lib.net.function;

import d.g.a.j_2;

import com.albeza.common.lib.net.exception.ExceptionEngine;

import e.a.b0;
import e.a.t0.f_2;
import e.a.x0.o;

/**
 * Error-resume operator. It logs the throwable, then re-emits it as an error after converting it
 * to an ApiException.
 */
public class HttpErrorFunction<T> implements o<Throwable, b0<T>> {
    @Override
    public b0<T> apply(@f_2 Throwable throwable) throws Exception {
        j_2.e("RxHttpErrorFunctionHelper:" + throwable.getMessage());
        throwable.printStackTrace();
        return b0.error(ExceptionEngine.handleException(throwable));
    }
}
