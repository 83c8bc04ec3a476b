/*
 * Shows a left and a right text view from an inflated layout as one row. The two-argument
 * constructor reads styled text, size, color, background and alignment values, inflates the
 * layout, finds both views and applies the values once in setViewContent. Later setters change the
 * text views directly. The right text can be right-aligned by attribute, or setRightTextAboutLine
 * can switch its alignment depending on how many lines it occupies.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.albeza.shop_library.R;

/**
 * 自定义组合控件
 *      包括：左侧TextView, 右侧TextView
 *
 */
public class LeftRightText extends RelativeLayout {
    /** 左侧显示的文本 */
    private String leftText;
    /** 右侧显示的文本 */
    private String rightText;
    /** 左侧的文字大小,默认15 */
    private float leftTextSize;
    /** 右侧的文字大小,默认15 */
    private float rightTextSize;
    /** 右侧文本文字的颜色,默认R.color.right_text_color */
    private int rightTextColor;
    /** 左侧文本文字的颜色,默认R.color.left_text_color */
    private int leftTextColor;
    /** 背景的颜色，默认白色 */
    private int backgroundColor;
    /** 右侧文本是否靠右显示 ，默认true */
    private boolean toRight;

    /**
     * Default sizes for when the float attributes are absent. They are passed to
     * TextView.setTextSize, which reads them as sp.
     */
    private final float defaultLtSize = 15.0f;
    private final float defaultRtSize = 15.0f;

    private View view;
    /** 左边水平的文本控件 */
    private TextView tv_left;
    /** 右边水平的文本控件 */
    private TextView tv_right;


    /**
     * Code-created instances pass null attributes, so all values fall back to their defaults.
     */
    public LeftRightText(Context context){
        this(context,null);
    }


    public LeftRightText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获取控件属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeftRightText);
        leftText = typedArray.getString(R.styleable.LeftRightText_left_Text);
        rightText = typedArray.getString(R.styleable.LeftRightText_right_Text);
        leftTextSize = typedArray.getFloat(R.styleable.LeftRightText_left_text_size, defaultLtSize);
        rightTextSize = typedArray.getFloat(R.styleable.LeftRightText_right_text_size, defaultRtSize);
        rightTextColor = typedArray.getColor(R.styleable.LeftRightText_lrtRightColor, getResources().getColor(R.color.right_text_color));
        leftTextColor = typedArray.getColor(R.styleable.LeftRightText_lrtLeftColor, getResources().getColor(R.color.left_text_color));
        // The background defaults to the library's white color resource.
        backgroundColor = typedArray.getColor(R.styleable.LeftRightText_background_Color, getResources().getColor(R.color.white));
        toRight = typedArray.getBoolean(R.styleable.LeftRightText_to_right, true);

        // 从布局中加载水平的条目
        view = LayoutInflater.from(context).inflate(R.layout.view_left_right_text, this, true);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);

        // 设置布局内容
        setViewContent();
        // 回收TypedArray，防止重复使用
        typedArray.recycle();
    }


    private void setViewContent(){
        if (tv_left != null) {
            // An absent attribute yields null here, which clears any text the layout gave the
            // view.
            tv_left.setText(leftText);
        }
        if (tv_right != null) {
            tv_right.setText(rightText);
        }
        tv_left.setTextColor(leftTextColor);
        tv_right.setTextColor(rightTextColor);
        tv_left.setTextSize(leftTextSize);
        tv_right.setTextSize(rightTextSize);

        view.setBackgroundColor(backgroundColor);
        // When toRight is false, NO_GRAVITY replaces the layout's gravity and the text falls back
        // to top-start placement.
        tv_right.setGravity(toRight?Gravity.RIGHT:Gravity.NO_GRAVITY);
    }

    /**
     * @return 左侧的文本
     */
    public String getLeftText() {
        return tv_left.getText().toString();
    }

    /**
     * @return 右侧的文本
     */
    public String getRighText() {
        // Trimmed, unlike getRightText, which returns the raw text of the same view.
        return tv_right.getText().toString().trim();
    }


    public TextView getRighTextView() {
        return tv_right;
    }


    /**
     * 右侧文本框
     */
    public String getRightText() {
        return tv_right.getText().toString();
    }

    public void setLeftText(CharSequence text) {
        tv_left.setText(text);
    }

    /**
     * Takes a color resource id and resolves it before applying it.
     */
    public void setLeftTextColor(@ColorRes int textColor) {
        tv_left.setTextColor(getResources().getColor(textColor));
    }

    public void setRightText(CharSequence text) {
        tv_right.setText(text);
    }

    /**
     * Measures the line count of the text shown before this call, so the alignment reflects the
     * previous text. More than one line gives left alignment, vertically centered; otherwise the
     * text is right-aligned. Before layout, getLineCount returns 0, which also takes the
     * right-aligned branch.
     */
    public void setRightTextAboutLine(CharSequence text) {
        if (tv_right.getText() != null) {
            int lineCount = tv_right.getLineCount();
            System.out.println("LoginActivity.initView-----------linecount" + lineCount);
            if (lineCount > 1) {
                tv_right.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            } else {
                tv_right.setGravity(Gravity.RIGHT);
            }
        }
        tv_right.setText(text);
    }

    /**
     * 设置相应右侧点击事件
     *
     */
    public void setRightTextClick(@NonNull OnClickListener onClick) {
        if (tv_right != null) {
            // Replaces any earlier click listener on the right text. The row itself has no
            // listener.
            tv_right.setOnClickListener(onClick);
        }
    }

    /**
     * 设置右侧文本框的文字和颜色
     *
     */
    public void setRightTextColor(CharSequence text, @ColorRes int textColor) {
        tv_right.setText(text);
        // The color argument is a resource id. The text is set before the color is resolved.
        tv_right.setTextColor(getResources().getColor(textColor));
    }

    /**
     * 设置右侧文本的颜色
     *
     */
    public void setRightTextColor(@ColorRes int textColor) {
        tv_right.setTextColor(getResources().getColor(textColor));
    }

}
