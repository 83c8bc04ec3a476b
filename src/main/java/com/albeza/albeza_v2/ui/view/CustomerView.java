/*
 * Shows a small draggable floating window holding a red-packet image and a close button, and adds
 * it to the WindowManager as soon as it is constructed. Its position lives in the static
 * Constants.lastX and lastY, so each new instance starts where the last one was left. onTouchEvent
 * updates that position while dragging, and updateViewPosition pushes it into the window's layout
 * params. A touch that moves less than 8 pixels counts as a tap and is routed by jump type either
 * to the listener or to a web page activity; on release the window snaps to the nearer side edge.
 * showView hides the window and lets touches pass through it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.albeza.common.lib.listener.ThrottledClickListener;
import com.albeza.common.lib.utils.Constants;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;

import java.lang.reflect.Field;

import com.orhanobut.logger.Logger;

/**
 * 可拖动的悬浮窗视图
 */
public class CustomerView extends LinearLayout {
    public Context mContext;
    /**
     * 用于更新小悬浮窗的位置
     */
    private WindowManager windowManager;

    /**
     * Layout params that updateViewPosition edits and hands to the WindowManager; initView sets
     * them to the same object as smallWindowParams, which showView also edits.
     */
    private WindowManager.LayoutParams mParams;
    /**
     * Taken from the inflated layout's own layout params in initView and used as the window size;
     * being static, the last constructed instance sets them for all instances.
     */
    public static int viewWidth;
    public static int viewHeight;

    /**
     * 悬浮窗布局
     */
    public View viewLayout;

    /**
     * 记录手指按下时在屏幕上的横坐标的值
     */
    private float xDownInScreen;

    /**
     * 记录手指按下时在屏幕上的纵坐标的值
     */
    private float yDownInScreen;

    /**
     * 记录手指按下时在小悬浮窗的View上的横坐标的值
     */
    private float xInView;

    /**
     * 记录手指按下时在小悬浮窗的View上的纵坐标的值
     */
    private float yInView;

    /**
     * 记录屏幕的宽度
     */
    private float xScreen;

    /**
     * 状态栏高度
     */
    private static int statusBarHeight;

    /**
     * 关闭视图
     */
    public ImageView image_close;

    /**
     * 红包图片
     */
    public ImageView image_red;
    /**
     * 红包超链接url
     */
    private String suspendUrl = "";

    /**
     *跳转类型
     **/
    private String jumpType = "";

    /**
     *跳转数据
     **/
    private String jumpData = "";


    /**
     * 用户是否主动关闭了视图
     */
    private boolean closeView = false;

    /**
     * 小悬浮窗的参数
     */
    private WindowManager.LayoutParams smallWindowParams = null;

    public CustomerView(Context context) {
        super(context);
        this.mContext = context;
        initView();

    }

