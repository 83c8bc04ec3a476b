/*
 * Reads device traits: whether a soft navigation bar is present, the ROM family and a build
 * display property. The hidden android.os.SystemProperties class is reached through reflection,
 * and a failed reflective call falls back to a default. getSystemType inspects build.prop and
 * caches a successful result in PreferenceUtils under KEY_SYS_TYPE, so later calls return the
 * stored value without reading the file.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 设备工具类
 */

public class RomUtils {
    /**
     * These values are what getSystemType stores under KEY_SYS_TYPE and returns.
     */
    public static final String TYPE_EMUI = "sys_emui";
    public static final String TYPE_MIUI = "sys_miui";
    public static final String TYPE_FLYME = "sys_flyme";
    public static final String TYPE_OTHER = "sys_other";
    public static final String KEY_SYS_TYPE = "sysType";

    /**
     * 检测是否存在虚拟导航键
     *
     * @param context Context
     * @return true, 示有, false:没有.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        try {
            Resources rs = context.getResources();
            // The framework resource config_showNavigationBar gives the default. Any failure
            // reading it returns false without consulting the override.
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id);
            }
        } catch (Exception e) {
            return false;
        }
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // qemu.hw.mainkeys overrides the resource: 1 means hardware keys and no bar, 0 forces
            // a bar, and any other value, including an empty one, keeps the resource result. get
            // is static, so the receiver passed to invoke is ignored.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            // 读取属性失败时沿用资源配置的结果
        }
        return hasNavigationBar;
    }

    public static String getDisplayId() {
        // Returns an empty string when the property is missing or cannot be read.
        return getSystemProperty("ro.build.display.id", "");
    }

    //标示当前系统类型
    public static String getSystemType() {
        // A stored non-empty value wins, so detection runs only until one result has been saved.
        String sysType = PreferenceUtils.getString(KEY_SYS_TYPE, "");
        if (TextUtils.isEmpty(sysType)) {
            sysType = TYPE_OTHER;
            try {
                Properties properties = new Properties();
                File propsFile = new File(Environment.getRootDirectory(), "build.prop");
                properties.load(new FileInputStream(propsFile));
                // MIUI keys are checked before EMUI keys, and the Flyme test on the display id
                // runs only when neither set is present.
                if (properties.getProperty(MIUI_VERSION_CODE_KEY, null) != null
                        || properties.getProperty(MIUI_VERSION_NAME_KEY, null) != null
                        || properties.getProperty(MIUI_STORAGE_KEY, null) != null) {
                    sysType = TYPE_MIUI;
                } else if (properties.getProperty(EMUI_API_LEVEL_KEY, null) != null
                        || properties.getProperty(EMUI_VERSION_KEY, null) != null
                        || properties.getProperty(HW_SYSTEM_VERSION_KEY, null) != null) {
                    sysType = TYPE_EMUI;
                } else if (getDisplayId().toLowerCase().contains("flyme")) {
                    sysType = TYPE_FLYME;
                }
                PreferenceUtils.putString(KEY_SYS_TYPE, sysType);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sysType;
    }

    //--------------------------------------------------------------------------------------------------------------
    private static final String MIUI_VERSION_CODE_KEY = "ro.miui.ui.version.code";
    private static final String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";
    private static final String MIUI_STORAGE_KEY = "ro.miui.internal.storage";
    private static final String EMUI_API_LEVEL_KEY = "ro.build.hw_emui_api_level";
    private static final String EMUI_VERSION_KEY = "ro.build.version.emui";
    private static final String HW_SYSTEM_VERSION_KEY = "ro.confg.hw_systemversion";

    /**
     * Calls SystemProperties.get(key, default) through reflection. Any exception, including a
     * missing class or method, returns v.
     */
    private static String getSystemProperty(String k, String v) {
        Class<?> systemProperties;
        try {
            systemProperties = Class.forName("android.os.SystemProperties");
            //获取 SystemProperties 的 get() 的方法
            Method getter = systemProperties.getMethod("get", String.class, String.class);
            Object val = getter.invoke(systemProperties, k, v);
            return (String) val;
        } catch (Exception e) {
            return v;
        }
    }

    public static boolean isHuawei() {
        // Exact, case-sensitive comparison against the manufacturer string.
        return android.os.Build.MANUFACTURER.equals("HUAWEI");
    }

    /**
     * 通过比较屏幕实际尺寸与可用尺寸判断是否有虚拟键
     *
     * @param activity
     * @return true 表示有虚拟键 false 没有
     */
    public static boolean hasSoftNavigationBar(Activity activity) {
        boolean hasSoftNavigationBar = false;
        Display display = activity.getWindowManager().getDefaultDisplay();
        //获取屏幕大小
        DisplayMetrics metrics = new DisplayMetrics();
        // Below API 17 the real metrics are not read and stay zero, so both differences are
        // negative and the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(metrics);
        }
        int h_screen1 = metrics.heightPixels;
        int w_screen1 = metrics.widthPixels;
        //获取可用屏幕大小
        DisplayMetrics metrics1 = new DisplayMetrics();
        display.getMetrics(metrics1);
        int h_screen2 = metrics1.heightPixels;
        int w_screen2 = metrics1.widthPixels;
        //屏幕-可用屏幕 > 0 表示有虚拟键
        boolean hasSoftNavigationBaor2 = (w_screen1 - w_screen2) > 0;
        // A shortfall in either width or height counts; for example, a real height of 2340 against
        // a usable 2208 gives true.
        boolean hasSoftNavigationBaor3 = (h_screen1 - h_screen2) > 0;

        if (hasSoftNavigationBaor2 || hasSoftNavigationBaor3) {
            hasSoftNavigationBar = true;
        }

        return hasSoftNavigationBar;
    }

}
