/*
 * Returns the notification channel id: the package name plus ".notice", the same on every call for
 * a given app.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

/**
 * 通知渠道: 每个应用一个渠道, id 取包名。
 */
public class NotificationChannelUtils {

    public static String getChannelId(Context context) {
        return context.getPackageName() + ".notice";
    }
}
