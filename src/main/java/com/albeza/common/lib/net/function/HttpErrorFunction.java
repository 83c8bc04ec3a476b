/*
 * Maps an error to a new error stream: it logs the failure, then emits the ApiException that
 * ExceptionEngine builds from it, so subscribers receive that ApiException in place of the
 * original.
 */
package com.albeza.common.lib.net.function;

import com.orhanobut.logger.Logger;

import com.albeza.common.lib.net.exception.ExceptionEngine;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class HttpErrorFunction<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(@NonNull Throwable throwable) throws Exception {
        Logger.e("RxHttpErrorFunctionHelper:" + throwable.getMessage());
        throwable.printStackTrace();
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
