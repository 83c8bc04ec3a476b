/*
 * Draws one line of text over a rounded rectangle of a solid color, taking text, colors, corner
 * radius and text size from ctv XML attributes. For wrap_content or AT_MOST, onMeasure sizes the
 * view to the text bounds plus padding, capped at the parent's limit; onDraw fills the whole
 * measured area and draws the text at the left padding, centred vertically. The setters store a
 * value and call invalidate and requestLayout.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.albeza.albeza_v2.R;

public class ColorTextView extends View {

    private String mTitleText = "";
    private int mTitleTextColor;
    private int mTitleTextSize;
    private int mCornerSize;
    private int ctvBackgroundColor;
    private Paint mtitlePaint;
    private Rect mtitleBound;


    public ColorTextView(Context context) {
        this(context,null);
    }


    public ColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The loop visits only attributes set in XML, so unset ones keep Java defaults:
        // transparent 0 for both colors, corner 0 and text size 0; the white, black and 16sp
        // fallbacks apply only inside their cases.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,R.styleable.ColorTextView,defStyleAttr,0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr){
                case R.styleable.ColorTextView_ctvBackgroundColor:
                    ctvBackgroundColor=a.getColor(attr, Color.WHITE);
                    break;
                case R.styleable.ColorTextView_ctvCornerSize:
                    mCornerSize =a.getInteger(attr,0);
                    break;
                case R.styleable.ColorTextView_ctvTitleText:
                    mTitleText = a.getString(attr);
                    break;
                case R.styleable.ColorTextView_ctvTitleTextColor:
                    mTitleTextColor=a.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.ColorTextView_ctvTitleTextSize:
                    mTitleTextSize=a.getDimensionPixelSize(attr,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,16, getResources().getDisplayMetrics()));
                    break;
            }
        }
        a.recycle();
        mtitlePaint  = new Paint();
        mtitlePaint.setAntiAlias(true);
        mtitlePaint.setTextSize(mTitleTextSize);
        mtitleBound = new Rect();
        // Bounds are measured here for the initial text and measured again in onMeasure, which
        // sees later text changes.
        mtitlePaint.getTextBounds(mTitleText,0,mTitleText.length(),mtitleBound);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width ;
        int height ;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode==MeasureSpec.EXACTLY){//精确模式 match_parent和accurate
            width = widthSize;
        }else{//wrap_content
            mtitlePaint.setTextSize(mTitleTextSize);
            mtitlePaint.getTextBounds(mTitleText,0,mTitleText.length(),mtitleBound);
            width =getPaddingLeft()+mtitleBound.width()+getPaddingRight();
            // In AT_MOST with text 120 px wide, 10 px padding each side and a 100 px limit, the
            // 140 px width is capped at 100.
            if (widthMode==MeasureSpec.AT_MOST && width>widthSize){ //最大值
                width=widthSize;
            }
        }
        if (heightMode==MeasureSpec.EXACTLY){
            height = heightSize;
        }else{
            mtitlePaint.setTextSize(mTitleTextSize);
            mtitlePaint.getTextBounds(mTitleText,0,mTitleText.length(),mtitleBound);
            height =getPaddingTop()+mtitleBound.height()+getPaddingBottom();
            if (heightMode==MeasureSpec.AT_MOST && height>heightSize){ //最大值
                height=heightSize;
            }
        }
        setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //draw background
        Paint bgPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(ctvBackgroundColor);

        RectF bg =new RectF(0,0,getMeasuredWidth(),getMeasuredHeight());
        // The background covers the full measured area, so padding does not inset it.
        canvas.drawRoundRect(bg,mCornerSize,mCornerSize,bgPaint);

        //draw title
        mtitlePaint.setColor(mTitleTextColor);
        Paint.FontMetricsInt fm = mtitlePaint.getFontMetricsInt();
        // Centres the text box: with height 100, fm.top -30 and fm.bottom 8 the baseline is (100 -
        // 8 - 30) / 2 + 30 = 61.
        int baseline = (getMeasuredHeight() - fm.bottom + fm.top)/2 - fm.top;
        canvas.drawText(mTitleText,getPaddingLeft(),baseline,mtitlePaint);
    }

    public void setCtvBackgroundColor(int ctvBackgroundColor) {
        this.ctvBackgroundColor = ctvBackgroundColor;
        invalidate();
        requestLayout();
    }

    public void setCtvTitleText(String ctvTitleText) {
        this.mTitleText = ctvTitleText;
        // requestLayout re-runs onMeasure, so wrap_content sizes follow the new text length.
        invalidate();
        requestLayout();
    }

    public void setCtvTitleTextColor(int ctvTitleTextColor) {
        this.mTitleTextColor = ctvTitleTextColor;
        invalidate();
        requestLayout();
    }
}
