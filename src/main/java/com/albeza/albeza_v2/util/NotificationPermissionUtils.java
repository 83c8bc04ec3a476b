/*
 * Checks whether the app may post notifications and, when it may not, sends the user to the
 * matching system settings screen. showNotificationPermissionDialog prompts only once, tracked by
 * a SharedPreferences flag, while checkNotificationPermission opens settings directly or, when
 * notifications are on, runs a callback. areNotificationsEnabled uses NotificationManagerCompat on
 * KitKat and later and a reflective AppOpsManager check below it. The open methods build intents
 * whose action and extras depend on the API level.
 */
package com.albeza.albeza_v2.util;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.orhanobut.logger.Logger;

public class NotificationPermissionUtils {

    private OnNextListener listener;

    private static boolean isPermissionDialogShown() {
        // Reads the flag that is written just before the dialog is first shown; the default false
        // means the prompt has not appeared yet.
        boolean alreadyShow = SharedPrefsUtils.getBoolean("has_check_notice_perm_dialog_show", false);
        if (alreadyShow) {
            return true;
        }
        return false;
    }

    @RequiresApi(api = 19)
    public static void showNotificationPermissionDialog(Context context) {
        try {
            Logger.d("==============OpenNotificationSetting 校验应用消息通知权限");
            // Returns without setting the flag when notifications are already on, so the prompt
            // can still appear later if they are turned off.
            boolean noti_enable = areNotificationsEnabled(context);
            if (noti_enable) {
                return;
            }

            if (isPermissionDialogShown()) {
                return;
            }
            // The flag is written before the dialog is built, so once this line runs the prompt
            // never appears again while the preference exists, even if showing fails or the user
            // cancels.
            SharedPrefsUtils.putBoolean("has_check_notice_perm_dialog_show", true);
            final CommonNormalDialog dialog = new CommonNormalDialog(context);
            // Neither the back key nor a touch outside closes it, so only the two buttons respond.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setTitles("温馨提示")
                    .setMessage("应用的消息通知权限关闭, 此权限会影响接收应用推送通知信息,点击去设置!");
            dialog.setNegativeButton("取消", v -> dialog.dismiss());
            dialog.setPositiveButton("去设置", v -> {
                NotificationPermissionUtils.openNotificationSettings(context);
            });

            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
        }

    }

    @RequiresApi(api = 19)
    public static void checkNotificationPermission(Context context, OnNextListener listener) {
        // When notifications are off, the listener is not called and the caller gets no signal
        // when the user comes back from settings.
        boolean noti_enable = areNotificationsEnabled(context);
        if (!noti_enable) {
            openNotificationSettings(context);
        } else {
            if (listener != null){
                // Runs only when notifications are already enabled; a null listener is allowed.
                listener.onNext();
            }
        }
    }

    public void setListener(OnNextListener listener) {
        this.listener = listener;
    }

    /**
     * 启动通知权限设置页面
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // Android 8.0 and later read the package from the EXTRA_APP_PACKAGE string, 5.0 to 7.1
        // read the app_package and app_uid extras, and older versions open the general app-details
        // page by package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0-7.0
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            // 其他
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets this start from a non-Activity context such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转到应用的通知设置或应用详情界面
     */
    public static void openAppDetailSettings(Context context) {
        Intent intent = new Intent();
        // On 5.0 and later this opens the notification settings page with the app_package and
        // app_uid extras, 8.0 and later included. Only API 9 to 20 reach the app-details page, and
        // below API 9 the InstalledAppDetails screen opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0+
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 通过反射检查Notification开关
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabledByOps(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        boolean isOpen;
        try {
            Class appOpsClazz = Class.forName(AppOpsManager.class.getName());
            // 发送通知的权限码
            Field opField = appOpsClazz.getDeclaredField(OP_POST_NOTIFICATION_FIELD);
            // The field is static, so the Integer.class argument to get is ignored.
            Integer value = (Integer) opField.get(Integer.class);
            Method checkOpNoThrowMethod = appOpsClazz.getMethod(CHECK_OP_NO_THROW_METHOD,
                    int.class, int.class, String.class);

            // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts as
            // enabled, so every other mode gives false, and so does any reflection failure caught
            // below.
            Object result = checkOpNoThrowMethod.invoke(mAppOps, value.intValue(), uid, pkg);
            int res = (int) result;
            isOpen = (res == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            isOpen = false;
            e.printStackTrace();
        }
        return isOpen;
    }

    /**
     * 检查通知权限是否开启
     */
    @RequiresApi(api = 19)
    public static boolean areNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // android 4.4+
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            return notificationManagerCompat.areNotificationsEnabled();
        } else {
            // android 4.4以下
            return isNotificationEnabledByOps(context);
        }
    }

    /**
     * Exact platform member names used through reflection. They are resolved only at run time, so
     * a misspelling shows up only as a false result from isNotificationEnabledByOps.
     */
    private static final String OP_POST_NOTIFICATION_FIELD = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW_METHOD = "checkOpNoThrow";

    /**
     * Callback that checkNotificationPermission runs when notifications are already enabled.
     */
    public interface OnNextListener{
        public void onNext();
    }
}
