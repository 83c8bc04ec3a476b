/*
 * Has one no-argument method, so a lambda or method reference can implement it.
 */
package com.albeza.albeza_v2.callback;

/**
 * A request that takes no parameters, started by the screen.
 */
public interface ActionCallback {
    void onAction();
}
