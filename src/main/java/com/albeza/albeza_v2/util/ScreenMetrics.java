/*
 * Reports screen and window sizes in pixels for the context it was built with; the status bar and
 * navigation bar methods cast that context to Activity, so they need an Activity.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenMetrics {

    private Context context = null;

    private WindowManager windowManager = null;
    /**
     * Overwritten by each bar-height call and holds nothing between calls.
     */
    private Rect visibleFrame = null;


    public ScreenMetrics(Context context) {

        this.context = context;
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    }


    /** 获取屏幕高度 */
    @SuppressWarnings("deprecation")
    public int getScreenHeight() {
        return windowManager.getDefaultDisplay().getHeight();
    }


    /** 获取系统状态栏高度 */
    public int getStatusBarHeight() {
        visibleFrame = new Rect();
        ((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        // The visible frame starts below the status bar, so its top offset is taken as the bar
        // height.
        return visibleFrame.top;
    }


    /** 获取可见区域与内容区域的高度差 */
    public int getNavigationBarHeight() {
        visibleFrame = new Rect();
        ((Activity)context).getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        View view = ((Activity)context).getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        // Example: a visible frame 1800 high and a content view 1700 high give 100. Before the
        // first layout the content view height is 0, so the result is the whole visible height.
        return visibleFrame.height() - view.getHeight();
    }


    /** 获取屏幕宽度 */
    @SuppressWarnings("deprecation")
    public int getScreenWidth() {
        return windowManager.getDefaultDisplay().getWidth();
    }
}
