/*
 * Draws a horizontal progress bar as a custom View: a rounded, outlined track, a filled bar whose
 * length scales with progress over max, a vertical indicator line at the bar's right end, and a
 * rounded pill below it showing the progress number. The constructor chain reads styled attributes
 * first and then builds paints from the resulting fields. onMeasure stores the width that onDraw
 * uses for every horizontal position, so drawing depends on a prior measure pass. setProgress
 * stores the value in a volatile field and posts a redraw.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.albeza.albeza_v2.R;

/**
 * 水平方向的进度条
 */
public class HProgressBar extends View {

    private final String TAG = "HProgressBar";
    //进度调背景色
    private int mProgress_bg_color = 0xfff3f4f9;
    //进度值指示线高度
    private float mProgress_vline_height = 60.0f;
    //进度条边框颜色
    private int mProgress_outline_color = 0xffffffff;
    //进度条颜色
    private int mProgress_color = 0xffffffff;
    //进度指定小圆圈的颜色
    private int mProgress_circle_color = 0xffd1f4de;
    //进度值字体颜色
    private int mProgress_text_color = 0xffffffff;
    //进度值文本背景色
    private int mProgress_text_bg_color = 0x50ffffff;
    //进度条小圆球 直径
    private float mProgress_circle_height = 56;
    //进度条高度
    private float mProgress_height = 40;
    //进度值指示器高度
    private float mProgress_bar_height = 40;
    //进度值文本背景的高度
    private float mProgress_text_height = 35;
    //进度值文本字体大小
    private float mProgress_text_size = 32;
    //进度值文本背景 宽度的边角 padding
    private float mProgress_text_paddingH = 25;
    //进度值文本背景 高度的边角padding
    private float mProgress_text_paddingV = 0;
    //最大进度值
    private float mMaxProgress = 100;
    //当前进度值
    volatile private float mProgress_progress_bar = 0;
    //view可使用宽度
    private int mProgressWidth;
    //进度条边框画笔
    private Paint mOutLinePaint;
    //进度条背景画笔
    private Paint mProgressBgPaint;
    //进度条当前进度画笔(彩色条)
    private Paint mProgressPaint;
    //进度值指示线画笔
    private Paint mLinePain;
    //当前进度指示器(小圆点)画笔
    private Paint mCirClePaint;
    //进度值文本背景画笔
    private Paint mTextBgPain;
    //进度值文本画笔
    private Paint mTextPain;
    //背景圆角
    GradientDrawable mRound = new GradientDrawable();

    /**
     * Every constructor leads to the three-argument one, which builds the paints that onDraw needs.
     */
    public HProgressBar(Context context) {
        this(context, null);
        Log.d(TAG, "HProgressBar: 1");
    }

