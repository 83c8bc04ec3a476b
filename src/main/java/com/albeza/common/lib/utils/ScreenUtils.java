/*
 * Screen and window measurements for layouts and popups: status and navigation bar heights, real
 * screen height, navigation bar and physical-key detection, and a keyboard check built from these
 * values. isKeyboardShown depends on getRealScreenHeight, getStatusBarHeight and
 * getNavigationBarHeight adding up to the window's visible frame. showPopupWindow uses that result
 * to size a drop-down popup to the space under its anchor. getStatusBarHeight and
 * getRealScreenHeight read the application context from SuperApplication, while the other methods
 * use the context passed in.
 */
package com.albeza.common.lib.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.albeza.common.lib.SuperApplication;

import java.lang.reflect.Method;

public final class ScreenUtils {
    /**
     * Acts only when NavigationBarHelper.isEnabled() is true; the bottom padding then becomes the
     * navigation bar height or zero, depending on NavigationBarHelper.isShowing, and the other
     * sides are reset to zero.
     */
    public static void applyNavigationBarPadding(Activity activity, View rootView) {
        if (NavigationBarHelper.isEnabled()){
            if (NavigationBarHelper.isShowing(activity)){
                rootView.setPadding(0, 0, 0, getNavigationBarHeight(activity));
            }else{
                rootView.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * 判断设备是否有导航栏
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources res = context.getResources();
        // The resource flag comes first, then the emulator property overrides it ("1" none, "0"
        // present); reflection failures keep the resource value.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId > 0) {
            hasNavigationBar = res.getBoolean(resourceId);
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


    private static String getQemuMainKeysProp() {
        // Returns null below KitKat and on any failure, so callers keep the resource value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return null;
        }
        try {
            final Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            final Method get = systemPropertiesClass.getDeclaredMethod("get", String.class);
            get.setAccessible(true);
            return (String) get.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable ignore) {
            return null;
        }
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // Zero whenever isNavigationBarShown is false or the dimension resource is missing.
        if (isNavigationBarShown(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }
    /**
     * 获取包括状态栏和工具栏在内的屏幕高度
     *
     * @return
     */
    public static int getRealScreenHeight() {
        WindowManager wm = (WindowManager) SuperApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // From API 17 the real size includes the system bars; older levels fall back to getSize.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }
    /**
     * 获取状态栏高度
     *
     * @return
     */
    public static int getStatusBarHeight() {
        int result = 0;
        // Zero if the platform has no such dimension resource.
        int resourceId = SuperApplication.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = SuperApplication.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * 获取状态栏高度
     *
     * @return
     */
    public static int getStatusBarHeightFrom(Context context) {
        // Uses the given context rather than the application one, and logs the height at verbose
        // level.
        Resources resources = context.getResources();
        //获取status_bar_height资源的ID
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        //根据资源ID获取响应的尺寸值
        int height = resources.getDimensionPixelSize(resourceId);
        Log.v("status bar>>>", "height:" + height);
        return height;
    }
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean isNavigationBarShown(Context context) {
        boolean result = false;
        Resources res = context.getResources();
        // If the config resource exists, the emulator property can override its value; without the
        // resource, a bar is assumed whenever there is no permanent menu key.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            result = res.getBoolean(resourceId);
            String navBarOverride = getQemuMainKeysProp();
            if ("1".equals(navBarOverride)) {
                result = false;
            } else if ("0".equals(navBarOverride)) {
                result = true;
            }
        } else {
            result = !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        return result;
    }

    public static boolean hasNoPhysicalKeys(Context context) {
        boolean hasHWKeys = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // True only when the device has neither a permanent menu key nor a hardware back key.
        boolean hasNoPhysicalKeys = !hasHWKeys & !hasBackKey;
        return hasNoPhysicalKeys;
    }


    public static boolean isKeyboardShown(Context context){
        //当键盘弹出时，rootView的height小于整个屏幕的高度。依此判断键盘是否弹出
        if (context==null){
            return false;
        }
        // Contexts that are not an Activity fail the cast and return false.
        Rect rect = new Rect();
        try {
            ((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }


        //rootView未被遮挡的区域
        int visibleHeight = rect.height();
        // The expected height is the real height minus the status bar and navigation bar, and any
        // difference counts as a keyboard: with real height 2340, status bar 80 and navigation bar
        // 130 the expected height is 2130, so a visible height of 1200 returns true.
        int statusBarHeight = getStatusBarHeight();
        //可见区域与屏幕高度减状态栏和导航栏高度不一致时视为键盘弹出
        return visibleHeight != getRealScreenHeight() - statusBarHeight - getNavigationBarHeight(context);
    }

    /**
     * 监听软键盘，防止popwindow被软键盘遮挡
     * @param popupWindow
     * @param anchor
     * @param offsetY
     */
    public static void showPopupWindow(PopupWindow popupWindow, View anchor,int offsetY){
        if (popupWindow==null){
            return;
        }
        if (anchor==null){
            return;
        }
        //获取anchor的位置信息
        //anchor Rect保存了anchor距离屏幕左边和上边的位置
        Rect anchorRect = new Rect();
        // The global visible rect gives the anchor's bottom edge in screen coordinates.
        anchor.getGlobalVisibleRect(anchorRect);
        // The popup height is the space from the anchor's bottom to the screen bottom plus
        // |offsetY|; the display-metrics height is used while the keyboard is up, and the real
        // height otherwise. With real height 2340, anchor bottom 800 and offsetY -20 the height is
        // 1540 + 20 = 1560.
        int hideHeight;
        //获得屏幕高度
        if (isKeyboardShown(popupWindow.getContentView().getContext())) {
            hideHeight = anchor.getResources().getDisplayMetrics().heightPixels - anchorRect.bottom;
            hideHeight += Math.abs(offsetY);
        } else {
            hideHeight = ScreenUtils.getRealScreenHeight() - anchorRect.bottom;
            hideHeight += Math.abs(offsetY);
        }
        popupWindow.setHeight(hideHeight);
        //弹出位置为anchor的正下方，偏移offsetY
        popupWindow.showAsDropDown(anchor, 0, offsetY);
    }
}
