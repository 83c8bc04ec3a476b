/*
 * Debug and device helpers: posts page-index events to the shared bus, detects a navigation bar
 * from a system resource plus an emulator property override, and reports whether the app is
 * debuggable. The debug flag is cached and stays unset until initDebugFlag runs, so isDebug
 * reports false before that call.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.EventData;

import java.lang.reflect.Method;

/**
 * This class consists of debug utilities.<br/>
 *
 */
public class DebugUtils {
    /**
     * Tri-state: null means not yet set; true or false is fixed by the first initDebugFlag.
     */
    private static Boolean debuggable;

    /**
     * 往总线发送页面索引消息
     *
     * @param index
     */
    public static void postPageEvent(int index) {
        EventData event = new EventData();
        event.setPageIndex(index);
        AppBus.getInstance().post(event);
    }
    /**
     * 判断设备是否有导航栏
     * @param context
     * @return
     */
    public static boolean hasNavigationBarFlag(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Starts from the platform config flag (false if the resource is absent), then the system
        // property overrides it: "1" means no bar and "0" means a bar; any reflection failure
        // keeps the resource value.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    /**
     * are we running in debug mode?
     *
     * @return debug run? true: false
     */
    public static boolean isDebug() {
        return debuggable == null ? false : debuggable;
    }

    public static void initDebugFlag(Context context) {
        // Computed once, so later calls with other contexts change nothing; a null ApplicationInfo
        // gives false.
        if (null == debuggable) {
            debuggable = (context.getApplicationInfo() != null && (context.getApplicationInfo().flags &
                    ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
    }
}
