/*
 * Callback with no arguments or result, for deferred actions.
 */
package com.albeza.albeza_v2.interceptor.guard;

public interface Callback {
    void call();
}
