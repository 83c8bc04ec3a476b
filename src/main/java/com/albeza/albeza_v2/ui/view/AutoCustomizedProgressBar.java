/*
 * Draws a horizontal progress track with a filled part and, while the count is above zero and
 * below the maximum, a vertical marker and a text label above the end of the fill. Callers set
 * maxCount, then currentCount (clamped to maxCount) and the label text, and the count and text
 * setters request a redraw. onMeasure fixes the height from the dp layout fields. On every pass,
 * onDraw converts those dp fields to pixels with dipToPx, derives the fill ratio currentCount /
 * maxCount, and paints track, fill, marker and label in that order so later shapes sit on top.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.albeza.albeza_v2.R;

public class AutoCustomizedProgressBar extends View {
    private Context mContext;
    private float maxCount = 100f;//最大进度
    private float currentCount;
    private int mWidth;
    private int mHeight;
    private float mProgress_height = 10;//进度条的高度
    private float mProgress_bar_height = 20;//左右背景的高度
    private float mProgress_padd_left = 6;//进度条距离左边的距离
    private float mProgress_padd_right = 6;//进度条距离右边的距离
    private float mProgress_padd_top = 2;//进度条距离上边的距离
    private float mProgress_padd_buttom = 6;//进度距离下边的距离
    /**
     * Field initializers run in declaration order, so this is 10 + 6 = 16 dp taken from the
     * defaults above, and it does not follow later changes to those fields.
     */
    private float mProgress_line_height = mProgress_height + mProgress_padd_buttom;//进度条所在行的高度
    private float mProgress_width;//进度条的宽度
    private float mProgress_text_diver_height = 6;//文案距离底部条形vi的距离
    private float mProgress_text_bg_height = 22; //进度文案所展示的背景的高度
    private float mProgress_text_bg_padd = 6; //进度文案背景的内边距
    private float getmProgress_textwidth_more_diver = 14; //进度文案所展示的背景比实际要背景宽(14dp)
    private boolean isShowTextBg = false;
    private Paint mTextBgPain;
    private Paint mTextPain;
    private int mProgress_text_color = 0xFF0086FF;//进行条上面文案的颜色(FF0086FF)
    private int mProgress_text_bg_color = 0xFF0086FF;//进度文案所展示的背景颜色
    private float mProgress_text_size = 10;
    private String mProgress_text = "";//直接显示的值，在调用的时候要特别写自己需要显示的值不然显示的都是0称为百分比
    private float mProgress_text_paddingH = 10;//进度文案所展示的背景的水平方向比实际文案要宽(得到的字符有这个值的文本框适配)
    private float mProgress_text_paddingV = 20;//进度文案所展示的背景的垂直方向比实际文案要宽(得到的字符有这个值的文本框适配)
    private float mProgress_arrow_tip_width = 8;//三角形的底部宽度
    private float mProgress_arrow_tip_height = 8;//三角形斜边的高度
    private float getmProgress_text_diver_height = 10;//底部水平条距离整体条的距离

    /**
     * Total height in dp is 16 + 6 + 6 + 8 + 22 + 2 = 60. onMeasure uses it as the view height,
     * and onDraw places the track 6 dp above the bottom, from 44 to 54 dp.
     */
    private float mProgress_all_height = mProgress_line_height + mProgress_padd_buttom + mProgress_padd_buttom + mProgress_arrow_tip_height + mProgress_text_bg_height + mProgress_padd_top;//控件整体的高度

    private int mProgress_bg_color = 0xFFF3F4F9;
    private int mProgress_color = 0xFF0086FF;

    private LinearGradient linearGradient;

    public AutoCustomizedProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public AutoCustomizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AutoCustomizedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Converts dp to px, rounding half away from zero: 6 dp at density 2.75 gives 16.5 + 0.5 = 17
     * px. Because the parameter is an int, callers truncate fractional dp first with (int) casts.
     */
    private int dipToPx(int dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + (dpValue >= 0 ? +0.5f : -0.5f));
    }

    /**
     * Built on first use and reused on every later draw, so its horizontal span comes from
     * getWidth() at that first call. Both stops use the same color resource, and CLAMP repeats the
     * edge color outside the span.
     */
    private LinearGradient getLinearGradient() {
        if (null == linearGradient) {
            linearGradient = new LinearGradient(mProgress_padd_left, 0, getWidth(), mProgress_height, new int[]{mContext.getResources().getColor(R.color.progress_color_1), mContext.getResources().getColor(R.color
                    .progress_color_1)}, null,
                    Shader.TileMode.CLAMP);
        }
        return linearGradient;
    }

    /**
     * Runs from every constructor: it caches the context and prepares the label paint, whose
     * CENTER alignment makes drawText's x the middle of the text; onDraw re-applies
     * mProgress_text_color before each label draw.
     */
    private void initView(Context context) {
        mContext = context;
        mProgress_text_color = context.getResources().getColor(R.color.progress_text_color);
        mProgress_text_bg_color = mContext.getResources().getColor(R.color.progress_text_bg_color);
        mTextBgPain = new Paint();
        mTextBgPain.setColor(mProgress_text_bg_color);
        mTextBgPain.setAntiAlias(true);
        mTextPain = new Paint();
        mTextPain.setColor(mProgress_text_color);
        mTextPain.setAntiAlias(true);
        mTextPain.setTextAlign(Paint.Align.CENTER);
        mTextPain.setTextSize(sp2px(mContext, mProgress_text_size));
    }


    private void setProgressBgColor(int color) {
        mProgress_bg_color = color;
    }

    private void setProgressColor(int color) {
        mProgress_color = color;
    }

    /**
     * Converts sp to px with the font scale, rounding positive values to the nearest pixel: 10 sp
     * at scaledDensity 3 gives 30.5, truncated to 30 px.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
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
        Paint paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        // Corner radius in px, half the 10 dp track height: dipToPx(5) = 15 px at density 3.
        int round = dipToPx((int) (mProgress_height / 2));
        Rect textRect = new Rect();
        // String.valueOf on a null text yields "null", so a null label is measured, and later
        // drawn, as that word.
        mTextPain.getTextBounds(String.valueOf(getProgressTex()), 0, String.valueOf(getProgressTex()).length(), textRect);
        //获取文字宽度
        int mTxtWidth = textRect.width();
        //获取文字高度
        int mTxtHeight = textRect.height();
        paint.setColor(getResources().getColor(R.color.white_alpha));
        //背景条的右边界
        float barRight = mWidth - dipToPx((int) mProgress_padd_right);
        // Track background across the padded width, 44 to 54 dp from the top, painted before the
        // fill so the fill covers it.
        RectF rectBg = new RectF(dipToPx((int) mProgress_padd_left), dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height)), barRight, dipToPx((int) (mProgress_all_height - mProgress_padd_buttom)));
        canvas.drawRoundRect(rectBg, round, round, paint);
        //绘制左边进度条，采用圆角进度条，圆角度数为Round
        mProgress_width = mWidth - dipToPx((int) mProgress_padd_right) - dipToPx((int) mProgress_padd_left);
        // Fill ratio: 50 of 100 gives 0.5, so the fill runs from 18 to 18 + 522 = 540 px in the
        // 1080 px example.
        float section = currentCount / maxCount;
        Log.d("CustomizedProgressBar", "=====qCustomizedProgressBar::section*mProgress_width" + section * mProgress_width + "==round:" + round);
        //进度条圆角
        float left, right, top, bottom;
        left = dipToPx((int) mProgress_padd_left);
        right = dipToPx((int) mProgress_padd_left) + mProgress_width * section;
        top = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));
        bottom = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom));
        RectF rect1 = new RectF(left, top, right, bottom);
        Log.e("CustomizedProgressBar", currentCount + "");
        Log.e("CustomizedProgressBar", section + "");
        paint.setColor(getResources().getColor(R.color.white));
        // The shader overrides the solid color just set, so the fill, the square-off piece and the
        // marker line all take the gradient.
        paint.setShader(getLinearGradient());
        canvas.drawRoundRect(rect1, round, round, paint);    //根据进度画对应的图
        // Exact float comparison; setCurrentCount turns any count above maxCount into maxCount, so
        // overflowing input lands in the full-bar branch below.
        if (maxCount != currentCount) {  //如果当前的进度不等于总进度
            // Once the fill is longer than one corner radius, a plain rectangle over its last
            // radius of width squares off the right end, leaving only the left end rounded.
            // Shorter fills keep both ends round.
            if (mProgress_width * section - round > 0) {   //超过一个半径的长度时，把右端补成直角
                Log.d("CustomizedProgressBar", "=====qCustomizedProgressBar::section*mProgress_width" + section * mProgress_width + "==round:" + round);
                left = dipToPx((int) mProgress_padd_left) + mProgress_width * section - round;
                right = dipToPx((int) mProgress_padd_left) + section * mProgress_width;
                top = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));
                bottom = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom));
                RectF rect3 = new RectF(left, top, right, bottom);
                paint.setShader(getLinearGradient());
                canvas.drawRect(rect3, paint);
            }

            //画竖线
            int X = dipToPx((int) (mProgress_padd_left));
            // A count at or below zero draws neither marker line nor label.
            if (currentCount > 0) {
                // The marker reaches past the track by dipToPx((16 - 10) / 2) = dipToPx(3) above
                // and below.
                int paddingY = dipToPx((int) ((mProgress_line_height - mProgress_height) / 2));
                float startY = top - paddingY;
                paint.setStrokeWidth(dipToPx(1));
                // Marker line at the end of the fill, 1 dp wide, drawn with the same gradient
                // paint.
                canvas.drawLine(X + mProgress_width * section, startY, X + mProgress_width * section, bottom + paddingY, paint);

                float mProgress_width_int = X + mProgress_width * section;
                //文字背景的左右边界
                float rect_bg_left;
                float rect_bg_right;
                //以1/4机率固定位置：当bg的对称位置小于0时
                if (mProgress_width_int - mTxtWidth / 2 - dipToPx((int) mProgress_text_bg_padd) < dipToPx((int) mProgress_padd_left)) {
                    rect_bg_left = X + dipToPx((int) mProgress_text_bg_padd);
                    rect_bg_right = mTxtWidth + rect_bg_left + mProgress_text_bg_padd;
                } else if (mProgress_width_int + mTxtWidth / 2 + dipToPx((int) mProgress_text_bg_padd) > barRight) {//以3/4机率固定到右边
                    rect_bg_left = barRight - mProgress_text_bg_padd * 2 - mTxtWidth;
                    rect_bg_right = barRight - dipToPx((int) mProgress_text_bg_padd);
                } else {
                    rect_bg_left = mProgress_width_int - mTxtWidth / 2 - mProgress_text_bg_padd;
                    rect_bg_right = mProgress_width_int + mTxtWidth / 2 + mProgress_text_bg_padd;
                }

                //显示文字
                //计算baseline
                Paint.FontMetrics FM = mTextPain.getFontMetrics();
                // The label sits above the marker: the baseline is the marker top minus 6 dp minus
                // half the text height, with the half truncated by integer division.
                float baseline = startY - dipToPx((int) mProgress_text_diver_height) - mTxtHeight / 2;
                mTextPain.setColor(mProgress_text_color);
                // Text is centered between the computed edges, which matches the paint's CENTER
                // alignment.
                canvas.drawText(getProgressTex() + "", (rect_bg_left + rect_bg_right) / 2f, baseline, mTextPain);
            }
        } else {
            //此时的进度条加满了
            left = dipToPx((int) mProgress_padd_left) + mProgress_width;
            top = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));
            if (currentCount > 0) {
                int paddingY = dipToPx((int) ((mProgress_line_height - mProgress_height) / 2));
                float startY = top - paddingY;
                paint.setStrokeWidth(dipToPx(2));

                float mProgress_width_int = left - mTxtWidth / 2;
                float rect_bg_left;
                float rect_bg_right;
                //以1/4机率固定位置：当bg的对称位置小于0时
                if (mProgress_width_int - dipToPx((int) mProgress_text_bg_padd) < dipToPx((int) mProgress_padd_left)) {
                    rect_bg_left = dipToPx((int) mProgress_padd_left) + dipToPx((int) mProgress_text_bg_padd);
                    rect_bg_right = mTxtWidth + rect_bg_left + mProgress_text_bg_padd;
                } else if (left + mTxtWidth / 2 + dipToPx((int) mProgress_text_bg_padd) > barRight) {//以3/4机率固定到右边
                    rect_bg_left = barRight - mProgress_text_bg_padd * 2 - mTxtWidth;
                    rect_bg_right = barRight - dipToPx((int) mProgress_text_bg_padd);
                } else {
                    rect_bg_left = mProgress_width_int - mProgress_text_bg_padd;
                    rect_bg_right = left + mTxtWidth / 2 - mProgress_text_bg_padd;
                }
                if (currentCount < maxCount) {
                    //显示文字
                    Paint.FontMetrics FM = mTextPain.getFontMetrics();
                    float baseline = startY - dipToPx((int) mProgress_text_diver_height) - mTxtHeight / 2;
                    mTextPain.setColor(mProgress_text_color);
                    canvas.drawText(getProgressTex() + "", (rect_bg_left + rect_bg_right) / 2f, baseline, mTextPain);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (specModeWidth == MeasureSpec.EXACTLY || specModeWidth == MeasureSpec.AT_MOST) {
            mWidth = specSizeWidth;
        } else {
            mWidth = 0;
        }
        if (specModeHeight == MeasureSpec.AT_MOST || specModeHeight == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(10); //特殊值，建议默认宽度
        } else {
            mHeight = specSizeHeight;
        }
        // Whatever the measure modes, the final width is the parent's spec size and the height is
        // the fixed total height: dipToPx(60) = 180 px at density 3.
        mWidth = specSizeWidth;
        mProgress_width = specSizeWidth;
        mHeight = dipToPx((int) mProgress_all_height);
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Values above maxCount are clamped to it, while negative values pass through unchanged.
     * invalidate must be called on the UI thread.
     */
    public void setCurrentCount(float count) {

        currentCount = count > maxCount ? maxCount : count;
        //强制当前view执行ondraw方法
        invalidate();
    }

    public void setIsShowBg(boolean showBg) {
        isShowTextBg = showBg;
    }

    /**
     * Neither re-clamps currentCount nor redraws, so set the maximum before calling
     * setCurrentCount, or the clamp uses the old maximum.
     */
    public void setMaxCount(float count) {
        maxCount = count;
    }

    /**
     * postInvalidate queues a redraw and may be called from a non-UI thread.
     */
    public void setProgressText(String progressText) {
        mProgress_text = progressText;
        //强制当前view执行ondraw方法
        postInvalidate();
    }

    /**
     * Requests no redraw; onDraw applies the new color on its next pass.
     */
    public void setProgressTextColor(int progressTextColor) {
        mProgress_text_color = progressTextColor;
    }
}
