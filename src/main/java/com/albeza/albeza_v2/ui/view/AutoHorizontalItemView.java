/*
 * Shows a row with a left and a right text, inflated from a layout and styled from XML attributes.
 * The constructor reads every attribute, inflates the layout into this view and looks up the two
 * text views and the inner row. setViewContent then applies the values, and the public setters
 * change the same text views afterwards.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.albeza.common.lib.utils.DensityUtils;

/**
 * 左右文本的水平条目控件
 */
public class AutoHorizontalItemView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private View view;
    private TextView leftTv, rightTv;
    private RelativeLayout rl_itemview;
    private float leftTextSize;  //文本框左边的文本大小

    private float rightTextSize;
    private String leftText;
    private String rightText;
    private String rightTextHint;
    private boolean showLeftText;
    private boolean showRightText;
    private int leftTextColor;
    private int rightTextColor;
    private int backgroundColor;
    private int rightTextHintColor;

    public AutoHorizontalItemView(Context context) {
        this(context, null);
    }

    public AutoHorizontalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: attributes are read before inflation, the children must be looked up
     * before setViewContent uses them, and the TypedArray is recycled only after all reads.
     */
    public AutoHorizontalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoHorizontalItemView);
        leftText = typedArray.getString(R.styleable.AutoHorizontalItemView_ahiv_leftText);
        rightText = typedArray.getString(R.styleable.AutoHorizontalItemView_ahiv_rightText);
        rightTextHint = typedArray.getString(R.styleable.AutoHorizontalItemView_ahiv_rightTextHint);
        showLeftText = typedArray.getBoolean(R.styleable.AutoHorizontalItemView_ahiv_showLeftText, true);
        showRightText = typedArray.getBoolean(R.styleable.AutoHorizontalItemView_ahiv_showRightText, true);
        // Sizes are read as whole pixels, defaulting to 15 dp converted by DensityUtils, and are
        // applied later with COMPLEX_UNIT_PX so they are not scaled a second time.
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.AutoHorizontalItemView_ahiv_leftTextSize, DensityUtils.dip2px(15.0f, mContext));
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.AutoHorizontalItemView_ahiv_rightTextSize, DensityUtils.dip2px(15.0f, mContext));
        backgroundColor = typedArray.getColor(R.styleable.AutoHorizontalItemView_ahiv_background, getResources().getColor(R.color.white));
        leftTextColor = typedArray.getColor(R.styleable.AutoHorizontalItemView_ahiv_leftTextColor, getResources().getColor(R.color.unify_text_02));
        rightTextColor = typedArray.getColor(R.styleable.AutoHorizontalItemView_ahiv_rightTextColor, getResources().getColor(R.color.unify_title_bg));
        rightTextHintColor = typedArray.getColor(R.styleable.AutoHorizontalItemView_ahiv_rightTextHintColor, getResources().getColor(R.color.unify_text_01));
        view = LayoutInflater.from(context).inflate(R.layout.view_autohorizontal_itemview, this, true);
        leftTv = view.findViewById(R.id.tv_auto_hiv_leftText);
        rightTv = view.findViewById(R.id.tv_auto_hiv_rightText);
        rl_itemview = view.findViewById(R.id.rl_itemview);
        setViewContent();
        typedArray.recycle();
    }

    private void setViewContent() {
        // inflate attached the layout to this view and returned it, so the color goes on this view
        // itself and also on the inner row, if the layout has one.
        view.setBackgroundColor(backgroundColor);
        if (null != rl_itemview)
            rl_itemview.setBackgroundColor(backgroundColor);
        // A null left text keeps the layout's text, while an empty one clears it. The right text
        // and hint are applied only when non-empty.
        if (leftText != null) {
            leftTv.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightTv.setText(rightText);
        }
        if (!TextUtils.isEmpty(rightTextHint)) {
            rightTv.setHint(rightTextHint);
        }
        // -1 is the int value of opaque white, so a white color from XML is skipped and the
        // layout's own text color stays.
        if (rightTextColor != -1) {
            rightTv.setTextColor(rightTextColor);
        }
        if (leftTextColor != -1) {
            leftTv.setTextColor(leftTextColor);
        }
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        // Hidden texts use GONE, so they take no space in the row.
        if (!showLeftText) {
            leftTv.setVisibility(View.GONE);
        }
        if (!showRightText) {
            rightTv.setVisibility(View.GONE);
        }
    }

    public void setLeftText(String leftText) {
        this.leftTv.setText(leftText);
    }

    /**
     * 设置右侧文本
     */
    public void setRightText(String rightText) {
        if (rightTv != null) {
            rightTv.setText(rightText);
        }
    }

    /**
     * 获取左边文本框
     */
    public TextView getLeftTv() {
        return leftTv;
    }

    /**
     * Takes a color int, whereas setRootBackColor and setRightTextHintColor take color resource
     * ids and resolve them through getResources().
     */
    public void setRightTextColor(int resources) {
        if (rightTv != null) {
            rightTv.setTextColor(resources);
        }
    }

    public void setRightTextHint(String text_hint) {
        this.rightTv.setHint(text_hint);
    }

    public void setRootBackColor(int listViewRawH) {
        if (null != rl_itemview)
            rl_itemview.setBackgroundColor(getResources().getColor(listViewRawH));
    }

    public void setRightTextHintColor(int color) {
        this.rightTv.setHintTextColor(getResources().getColor(color));
    }

    /**
     * 获取右边文本框
     */
    public TextView getRightTv() {
        return rightTv;
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void showRightText(int visibility) {
        if (rightTv != null) {
            rightTv.setVisibility(visibility);
        }
    }

    /**
     * Returns the shown right text with leading and trailing whitespace removed; hint text is not
     * returned.
     */
    public String getRightText() {
        return rightTv.getText().toString().trim();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
