/*
 * Tracks live Activity instances in one process-wide stack that callers fill with pushActivity and
 * trim with removeActivity, and offers bulk operations that pop entries and finish them. The
 * instance is a lazily built singleton whose constructor creates the static stack, so getInstance
 * must run before any method reads it. The finishing loops each pop until the stack is empty, so
 * after finishActivity, finishActivityWithLog or finishAllActivities nothing is tracked any more,
 * while finishAllExcept puts its kept entries back. exitApp builds on finishAllActivities and then
 * ends the process.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Process;

import java.util.Stack;

import com.orhanobut.logger.Logger;

/**
 * Activity 栈管理，不使用栈的clear方法，防止stack还保存着之前的数据
 *
 */

public final class ActivityStackManager {

    /**
     * Volatile so a thread passing the unlocked null check in getInstance sees a fully constructed
     * object.
     */
    private static volatile ActivityStackManager instance;
    private static Stack<Activity> activityStack;
    private ActivityStackManager() {
        activityStack = new Stack<Activity>();
    }

    public static ActivityStackManager getInstance() {
        // Checked once without the lock so calls after creation skip synchronization, and again
        // inside it so two racing threads cannot both construct an instance.
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * 结束指定界面: 弹出栈中所有Activity, 只立刻结束与指定类相同的
     *
     **/
    public void finishActivity(Class<?> act) {
        while (!activityStack.isEmpty()) {

            Activity activity = activityStack.pop();
            // Compared with == on Class, so only the exact class matches; subclasses of act are
            // popped without being finished.
            if (activity.getClass() == act) {
                activity.finish();
            }
        }
    }

    /**结束指定界面参数 增加了Log日志显示,便于调试结束Activity的问题
     * finishActivityWithLog
     * @param act
     */
    public void finishActivityWithLog(Class<?> act) {
        while (!activityStack.isEmpty()) {

            Activity activity = activityStack.pop();
            Logger.d("activity.getClass() == :" + activity.getClass());
            Logger.d("activity.getClass() == act:" + act);
            if (activity.getClass() == act) {
                Logger.d("activity.getClass() == act true");
                activity.finish();
            }else{
                Logger.d("activity.getClass() == act false");
            }
        }
    }

    /**
     * 结束除指定Activity外的所有
     *
     * @param act 确定不需要结束的Activity class
     */
    public void finishAllExcept(Class<?> act) {
        Stack<Activity> kept = new Stack<Activity>();
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            if (activity.getClass() == act ) {
                Logger.d("zzq:" + activity.getClass());
                kept.push(activity);
            } else {
                activity.finish();
            }

        }
        // Popping kept back restores the original order: with A1, B, A2 from bottom to top and act
        // A, kept ends as A2, A1 from bottom to top, and moving it back yields A1, A2 again.
        while (!kept.isEmpty()) {
            activityStack.push(kept.pop());
        }
    }

    /**
     * 栈中是否包含某个activity
     *
     * @param activity 某个Activity
     * @return 是否包含起子
     */
    public boolean containsActivity(Activity activity) {
        // Activity does not override equals, so this is an identity check against each entry.
        return activityStack.contains(activity);
    }

    /**
     * 退出应用
     *
     * @param context context
     */
    public void exitApp(Context context) {
        try {
            // Finishes the tracked screens first so they close before the process is killed below.
            finishAllActivities();
            ActivityManager activityMgr = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
            NotificationManager nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancelAll();
            Process.killProcess(Process.myPid());
            System.exit(0);
        } catch (Exception e) {
        }
    }

    /**
     * 结束所有Act
     */
    public void finishAllActivities() {
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.pop();
            activity.finish();
        }
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 获取当前Activity（栈中最后一个压入的）
     *
     * @return
     */
    public Activity currentActivity() {
        // Guarded because Stack.peek throws EmptyStackException on an empty stack; callers get
        // null instead.
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.peek();
    }

    /**
     * 弹出栈顶Activity（栈中最后一个压入的）
     */
    public Activity popActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.pop();
    }

    /**
     * 添加Activity到堆栈
     *
     * @param activity activity
     */
    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    /**
     * 移除Activity
     *
     * @param activity acitvity
     */
    public void removeActivity(Activity activity) {
        if (activityStack.size() > 0) {
            // The common case of removing the top entry is a pop; otherwise Stack.remove drops the
            // first equal entry and does nothing if it is absent.
            if (activity == activityStack.peek()) {
                activityStack.pop();
            } else {
                activityStack.remove(activity);
            }
        } else {
            activityStack.remove(activity);
        }
    }
}
