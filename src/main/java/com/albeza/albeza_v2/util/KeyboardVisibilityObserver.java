/*
 * Infers whether the soft keyboard is open by watching the visible height of an activity's window
 * on every layout pass. with or observe builds an observer that registers a global layout listener
 * on the content root. On each pass checkKeyboardState compares the visible frame with the root
 * view height and reports shown or hidden to the listener set through setListener.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityObserver {
    private static final String TAG = "x0";
    private View rootView;
    private KeyboardListener listener;
    // 保存上一次布局变化时的可视高度
    private int lastVisibleHeight;

    /**
     * 私有构造方法，避免外部直接创建实例
     *
     * @param activity 传入的 Activity
     */
    private KeyboardVisibilityObserver(Activity activity) {
        // 获取 Activity 的根布局
        rootView = ((android.widget.FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        // 添加全局布局监听器，用于监听键盘的显示和隐藏
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboardState();
            }
        });
    }

    /**
     * 获取当前可视区域的高度
     *
     * @return 可视区域高度
     */
    private int getVisibleHeight() {
        android.graphics.Rect visibleRect = new android.graphics.Rect();
        rootView.getWindowVisibleDisplayFrame(visibleRect);
        // Height in pixels of the part of the window not covered by system UI or the keyboard.
        return visibleRect.bottom - visibleRect.top;
    }

    /**
     * 静态方法，用于创建并返回一个 KeyboardVisibilityObserver 实例
     *
     * @param activity 传入的 Activity
     * @return KeyboardVisibilityObserver 实例
     */
    public static KeyboardVisibilityObserver with(Activity activity) {
        return observe(activity);
    }

    public static KeyboardVisibilityObserver observe(Activity activity) {
        // Call this after the activity's content view is set, because the constructor reads the
        // first child of android.R.id.content; each call registers another layout listener.
        return new KeyboardVisibilityObserver(activity);
    }

    /**
     * 检查键盘的显示和隐藏状态
     */
    private void checkKeyboardState() {
        int visibleHeight = getVisibleHeight();
        // lastVisibleHeight starts at 0, so the first layout pass reports a state. Later passes
        // report only when the visible height changes, and a change that stays on the same side of
        // the threshold reports the same state again.
        if (visibleHeight != lastVisibleHeight) {
            int screenHeight = rootView.getRootView().getHeight();
            int keyboardHeight = screenHeight - visibleHeight;
            // Example: root height 2000 and visible 1200 give 800 > 500, so shown; visible 1900
            // gives 100, so hidden.
            if (keyboardHeight > screenHeight / 4) {
                // 当不可见部分超过根视图高度的 1/4 时，认为键盘显示
                if (listener != null) {
                    listener.onKeyboardShown();
                }
            } else {
                // 否则认为键盘隐藏
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }
            lastVisibleHeight = visibleHeight;
        }
    }

    /**
     * 设置键盘状态变化的监听器
     *
     * @param listener 监听器
     */
    public void setListener(KeyboardListener listener) {
        // A report made while no listener is set is dropped and is not repeated unless the visible
        // height changes again.
        this.listener = listener;
    }

    /**
     * 定义键盘状态变化的回调接口
     */
    public interface KeyboardListener {
        /**
         * 键盘显示时的回调方法
         */
        void onKeyboardShown();

        /**
         * 键盘隐藏时的回调方法
         */
        void onKeyboardHidden();
    }

}
