/*
 * Points an ACTION_APPLICATION_DETAILS_SETTINGS intent at this app through a "package:" URI built
 * from the activity's package name, and starts it.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页, 让用户开启自启动/后台运行, 以便收到交易播报。
 */
public class LauncherSettingUtils {

    public static void openLauncherSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // The intent is started from an Activity, so no new-task flag is needed.
        activity.startActivity(intent);
    }
}
