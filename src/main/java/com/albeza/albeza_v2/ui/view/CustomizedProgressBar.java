/*
 * Draws a horizontal progress bar: a rounded track, a filled part whose length is currentCount
 * divided by maxCount, and, while progress is above zero but not full, a vertical marker and a
 * caption at the fill's edge. onMeasure takes the bar thickness (mHeight) and the width from the
 * measure specs and reports a view eight thicknesses tall. onDraw places the bar five thicknesses
 * down, leaving the space above it for the marker and caption. Callers set the maximum, then feed
 * progress through setCurrentCount, which clamps and redraws, and the caption through
 * setProgressText.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.albeza.albeza_v2.R;

/**
 * 自定义进度条
 */
public class CustomizedProgressBar extends View {

    private Context mContext;
    private int mWidth;
    private int mHeight;
    /**
     * Caption paint, centred horizontally on its x coordinate and coloured with unify_bg in
     * initView.
     */
    private Paint mTextPain; //进度文字
    private Paint mTextBgPain; //进度文字背景





    /**
    进度条最大值
     */
    private float maxCount = 100;
    /**
    进度条当前进度
     */
    private float currentCount;

    /**
    进度条高度
     */
    private float mProgress_height = 40;
    /**
    进度条高度
     */
    private float mProgress_bar_height = 40;
    /**
    进度条左边内边距
     */
    private float mProgress_padd_left = 20;
    /**
    进度条右边内边距
     */
    private float mProgress_padd_right = 20;
    /**
    进度条上内边距
     */
    private float mProgress_padd_top = 20;
    /**
    进度条下内边距
     */
    private float mProgress_padd_buttom = 20;
    /**
    进度竖条高度
     */
    private float mProgress_line_height = 50;
    /**
    进度文字与分隔线距离
     */
    private float mProgress_text_diver_height = 30;
    /**
    进度文字背景高度
     */
    private float mProgress_text_bg_height = 40;
    /**
     *  进度文字颜色
     */
    private int   mProgress_text_color = 0xFF000000;
    /***
     *  进度文字背景颜色
     */
    private int   mProgress_text_bg_color = 0x50FFFFFF;


    /**
     * 百分比文字大小
     */
    private float mProgress_text_size = 40;
    /**
     * 显示文字
     */
    private String mProgress_text = "";
    /**
    进度文字背景 左右后内间距 默认20
     */
    private float mProgress_text_paddingH = 20;
    /**
    进度文字背景 上下内间距 默认4
     */
    private float mProgress_text_paddingV = 4;


    private float mProgress_all_height = mProgress_line_height+mProgress_text_diver_height+mProgress_text_bg_height + mProgress_padd_top + mProgress_height;

    // 进度条渐变
    private LinearGradient linearGradient;
    public CustomizedProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomizedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Multiplies by the display density and adds 0.5 (subtracts it for negatives) before the int
     * cast, so the result rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    private int dipToPx(int i) {
        return (int) (i * getContext().getResources().getDisplayMetrics().density + ((i >= 0) ? 1 : -1) * 0.5f);
    }

    /**
     * Builds the fill shader once, spanning x 0 to the view width at that moment, and returns the
     * cached one afterwards. Both stops are unify_bg, so the fill comes out as a single colour.
     */
    private LinearGradient getLinearGradient() {
        if (linearGradient == null)
            linearGradient = new LinearGradient(0.0F,0.0F, this.getWidth(), mHeight, new int[] { mContext.getResources().getColor(R.color.unify_bg), mContext.getResources().getColor(R.color.unify_bg) }, null, Shader.TileMode.CLAMP);
        return linearGradient;
    }

    /**
     * Runs from every constructor and sets up both paints with anti-aliasing.
     */
    private void initView(Context context) {
        mContext = context;

        mTextBgPain = new Paint();
        mTextBgPain.setColor(mProgress_text_bg_color);
        mTextBgPain.setAntiAlias(true);

        mTextPain = new Paint();
        mTextPain.setColor(mContext.getResources().getColor(R.color.unify_bg));
        mTextPain.setAntiAlias(true);
        mTextPain.setTextSize(mProgress_text_size);
        mTextPain.setTextAlign(Paint.Align.CENTER);
        mTextPain.setTextSize(mProgress_text_size);
    }



