package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for JPush's JPushInterface: push can't run here, so these calls do nothing (no network). */
public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void setBadgeNumber(Context context, int number) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