    /**
     * 用于获取状态栏的高度。
     */
    private int getStatusBarHeight() {
        // The value is cached in a static field shared by all instances; a failed lookup leaves it
        // at 0, so the next call tries again and touch coordinates are used meanwhile without the
        // offset.
        if (statusBarHeight == 0) {
            try {
                // Reads the internal dimension resource id through reflection, then converts it to
                // pixels with this view's resources.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = (Integer) field.get(o);
                statusBarHeight = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * 初始化控件和数据
     */
    private void initView() {
        windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(mContext).inflate(R.layout.customer_view_red, this);
        xScreen = windowManager.getDefaultDisplay().getWidth();
        viewLayout = findViewById(R.id.custom_red_layout);
        image_red = viewLayout.findViewById(R.id.image_red);
        image_close = viewLayout.findViewById(R.id.image_close);
        image_close.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onSingleClick(View v) {
                viewLayout.setVisibility(View.GONE);
                closeView = true;
            }
        });
        viewWidth = viewLayout.getLayoutParams().width;
        viewHeight = viewLayout.getLayoutParams().height;

        //设置可移动的初始坐标
        if(Constants.lastY == -1){
            Constants.lastY=windowManager.getDefaultDisplay().getHeight()*2/3;
            Constants.lastX=windowManager.getDefaultDisplay().getWidth();
        }
        //设置初始化参数
        smallWindowParams = new WindowManager.LayoutParams();
        smallWindowParams.format = PixelFormat.RGBA_8888; // 设置图片格式，效果为背景透明
        smallWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL//焦点传递下一页
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;//不抢占焦点

        smallWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
        smallWindowParams.width = viewWidth;
        smallWindowParams.height = viewHeight;
        smallWindowParams.x = (int) Constants.lastX;
        smallWindowParams.y = (int) Constants.lastY;
        setParams(smallWindowParams);

        // Adding the window in the constructor means it exists as soon as the view is created;
        // removeViewImmediate takes it off again.
        windowManager.addView(this, smallWindowParams);

    }

    public String getJumpData() {
        return jumpData;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getSuspendUrl() {
        return suspendUrl;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true below consumes every event, which is needed to keep receiving MOVE and UP
        // after DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.d("==========>MotionEvent.ACTION_DOWN");
                // Keeps the finger's offset inside the view so that updateViewPosition places the
                // window relative to the finger, not with its corner under the finger.
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                // Screen coordinates minus the status bar height, in the same frame used for
                // lastY.
                yDownInScreen = event.getRawY() - getStatusBarHeight();
                Constants.lastX = event.getRawX();
                Constants.lastY = event.getRawY() - getStatusBarHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                Logger.d("==========>MotionEvent.ACTION_MOVE");
                Constants.lastX = event.getRawX();
                Constants.lastY = event.getRawY() - getStatusBarHeight();
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:
                Logger.d("==========>MotionEvent.ACTION_UP");
                // UP does not refresh lastX and lastY, so this compares the DOWN point with the
                // last MOVE point, or with itself when there was no MOVE; a shift under 8 pixels
                // on both axes counts as a tap.
                if (Math.abs(xDownInScreen - Constants.lastX) < 8 && Math.abs(yDownInScreen - Constants.lastY) < 8) {
                    // Jump type "3" goes to the click listener with the jump data, while "1" and
                    // "2" open WebViewRichTxtAct with the URL only when it is non-empty; any other
                    // type does nothing.
                    if (TextUtils.equals(getJumpType(), "3")) {
                        if (mOnViewOnClickListener != null) {
                            //跳转类型为3 则交给监听处理
                            mOnViewOnClickListener.onItemClick(getJumpData());
                        }
                    } else if (TextUtils.equals(getJumpType(), "1") || TextUtils.equals(getJumpType(), "2")) {
                        //跳转类型为1或2时
                        if (!TextUtils.isEmpty(getSuspendUrl())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("intent_flag", "canps_query");
                            bundle.putString("title", "");
                            bundle.putString("canps_query", getSuspendUrl());
                            Intent intent = new Intent(mContext, WebViewRichTxtAct.class);//跳转进入
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    }
                }
                // Snaps to the nearer side: on a 1080-wide screen, a release at x 700 sets lastX
                // to 1080 and a release at 300 sets it to 0; updateViewPosition then subtracts
                // xInView.
                if (Constants.lastX > xScreen / 2) {
                    Constants.lastX = xScreen;
                } else {
                    Constants.lastX = 0;
                }
                updateViewPosition();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 立即删除悬浮视图
     */
    public void removeViewImmediate() {
        if (windowManager != null) {
            windowManager.removeViewImmediate(this);
        }

    }

    private onViewOnClickListener mOnViewOnClickListener;
    private CloseClickListener closeClickListener;

    public interface onViewOnClickListener {
        void onItemClick(String JumpData);
    }

    public void setCloseClickListener(CloseClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        if (image_close != null) {
            // Replaces the listener set in initView; with a null closeClickListener, a tap only
            // hides the layout and does not set closeView.
            image_close.setOnClickListener(new ThrottledClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (closeClickListener != null) {
                        closeClickListener.onClose();
                    } else {
                        viewLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public interface CloseClickListener {
        void onClose();
    }

    public void setJumpData(String jumpData) {
        this.jumpData = jumpData;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setParams(WindowManager.LayoutParams params) {
        this.mParams = params;
    }

    public void setSuspendImgUrl(String SuspendImgUrl) {
        if (image_red != null) {
            Glide.with(mContext).load(SuspendImgUrl).into(image_red);
        }
    }

    public void setSuspendUrl(String suspendUrl) {
        this.suspendUrl = suspendUrl;
    }

    public void setViewOnClickListener(onViewOnClickListener mOnViewOnClickListener) {
        this.mOnViewOnClickListener = mOnViewOnClickListener;
    }

    public void showView(boolean showView) {
        if (viewLayout != null) {
            if (showView) {
                viewLayout.setVisibility(View.VISIBLE);
                // The flags are replaced as a whole rather than combined with the old value.
                smallWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL//焦点传递下一页
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;//不抢占焦点
            } else {
                viewLayout.setVisibility(View.INVISIBLE);
                // FLAG_NOT_TOUCHABLE lets touches fall through to the windows beneath while the
                // layout is invisible.
                smallWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE//不接收触摸事件
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;//不抢占焦点
            }
            setParams(smallWindowParams);
            // Also moves the window to the current shared position, which another instance may
            // have changed.
            updateViewPosition();
        }

    }

    /**
     * 更新小悬浮窗在屏幕中的位置。
     */
    public void updateViewPosition() {
        // Puts the window's top-left at the last touch point minus where the finger sat inside the
        // view; before any touch both offsets are 0, so the window sits exactly at lastX, lastY.
        // Needs mParams, which initView sets before adding the window.
        mParams.x = (int) (Constants.lastX - xInView);
        mParams.y = (int) (Constants.lastY - yInView);
        windowManager.updateViewLayout(this, mParams);
    }
}