    public float getCurrentCount() {
        return currentCount;
    }

    public float getMaxCount() {
        return maxCount;
    }

    public String getProgressTex() {
        return mProgress_text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint backPaint = new Paint();
        backPaint.setAntiAlias(true);

        float progressH = mHeight;
        // Negative half the bar thickness after integer division. Its negation is the corner
        // radius, which rounds the ends fully, and its size is the width of the square patch left
        // of the fill edge.
        float roundRectSize = -(mHeight / 2);
        // The bar's top edge sits five thicknesses below the view top: mHeight 20 puts the bar at
        // y 100 to 120 in a 160 px view.
        float roundHeight=progressH*5;
        // How far the marker reaches past the bar on each side: (50 - 40) / 2 = 5 px with the
        // default fields.
        float progressLH = (mProgress_line_height - mProgress_height)/2;
        backPaint.setColor(getResources().getColor(R.color.white_alpha));
        RectF blueRec = new RectF(0.0f, roundHeight, (float)mWidth, (float)mHeight+roundHeight);
        canvas.drawRoundRect(blueRec, -roundRectSize, -roundRectSize, backPaint);
        // Fill fraction: 25 of 100 gives 0.25, so with mWidth 400 the fill ends at x 100.
        float f1 = currentCount / maxCount;
        RectF blueRec1 = new RectF(0.0f, roundHeight, (float)mWidth * f1, (float)mHeight +roundHeight);
        Log.e("CustomizedProgressBar",currentCount+"");
        Log.e("CustomizedProgressBar",f1+"");
        backPaint.setColor(getResources().getColor(R.color.white));
        backPaint.setShader(getLinearGradient());
        canvas.drawRoundRect(blueRec1, -roundRectSize, -roundRectSize, backPaint);
        // Only a partly filled bar gets the patch, marker and caption. setCurrentCount clamps to
        // maxCount, so full progress compares equal here.
        if(maxCount != currentCount) {
            // Squares off the rounded right end of the fill: with mHeight 20 and the edge at x 100
            // it covers x 90 to 100 over the bar's height.
            RectF rectF = new RectF((float) mWidth * f1+roundRectSize, roundHeight, (float) mWidth * f1, (float) mHeight +roundHeight);
            backPaint.setShader(getLinearGradient());
            canvas.drawRect(rectF, backPaint);

            if(currentCount > 0){
                backPaint.setStrokeWidth(mHeight/10.0f);
                // Marker at the fill edge, one tenth of the bar thickness wide, running from
                // progressLH below the bar to progressLH above it.
                canvas.drawLine(mWidth * f1, roundHeight + mHeight + progressLH, mWidth * f1, roundHeight - progressLH, backPaint);
                Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
                // Caption centred 30 px left of the marker with its baseline 30 px above the
                // marker's top. An edge at x 100 and a bar top at 100 give x 70 and baseline y 65.
                canvas.drawText("" + getProgressTex(), mWidth * f1 - mProgress_text_diver_height, roundHeight - progressLH - mProgress_text_diver_height, mTextPain);
           }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize;
        int heightSize;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An EXACTLY or AT_MOST spec gives its size as the width, UNSPECIFIED gives 0. For height,
        // only an EXACTLY spec is taken as given; otherwise the bar is 10 dp thick.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            mWidth = widthSize;

        } else {
            mWidth = 0;
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(10);
        } else {
            mHeight = heightSize;
        }

        // The view is eight bar thicknesses tall, so an exact height spec of 20 px yields a 160 px
        // view.
        setMeasuredDimension(mWidth, mHeight*8);
    }

    /**
     * Values above maxCount draw as full. invalidate has to be called on the UI thread.
     */
    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        invalidate();
    }

    /**
     * Changes only the scale: nothing is redrawn, and currentCount is not re-clamped until the
     * next setCurrentCount.
     */
    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public void setProgressText(String text) {
        mProgress_text = text;
        // postInvalidate lets the caption be updated from a non-UI thread.
        postInvalidate();
    }


}
