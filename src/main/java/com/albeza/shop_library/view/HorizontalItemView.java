/*
 * Builds a one-row item from an inflated layout that holds left and right text views, left and
 * right icon holders and a small alert image. The three-argument constructor reads the styled
 * attributes into fields, inflates the layout into this view and looks up the children.
 * setViewContent then applies visibility, text, icons and colors once, and the public setters
 * change single children directly after that. Icons are compound drawables of text views, so each
 * one gets explicit bounds before it is attached. By default every part is shown and the right
 * icon is an arrow.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.albeza.shop_library.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 自定义组合控件，水平显示TextView的组件
 *
 */
public class HorizontalItemView extends RelativeLayout implements View.OnClickListener {
    /** leftTv显示的文本 */
    private String leftText;
    /** rightTv显示的文本 */
    private String rightText;
    /** 是否显示左边的图部，默认true */
    private boolean showLeftDraw;
    /** 是否显示右边的图部，默认true */
    private boolean showRightDraw;
    /** 是否显示左边的文本，默认true */
    private boolean showLeftText;
    /** 是否显示右边的文本, 默认true */
    private boolean showRightText;
    /** 右边文本的颜色, 默认R.color.right_text_color */
    private int rightTextColor;
    /** 左边文本的颜色, 默认R.color.left_text_color */
    private int leftTextColor;
    /** 左边的是图片 */
    private Drawable left_drawable;
    /** 右边的图片 */
    private Drawable right_drawable;

    /** 左边水平的文本控件 */
    private TextView leftTv;
    /** 右边水平的文本控件 */
    private TextView rightTv;
    /** 水平左边的Drawable图标 */
    private TextView iconLeft;
    /** 水平右边的Drawable图标 */
    private TextView iconRight;
    /** 右边小红点 */
    private ImageView alertIv;

    /**
     * The root returned by inflate. With attachToRoot true this is this view itself, so
     * findViewById searches the inflated children.
     */
    private View view;

    /**
     * Kept so that setRightResource can load drawables after construction.
     */
    private Context mContext;

    /**
     * Code-created instances pass null attributes, so every styled value falls back to its default
     * below.
     */
    public HorizontalItemView(Context context) {
        this(context,null);
    }

    public HorizontalItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Nothing else in the shown code reads this field except setRightResource.
        mContext = context;
        // 获取控件属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalItemView);
        // getString returns null when the attribute is absent, and setViewContent then keeps
        // whatever text the layout already has.
        leftText = typedArray.getString(R.styleable.HorizontalItemView_leftText);
        rightText = typedArray.getString(R.styleable.HorizontalItemView_rightText);
        showLeftDraw = typedArray.getBoolean(R.styleable.HorizontalItemView_showLeftDraw, true);
        showRightDraw = typedArray.getBoolean(R.styleable.HorizontalItemView_showRightDraw, true);
        showLeftText = typedArray.getBoolean(R.styleable.HorizontalItemView_showLeftText, true);
        showRightText = typedArray.getBoolean(R.styleable.HorizontalItemView_showRightText, true);
        // When the attribute is absent, the color comes from the library's color resources.
        rightTextColor = typedArray.getColor(R.styleable.HorizontalItemView_rightTextColor, getResources().getColor(R.color.right_text_color));
        leftTextColor = typedArray.getColor(R.styleable.HorizontalItemView_leftTextColor, getResources().getColor(R.color.left_text_color));
        // The right icon falls back to the arrow resource, so right_drawable is always loaded. The
        // left icon uses -1 to mean "not set" and stays null in that case.
        int resourceId = typedArray.getResourceId(R.styleable.HorizontalItemView_iconRight, R.drawable.right_arrow_nor);
        right_drawable = context.getResources().getDrawable(resourceId);
        int resourceId1 = typedArray.getResourceId(R.styleable.HorizontalItemView_iconLeft, -1);
        if (resourceId1 != -1) {
            left_drawable = context.getResources().getDrawable(resourceId1);
        }

        // 从布局中加载水平的条目
        view = LayoutInflater.from(context).inflate(R.layout.view_horizontal_itemviews, this, true);
        leftTv = view.findViewById(R.id.tv_hiv_leftText);
        rightTv = view.findViewById(R.id.tv_hiv_rightText);
        iconLeft = view.findViewById(R.id.tv_hiv_iconLeft);
        iconRight = view.findViewById(R.id.tv_hiv_iconRight);
        alertIv = view.findViewById(R.id.iv_alert);

