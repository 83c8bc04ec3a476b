/*
 * Starts and stops the NoticeListener service through one shared manager, using a foreground start
 * from API level O onward.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.receiver.NoticeListener;

/**
 * 消息通知服务管理工具类.
 */
public class NoticeServiceManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static NoticeServiceManager instance;
    private Context context;
    private Intent serviceIntent = null;
    public NoticeServiceManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is kept and later contexts are ignored; the public constructor
     * makes separate instances that do not share this one's state.
     */
    public static NoticeServiceManager getInstance(Context context){
        if (instance == null) {
            synchronized (NoticeServiceManager.class) {
                if (instance == null) {
                    instance = new NoticeServiceManager(context);
                }
            }
        }
        return instance;
    }

    public void start(){
        try {
            serviceIntent = new Intent();
            // The intent targets NoticeListener through the application context, while the stored
            // context starts it; on API level O and later the platform requires a service started
            // with startForegroundService to call startForeground soon after.
            serviceIntent.setClass(App.getContext(), NoticeListener.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        } catch (Exception e) {
        }
    }

    public void stop(){
        try {
            // serviceIntent is set only by start, so calling stop before start on this instance
            // does nothing; exceptions from starting and stopping are both swallowed.
            if (serviceIntent != null) {
                context.stopService(serviceIntent);
            }
        } catch (Exception e) {
        }
    }
    
}
