/*
 * A pill-shaped on/off switch view that draws a rounded track and a round knob. The track is drawn
 * in the checked or unchecked color, and the knob sits in the left cap when unchecked or the right
 * cap when checked. Colors and the starting state come from XML attributes, with resource colors
 * as defaults. A touch-down flips the state, notifies the listener and redraws; setChecked redraws
 * without notifying.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.R;

public class CustomCheckBox extends View{
    private Context mContext;
    private Canvas canvas;
    /**
     * 选中的背景颜色
     */
    private int checkColor;
    /**
     * 未选中的背景颜色
     */
    private int unCheckColor;
    /**
     * 选中的中间点颜色
     */
    private int pointColor;
    /**
     * 未选中的中间点颜色
     */
    private int norPointColor;
    /**
     * 是否选中
     */
    private boolean checked;
    /**
     * 边框的半径
     */
    private int outerRadius;
    /**
     * 中间点的半径
     */
    private int innerRadius;
    /**
     * 画笔
     */
    private Paint bgPaint;
    private Paint pointPaint;
    private int paddingLeft;
    private int paddingTop;
    private CheckChangeListener checkChangeListener;


    /**
     * Reads the four colors and the starting state from the CustomCheckBox styleable, falling back
     * to resource colors when an attribute is absent; the state defaults to unchecked.
     */
    public CustomCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray ty = mContext.obtainStyledAttributes(attrs, R.styleable.CustomCheckBox);
        checkColor = ty.getColor(R.styleable.CustomCheckBox_ccb_checkColor,UuidUtils.getColor(mContext,R.color.unify_bg));
        unCheckColor = ty.getColor(R.styleable.CustomCheckBox_ccb_unCheckColor,UuidUtils.getColor(mContext,R.color.color_EEEEEE));
        pointColor = ty.getColor(R.styleable.CustomCheckBox_ccb_pointColor,UuidUtils.getColor(mContext,R.color.white));
        norPointColor = ty.getColor(R.styleable.CustomCheckBox_ccb_norPointColor,UuidUtils.getColor(mContext,R.color.color_828282));
        checked = ty.getBoolean(R.styleable.CustomCheckBox_ccb_checked, false);
    }

    public CustomCheckBox(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.canvas = canvas;
        // Geometry is recomputed from the measured height on every draw. A height of 60 gives
        // outerRadius 30, paddingTop 10 and innerRadius 20, leaving a 10-pixel rim around the
        // knob.
        outerRadius = getMeasuredHeight()/2;
        paddingTop = getMeasuredHeight()/6;
        innerRadius = outerRadius - paddingTop;
        // Both paints are rebuilt on every draw so their colors follow the current checked value,
        // and they must exist before the track and knob are drawn.
        initBgPaint();
        initPointPaint();
        drawFrame();
        if (checked){
            drawCheckPoint();

        }else {
            drawUnCheckPoint();
        }
    }

    private void drawUnCheckPoint() {
        // The unchecked knob is centered in the left cap, at (height/2, height/2).
        canvas.drawCircle(getMeasuredHeight()/2,getMeasuredHeight()/2,innerRadius,pointPaint);
    }

    private void drawCheckPoint() {
        // The checked knob is centered in the right cap, one outerRadius in from the right edge.
        canvas.drawCircle(getMeasuredWidth()-outerRadius,getMeasuredHeight()/2,innerRadius,pointPaint);
    }

    private void initPointPaint() {
        pointPaint = new Paint();
        pointPaint.setColor(checked?pointColor:norPointColor);
        pointPaint.setStrokeWidth(10f);
        pointPaint.setAntiAlias(true);

    }

    /**
     * The track is a left half-disc, a middle rectangle from outerRadius to width minus
     * outerRadius, and a right half-disc. With the default fill style, a 180-degree arc without
     * its center fills up to its chord, which is the vertical diameter, so both caps come out as
     * full half-discs.
     */
    private void drawFrame() {
        RectF rectF = new RectF();
        rectF.left = 0;
        rectF.right = getMeasuredHeight();
        rectF.top = 0;
        rectF.bottom = getMeasuredHeight();
        canvas.drawArc(rectF,90,180,false,bgPaint);

        RectF rectF1 = new RectF();
        rectF1.left = outerRadius;
        rectF1.right = getMeasuredWidth()-outerRadius;
        rectF1.top = 0;
        rectF1.bottom = getMeasuredHeight();
        canvas.drawRect(rectF1,bgPaint);

        RectF rectF2 = new RectF();
        rectF2.left = getMeasuredWidth()-getMeasuredHeight();
        rectF2.right = getMeasuredWidth();
        rectF2.top = 0;
        rectF2.bottom = getMeasuredHeight();
        canvas.drawArc(rectF2,270,180,true,bgPaint);
    }

    private void initBgPaint() {
        bgPaint = new Paint();
        bgPaint.setColor(checked?checkColor:unCheckColor);
        bgPaint.setStrokeWidth(10f);
        bgPaint.setAntiAlias(true);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The state flips on ACTION_DOWN only; the listener gets the new value and the view
            // redraws.
            checked = !checked;
            if (checkChangeListener != null)
                checkChangeListener.onCheckChange(isChecked());
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public void setChecked(boolean check){
        this.checked = check;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public interface CheckChangeListener{
        void onCheckChange(boolean isChecked);
    }
}