        // 设置布局内容
        setViewContent();
        // 回收TypedArray，防止重复使用
        typedArray.recycle();
    }

    /**
     * 设置布局内容
     */
    private void setViewContent() {
        // 设置显示左边的文本
        leftTv.setVisibility(showLeftText ? VISIBLE : GONE);
        // 设置显示右边的文本
        rightTv.setVisibility(showRightText ? VISIBLE : GONE);
        // 设置显示左边的图标
        iconLeft.setVisibility(showLeftDraw ? VISIBLE : GONE);
        // 设置显示右边的图标
        iconRight.setVisibility(showRightDraw ? VISIBLE : GONE);
        // 设置左边的文本值
        if (leftText != null) {
            leftTv.setText(leftText);
        }
        // 设置右图标
        if (right_drawable != null) {
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // first from its minimum size. For example, a 24×24 icon gets the bounds (0,0,24,24).
            right_drawable.setBounds(0, 0, right_drawable.getMinimumWidth(), right_drawable.getMinimumHeight());
            iconRight.setCompoundDrawables(null, null, right_drawable, null);

        }

        // 设置左图标
        if (left_drawable != null) {
            left_drawable.setBounds(0, 0, left_drawable.getMinimumWidth(), left_drawable.getMinimumHeight());
            iconLeft.setCompoundDrawables(left_drawable, null, null, null);
        }
        // 设置右边的文本值
        if (rightText != null) {
            rightTv.setText(rightText);
        }

        // 设置右边文本的颜色
        if (rightTextColor != -1) {
            rightTv.setTextColor(rightTextColor);
        }
        // 设置左边文本的颜色
        if (leftTextColor != -1) {
            leftTv.setTextColor(leftTextColor);
        }
    }

    /**
     * 设置左文本
     */
    public void setLeftText(String leftContent) {
        // The guard only matters before the constructor has found the child. Null text is passed
        // straight to the view.
        if (leftTv != null) {
            leftTv.setText(leftContent);
        }
    }

    /**
     * 设置左文本
     */
    public void setLeftText(Spanned leftContent) {
        if (leftTv != null) {
            leftTv.setText(leftContent);
        }
    }

    /**
     * 设置左图片
     */
    public void setLeftIcon(Drawable leftIcon) {
        // A null icon leaves the current left icon unchanged rather than clearing it.
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
            iconLeft.setCompoundDrawables(leftIcon, null, null, null);
        }
    }

    /**
     * 设置左边文本的颜色
     *
     * @param color
     */
    public void setLeftTextColor(int color) {
        if (leftTv != null) {
            leftTv.setTextColor(color);
        }
    }

    public TextView getRightTv() {
        return rightTv;
    }

    /**
     * 获取右边的文本
     *
     */
    public String getRightText() {
        // Reads the displayed text rather than the rightText field, with leading and trailing
        // whitespace removed.
        return rightTv.getText().toString().trim();
    }

    /**
     * 设置右文本
     */
    public void setRightText(String rightContent) {
        if (rightTv != null) {
            rightTv.setText(rightContent);
        }
    }

    /**
     * 设置右图片
     */
    public void setRightResource(@DrawableRes int id) {
        // The drawable is loaded through the stored context. It is placed in the left compound
        // slot of the right text view, not in iconRight.
        Drawable drawable = mContext.getResources().getDrawable(id);
        //四个数字对应两个点的坐标，其中(left,top)对应左上角的坐标，(right,bottom)对应右下角的坐标,默认的坐标系是View的左上角为(0,0)。
        // 设置好坐标后调用setCompoundDrawables方法设置

        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(drawable, null, null, null);

    }

    /**
     * 设置右边文本的颜色
     *
     * @param color
     */
    public void setRightTextColor(int color) {
        if (rightTv != null) {
            rightTv.setTextColor(color);
        }
    }

    /**
     * 控制右边文本的显示或影藏
     */
    public void showRightText(int visible) {
        // Takes a View visibility constant (VISIBLE, INVISIBLE or GONE), unlike showRightDraw,
        // which takes a boolean.
        if (rightTv != null) {
            rightTv.setVisibility(visible);
        }
    }

    /**
     * 显示或影藏右图片
     */
    public void showRightDraw(boolean show) {
        iconRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only reports the click to the analytics auto-track helper. It does nothing else.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 显示或影藏右边的小红点
     *
     * @param show
     */
    public void showAlertIv(boolean show) {
        // GONE also removes the dot's space from the layout, not just its drawing.
        alertIv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置小红点背景图片
     * @param id
     */
    public void setAlertIv(int id) {
        alertIv.setBackgroundResource(id);
    }

    /**
     * 右侧按钮的背景
     */
    public void setRightBackgroundResource(int id) {
        // Sets the background of the right text view, not of the iconRight holder.
        rightTv.setBackgroundResource(id);
    }

}
