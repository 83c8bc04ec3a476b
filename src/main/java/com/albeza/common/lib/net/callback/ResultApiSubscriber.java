/*
 * Keeps each Result as it arrives in onNext, then lets the base observer run, so the four-argument
 * callbacks it overrides can forward to the five-argument ones with that stored Result, its
 * message and its count.
 */
package com.albeza.common.lib.net.callback;

import com.albeza.common.lib.bean.Result;

/**
 * Like BaseTokenResultObserver, but hands on the whole Result with its message; on a stream error
 * the Result is null and the count 0.
 */
public abstract class ResultApiSubscriber<T> extends BaseTokenResultObserver<T> {

    private Result<T> response;

    public abstract void onSuccess(String requestKey, int code, String message, Result<T> response, int count);

    public abstract void onFailure(String requestKey, int code, String message, Result<T> response, int count);

    @Override
    public void onNext(Result<T> result) {
        // Stored before the base class runs, so any callback the base makes from within onNext
        // already sees this Result.
        response = result;
        super.onNext(result);
    }

    @Override
    public final void onSuccess(String requestKey, int code, T data, int count) {
        onSuccess(requestKey, code, response.message, response, count);
    }

    @Override
    public final void onFailure(String requestKey, int code, String msg) {
        onFailure(requestKey, code, msg, response, response == null ? 0 : response.count);
    }
}
