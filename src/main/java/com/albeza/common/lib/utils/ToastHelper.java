/*
 * Forwards to ToastUtils.show, which uses the context UuidUtils holds.
 */
package com.albeza.common.lib.utils;

/**
 * Short toast, as ToastUtils shows it.
 */
public class ToastHelper {

    public static void showShort(String msg) {
        ToastUtils.show(msg);
    }
}
