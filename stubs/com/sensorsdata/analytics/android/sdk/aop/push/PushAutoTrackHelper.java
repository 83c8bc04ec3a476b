/*
 * Every hook here has an empty body, unlike SensorsData's, which records push notification clicks.
 */
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

/** Stand-in for SensorsData's push auto-tracking hooks: each call does nothing (no analytics here). */
public class PushAutoTrackHelper {
    public static void onBroadcastReceiver(Object receiver, Context context, Intent intent) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onServiceStartCommand(Service service, Intent intent, int flags, int startId) {
    }

    public static void trackJPushAppOpenNotification(String extras, String title, String content, String sfData) {
    }
}
