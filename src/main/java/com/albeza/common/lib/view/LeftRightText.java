/*
 * A two-column text row. The constructor reads the LeftRightText attributes into fields and
 * inflates a layout with a left text, a right text and an extra text beside the right one.
 * setViewContent applies the fields to those views once. Later changes go through setters that
 * write to the child views directly, and the colour setters take colour resource ids. The getters
 * return either the views or their text, with one variant trimmed.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.albeza.common.lib.R;

public class LeftRightText extends RelativeLayout {

    private View view;
    private TextView tv_left, tv_right, tv_rightLeft;
    private String leftText, rightText, rightTextHint;
    private int leftTextColor, rightTextColor;
    private float rightTextSize;
    private int rightTextHintColor;
    /**
     * Default right text size, which setTextSize applies as scaled pixels.
     */
    private final float defaultRtSize = 15;
    private boolean toRight;
    private int backgroundColor;
    private boolean singleLine = false;

    public LeftRightText(Context context) {
        this(context, null);
    }

    /**
     * Unlike LabelEditText, no defStyle is passed. setViewContent runs after the three lookups
     * because it writes to those views.
     */
    public LeftRightText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeftRightText);
        leftText = typedArray.getString(R.styleable.LeftRightText_left_Text);
        rightText = typedArray.getString(R.styleable.LeftRightText_right_Text);
        rightTextSize = typedArray.getFloat(R.styleable.LeftRightText_right_text_size, defaultRtSize);
        rightTextColor = typedArray.getColor(R.styleable.LeftRightText_lrtRightColor, getResources().getColor(R.color.lrt_textColor));
        leftTextColor = typedArray.getColor(R.styleable.LeftRightText_lrtLeftColor, getResources().getColor(R.color.lrt_textColor));

        rightTextColor = typedArray.getColor(R.styleable.LeftRightText_lrtRightColor, getResources().getColor(R.color.right_text_color));
        leftTextColor = typedArray.getColor(R.styleable.LeftRightText_lrtLeftColor, getResources().getColor(R.color.left_text_color));

        backgroundColor = typedArray.getColor(R.styleable.LeftRightText_background_Color, getResources().getColor(R.color.white));
        rightTextHint = typedArray.getString(R.styleable.LeftRightText_lrtRightTextHint);
        rightTextHintColor = typedArray.getColor(R.styleable.LeftRightText_lrtRightTextHintColor, getResources().getColor(R.color.lrt_grey));
        // Defaults to true, so the right text is right-aligned unless the attribute is false.
        toRight = typedArray.getBoolean(R.styleable.LeftRightText_to_right, true);
        singleLine = typedArray.getBoolean(R.styleable.LeftRightText_singleLine, false);
        // With attachToRoot true, inflate returns this layout, so view, and the background colour
        // set on it later, refer to this widget itself.
        view = LayoutInflater.from(context).inflate(R.layout.view_left_right_text, this, true);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);
        tv_rightLeft = view.findViewById(R.id.tv_right_left);
        setViewContent();
        typedArray.recycle();
    }

    // 设置页面内容
    private void setViewContent() {
        if (null != tv_left) {
            tv_left.setText(leftText);
        }
        if (null != tv_right) {
            tv_right.setText(rightText);
            tv_right.setHint(rightTextHint);
        }
        if (-1 != rightTextHintColor) {
            tv_right.setHintTextColor(rightTextHintColor);
        }
        tv_left.setTextColor(leftTextColor);
        //设置右边文字的大小和颜色
        tv_right.setTextColor(rightTextColor);
        // The float is in scaled pixels, so the default 15 gives 15sp text.
        tv_right.setTextSize(rightTextSize);
        //设置背景色
        view.setBackgroundColor(backgroundColor);
        //设置右边文字是否单行显示
        tv_right.setSingleLine(singleLine);
        // false gives NO_GRAVITY, so the text falls back to the view's default alignment.
        tv_right.setGravity(toRight ? Gravity.RIGHT : Gravity.NO_GRAVITY);
    }


    public String getLeftText() {
        return tv_left.getText().toString();
    }


    public TextView getRTextView() {
        return this.tv_right;
    }

    public String getRighText() {
        // Trimmed version: " 10 " gives "10" here, while getRightText below returns " 10 ".
        return tv_right.getText().toString().trim();
    }

    /**
     * Returns the same view as getRTextView.
     */
    public TextView getRighTextView() {
        return tv_right;
    }

    public String getRightText() {
        return tv_right.getText().toString();
    }


    public void setLeftText(CharSequence text) {
        tv_left.setText(text);
    }

    public void setLeftTextColor(int colorId) {
        tv_left.setTextColor(getResources().getColor(colorId));
    }


    /**
     * 显示右侧文本左边的文字
     *
     * @param text
     */
    public void setRightLeftText(String text) {
        // Makes the extra view visible on first use; nothing here hides it again.
        if (null != tv_rightLeft) {
            tv_rightLeft.setVisibility(View.VISIBLE);
            tv_rightLeft.setText(text);
        }
    }

    public void setRightText(CharSequence text) {
        // null or empty text clears the right view to "".
        if (!TextUtils.isEmpty(text)) {
            tv_right.setText(text);
        } else {
            tv_right.setText("");
        }
    }

    /**
     * 设置文本颜色和内容
     *
     * @param text
     */
    public void setRightTextColor(CharSequence text, int colorId) {
        // colorId is a colour resource id resolved through getResources.
        tv_right.setText(text);
        tv_right.setTextColor(getResources().getColor(colorId));
    }

    public void setRightTextClick(@NonNull OnClickListener v) {
        if (null != tv_right) {
            tv_right.setOnClickListener(v);
        }
    }

    public void setRightTextHint(String rightTextHint) {
        tv_right.setHint(rightTextHint);
    }

    public void setRightTextHintColor(int rightTextHintColor) {
        tv_right.setHintTextColor(getResources().getColor(rightTextHintColor));
    }

    public void setRightTextColor(int colorId) {
        tv_right.setTextColor(getResources().getColor(colorId));
    }

    public void setRightTextSize(int size) {
        if (null != tv_right) {
            // The size is taken as scaled pixels, like the attribute size.
            tv_right.setTextSize(size);
        }
    }

}