    public HProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Log.d(TAG, "HProgressBar: 2");
    }

    public HProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.d(TAG, "HProgressBar: 3");
        // Must run before the paints are built, because each paint copies its color and text size
        // from these fields at this moment; later field changes do not reach the paints.
        initDefStyleAttr(attrs);
        //=========进度条边框画笔=====
        mOutLinePaint = new Paint();
        mOutLinePaint.setColor(mProgress_outline_color);
        mOutLinePaint.setAntiAlias(true);
        mOutLinePaint.setStrokeWidth(2);
        mOutLinePaint.setStyle(Paint.Style.STROKE);
        //========进度条背景画笔==========
        mProgressBgPaint = new Paint();
        mProgressBgPaint.setColor(mProgress_bg_color);
        mProgressBgPaint.setAntiAlias(true);
        //=========进度条当前进度画笔=======
        mProgressPaint = new Paint();
        mProgressPaint.setColor(mProgress_color);
        mProgressPaint.setAntiAlias(true);
        //========进度值指示线画笔========
        mLinePain = new Paint();
        mLinePain.setColor(mProgress_color);
        mLinePain.setAntiAlias(true);
        mLinePain.setStrokeWidth(4);
        //=========当前进度指示器(小圆点)画笔===
        mCirClePaint = new Paint();
        mCirClePaint.setColor(mProgress_circle_color);
        mCirClePaint.setAntiAlias(true);
        //========当前值文本背景画笔=========
        mTextBgPain = new Paint();
        mTextBgPain.setColor(mProgress_text_bg_color);
        mTextBgPain.setAntiAlias(true);
        //=======当前值文本画笔========
        mTextPain = new Paint();
        mTextPain.setColor(mProgress_text_color);
        mTextPain.setAntiAlias(true);
        mTextPain.setTextSize(mProgress_text_size);
        // Center alignment makes the x passed to drawText the horizontal middle of the text, which
        // onDraw sets to the pill's midpoint.
        mTextPain.setTextAlign(Paint.Align.CENTER);
        mTextPain.setTextSize(mProgress_text_size);
    }

    /**
     * 初始化自定义属性
     * @param attrs
     */
    private void initDefStyleAttr(AttributeSet attrs) {
        // The TypedArray is never recycled here.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.HProgress);
        mProgress_outline_color = ta.getColor(R.styleable.HProgress_hp_outlineColor, mProgress_outline_color);
        mProgress_color = ta.getColor(R.styleable.HProgress_hp_color, mProgress_color);
        mProgress_circle_color = ta.getColor(R.styleable.HProgress_hp_circleColor, mProgress_circle_color);
        mProgress_text_color = ta.getColor(R.styleable.HProgress_hp_textColor, mProgress_text_color);
        mProgress_text_bg_color = ta.getColor(R.styleable.HProgress_hp_textBgColor, mProgress_text_bg_color);
        // The cast truncates fractional pixels, so a 28.7 px dimension becomes 28 px.
        mProgress_circle_height = (int) ta.getDimension(R.styleable.HProgress_hp_circleHeight, mProgress_circle_height);
        mProgress_height = (int) ta.getDimension(R.styleable.HProgress_hp_height, mProgress_height);
        mProgress_bar_height = (int) ta.getDimension(R.styleable.HProgress_hp_barHeight, mProgress_bar_height);
        mProgress_text_height = (int) ta.getDimension(R.styleable.HProgress_hp_textHeight, mProgress_text_height);
        mProgress_text_size = (int) ta.getDimension(R.styleable.HProgress_hp_textSize, mProgress_text_size);
        mProgress_text_paddingH = (int) ta.getDimension(R.styleable.HProgress_hp_textPaddingH, mProgress_text_paddingH);
        mProgress_text_paddingV = (int) ta.getDimension(R.styleable.HProgress_hp_textPaddingV, mProgress_text_paddingV);
        // Progress and max are read as integers and not checked against each other here, unlike in
        // setProgress.
        mProgress_progress_bar = ta.getInteger(R.styleable.HProgress_hp_progress, (int) mProgress_progress_bar);
        mMaxProgress = ta.getInteger(R.styleable.HProgress_hp_max,(int) mMaxProgress);

    }

    public int getProgress() {
        // Truncates toward zero, and onDraw uses this int, so the label and bar move in whole
        // steps.
        return (int) mProgress_progress_bar;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // 获取文字的宽高
        Rect rect = new Rect();
        // Measures the pixel bounds of the decimal progress string; its width sizes the pill
        // behind the label.
        mTextPain.getTextBounds(String.valueOf(getProgress()), 0, String.valueOf(getProgress()).length(), rect);
        int rect1_w = rect.width();
        int rect1_h = rect.height();

        // Vertical offset that centers the track inside the circle-height band; with defaults, (56
        // - 40) / 2 = 8.
        float circle_top_w = (mProgress_circle_height - mProgress_height) / 2;
        float bar_top_w = (mProgress_height - mProgress_bar_height) / 2;
        float circle_radius = mProgress_circle_height / 2;
        // Left inset of the filled bar; with defaults, 28 + 0 = 28.
        float padding_bar = circle_radius + bar_top_w;
        // Horizontal travel of the bar's end: the width minus an inset on each side minus one bar
        // height, which is the bar's length at progress 0. Width 500 gives 500 - 56 - 40 = 404, so
        // progress 50 of 100 puts the text center at 20 + 28 + 202 = 250. A max of 0 makes these
        // float divisions yield infinity or NaN rather than throw.
        float view_bar_weight = mProgressWidth - 2 * padding_bar - mProgress_bar_height;
        //指示文本的位置
        float text_center = mProgress_bar_height / 2 + padding_bar + getProgress() * view_bar_weight / mMaxProgress;

        //获取当前值文本背景的left，right值，防止值小于0或者大于mProgressWidth
        float textLeft = text_center - rect1_w / 2 - mProgress_text_paddingH;
        float textRight;
        // rect1_w / 2 is integer division, so a 21 px text counts as 10. If the pill would start
        // left of 0, it is pinned to 0 and keeps its full width; text 20 px wide with padding 25
        // gives a pill from 0 to 70.
        if (textLeft < 0) {
            textLeft = 0;
            textRight = rect1_w + textLeft + 2 * mProgress_text_paddingH;
        } else {
            textRight = text_center + rect1_w / 2 + mProgress_text_paddingH;
            // If the pill would pass the right edge, it is pinned there and its left edge is moved
            // back by the same width.
            if (textRight >= mProgressWidth) {
                textRight = mProgressWidth;
                textLeft = textRight - mProgress_text_paddingH * 2 - rect1_w;
            }else {
                // Neither edge overflowed, so the pill stays centered on text_center.
                textLeft = text_center - rect1_w / 2 - mProgress_text_paddingH;
                textRight = text_center + rect1_w / 2 + mProgress_text_paddingH;
            }
        }
        //==============绘制文本值的背景=================
        RectF rect1 = new RectF(textLeft, mProgress_circle_height, textRight, mProgress_text_height + mProgress_circle_height);
        // The pill sits just below the circle band, and a corner radius of half its height makes
        // both ends fully round.
        canvas.drawRoundRect(rect1, mProgress_text_height / 2, mProgress_text_height / 2, mTextBgPain);
        //绘制文本
        Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
        float ascent = fontMetrics.ascent;//基线到字体上沿的距离(负值)
        float descent = fontMetrics.descent;//基线到字体下沿的距离
        // The baseline is the pill's vertical center plus half the glyph height minus descent,
        // which centers the glyphs; ascent -30 and descent 8 put it 19 - 8 = 11 px below the
        // center.
        canvas.drawText(getProgress() + "", (textLeft + textRight) / 2, mProgress_circle_height + mProgress_text_height / 2 + (descent - ascent) / 2 - descent, mTextPain);

        //绘制进度条边框
        RectF rect2 = new RectF(circle_radius, circle_top_w, mProgressWidth - circle_radius, mProgress_height + circle_top_w);
        // The outline and the background use the same rectangle, and the background is drawn
        // afterwards, so it covers the inner half of the 2 px stroke.
        canvas.drawRoundRect(rect2, mProgress_height / 2, mProgress_height / 2, mOutLinePaint);
        //绘制进度条背景
        RectF rect3 = new RectF(circle_radius, circle_top_w, mProgressWidth - circle_radius, mProgress_height + circle_top_w);
        canvas.drawRoundRect(rect3, mProgress_height / 2, mProgress_height / 2, mProgressBgPaint);
        //绘制当前进度值条
        RectF rectBar = new RectF(padding_bar, circle_top_w + bar_top_w, mProgress_bar_height + padding_bar + getProgress() * view_bar_weight / mMaxProgress, mProgress_bar_height + bar_top_w + circle_top_w);
        canvas.drawRoundRect(rectBar, mProgress_bar_height / 2, mProgress_bar_height / 2, mProgressPaint);
        //绘制当前进度指示线
        canvas.drawLine(mProgress_bar_height + padding_bar + getProgress() * view_bar_weight / mMaxProgress, mProgress_vline_height,
                padding_bar + mProgress_bar_height + view_bar_weight * getProgress() / mMaxProgress, 0, mLinePain);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is taken from the spec size whatever the mode, and height is fixed at text height
        // plus circle height (35 + 56 = 91 by default), ignoring the height spec.
        mProgressWidth = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (mProgress_text_height + mProgress_circle_height);
        setMeasuredDimension(mProgressWidth, height);
    }


    public void setProgress(int progress) {
        // Only the upper bound is checked: a value equal to max is accepted, and so are negative
        // values.
        if (progress > mMaxProgress) {
            throw new RuntimeException("progress mast less than  mMaxProgress");
        }
        this.mProgress_progress_bar = progress;
        // postInvalidate rather than invalidate, so this can be called off the UI thread.
        postInvalidate();
    }

    public void setmMaxProgress(int mMaxProgress) {
        // Triggers no redraw and is not checked against the current progress; the new max takes
        // effect on the next draw.
        this.mMaxProgress = mMaxProgress;
    }
}
