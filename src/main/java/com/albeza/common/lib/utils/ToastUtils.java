/*
 * Every overload ends in show(Context, String); those without a context use the application held
 * by UuidUtils, so UuidUtils.init must run first.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the application context; empty messages are not shown.
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Using the application context keeps the toast from holding on to an activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        show(UuidUtils.getContext(), msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToast(int resId) {
        // The resource string is looked up before show checks it for emptiness.
        show(UuidUtils.getContext().getString(resId));
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showShort(String msg) {
        show(msg);
    }
}
