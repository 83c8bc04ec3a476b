/*
 * Runs a notification listener as a foreground service so the voice announcement feature stays
 * alive. onCreate builds a notification through NotificationUtils with the app name plus a running
 * notice and calls startForeground with id 1. onDestroy removes the foreground state together with
 * its notification. onStartCommand returns START_REDELIVER_INTENT, so if the process is killed the
 * system restarts the service and delivers the last intent again.
 */
package com.albeza.albeza_v2.receiver;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.util.NotificationUtils;

@SuppressLint("OverrideAbstract")
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NoticeListener extends NotificationListenerService {
    private static final int PROCESS_ID = android.os.Process.myPid();
    /**
     * 创建前台通知
     *
     * @return 通知
     */
    private Notification createForegroundNotification() {
        // The title is the localized app name with a running suffix, and the text tells the user
        // voice announcements are active.
        return NotificationUtils.buildNotification(getBaseContext(), getBaseContext().getString(R.string.app_name) + "正在运行", "语音播报提醒正在为您服务", false);
    }

    /**
     * 显示前台通知
     */
    private void startForegroundNotification() {
        // id不能是0
        this.startForeground(1, createForegroundNotification());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("ContentValues", "onCreate()开始干活了");
        this.startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the foreground notification, so it does not stay after the
        // service is gone.
        stopForeground(true);
        Log.i("ContentValues", "onDestroy()结束了");
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
    }

    @Override
    public void onListenerDisconnected() {
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Notification mNotification = sbn.getNotification();
        if (mNotification == null) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("ContentValues", "onStartCommand继续干活");
		// Unlike START_STICKY, this redelivers the last start intent after a restart instead of
		// passing null.
		return Service.START_REDELIVER_INTENT;
    }
}
