/*
 * Draws a horizontal progress bar with a marker and a text label above the current position.
 * Layout sizes are kept as dp floats and turned into pixels with dipToPx when measured and drawn.
 * onMeasure fixes the height from the summed dp heights. onDraw paints the track, the filled part,
 * an optional marker line and the label, optionally inside a bubble with an arrow. setMaxCount
 * should come before setCurrentCount, because the clamp uses the max held at that moment; the
 * label text and the type also change what the next draw shows.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.albeza.albeza_v2.R;

public class HopCustomizedProgressBar extends View {
    /**
     * Sizes below are in dp; onDraw and onMeasure truncate each to int and then pass it through
     * dipToPx, so a value like 2.5 would be treated as 2.
     */
    private float mProgress_padd_left = 6;
    private float mProgress_padd_right = 6;
    private float mProgress_padd_top = 2;
    private float mProgress_padd_buttom = 6;
    private float mProgress_height = 10;
    private float mProgress_width;
    private float mProgress_line_height = mProgress_height + 6;   //分割线的高度
    private float mProgress_text_diver_height = 6;   //文字和进度条的高度
    private float mProgress_text_bg_height = 22;   //文字背景高度
    private float mProgress_text_bg_padd = 6;   //文字背景左右的padding值
    private float getmProgress_textwidth_more_diver = 14;   //文字背景宽度超过分隔符的长度

    private float mProgress_bar_height = 20;
    private int mProgress_bg_color = 0xFFF3F4F9;
    private int mProgress_color = 0xFF0086FF;

    private LinearGradient linearGradient;
    private float currentCount;
    private float maxCount = 100;
    private boolean  isShowTextBg = false;
    private int mProgress_text_color = 0xFF0086FF;
    private int mProgress_text_bg_color = 0xFF0086FF;
    private float mProgress_text_size = 10;
    private String mProgress_text = "";
    private float mProgress_text_paddingH = 10;
    private float mProgress_text_paddingV = 20;
    private float mProgress_arrow_tip_width = 8;
    private float mProgress_arrow_tip_height = 8;
    private float getmProgress_text_diver_height = 10;
    private Context mContext;
    private Paint mTextPain;
    private Paint mTextBgPain;
    /**
     * Total height in dp, summed from the initial field values: 16 + 2 + 6 + 8 + 22 + 6 = 60.
     * onMeasure uses it as the view height, and onDraw places the bar at its bottom, 6dp up from
     * the edge; setType(1) recomputes it.
     */
    private float mProgress_all_height = mProgress_line_height + mProgress_padd_top + mProgress_padd_buttom + mProgress_arrow_tip_height + mProgress_text_bg_height + mProgress_text_diver_height;
    private int mWidth;
    private int mHeight;
    /**
     * 0 draws a vertical marker line at the current position; setType(1) also shrinks the layout
     * heights, which assigning this public field directly does not.
     */
    public int type=0;

    /**
     * dp转px
     * @param dip
     * @return
     */
    private int dipToPx(int dip) {
        // Rounds half away from zero: at density 2.75, 6dp is 16.5 + 0.5 = 17px, and -3dp is -8.25
        // - 0.5 = -8.75, which the int cast truncates to -8.
        return (int)(dip * getContext().getResources().getDisplayMetrics().density +
                (dip >= 0 ? 1 : -1) * 0.5f);
    }
    private LinearGradient getLinearGradient(){
        // Built once and cached, so its end x comes from getWidth() at the first draw, and later
        // size changes keep the old gradient. Both stops use the same color resource, so the fill
        // is one solid color.
        if(linearGradient == null){
            linearGradient = new LinearGradient(mProgress_padd_left, 0, getWidth(), mProgress_height, // 大小，和progressbar对应
                    new int[] { mContext.getResources().getColor(R.color.progress_color_1), mContext.getResources().getColor(R.color.progress_color_1)// 颜色渐变范围
                    }, null, Shader.TileMode.CLAMP);
        }
        return linearGradient;
    }


    private void initView(Context context) {
        // Colors read from resources here replace the field defaults. mContext must be set before
        // getLinearGradient first runs, which happens in onDraw.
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
        // The paint centers text on the x given to drawText, which is why labels are drawn at the
        // midpoint of their bounds. 10sp becomes 30px at a scaledDensity of 3.
        mTextPain.setTextSize(sp2px(mContext,mProgress_text_size));
    }

    private void setProgressBgColor(int color) {
        mProgress_bg_color = color;
    }

    private void setProgressColor(int color) {
        mProgress_color = color;
    }

    public static int sp2px(Context ctx, float spValue) {
        float mFontScale = ctx.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds positive values to nearest, e.g. 10sp at scale 2.75
        // gives 27.5 + 0.5 = 28px.
        return (int) (spValue * mFontScale + 0.5f);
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

    /**
     * 1.进度条底色 2.进度条进度颜色 3.上标分割线 4.进度 5.文字+气泡
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        int round = dipToPx((int)(mProgress_height / 2));  //圆角半径
        //获取文字宽高
        Rect textRect = new Rect();
        // Measures the label in pixels; String.valueOf turns a null label into the text "null", so
        // measuring does not throw.
        mTextPain.getTextBounds(String.valueOf(getProgressTex()), 0, String.valueOf(getProgressTex()).length(), textRect);
        int textWidth = textRect.width();
        int textHeight = textRect.height();

        //1.进度条底色---------------------------------------------------------------------------------------------------------
        paint.setColor(getResources().getColor(R.color.white_alpha));
        float bar_right = mWidth - dipToPx((int)mProgress_padd_right);
        // The track spans from the left padding to bar_right. Vertically it runs from dipToPx(44)
        // to dipToPx(54) at the default 60dp height: 10dp tall and 6dp above the bottom edge.
        RectF testRect = new RectF(dipToPx((int)mProgress_padd_left), dipToPx((int)(mProgress_all_height - mProgress_padd_buttom -  mProgress_height)),
                bar_right, dipToPx((int)(mProgress_all_height - mProgress_padd_buttom)));
        canvas.drawRoundRect(testRect, round, round, paint);   //圆角
        //---------------------------------------------------------------------------------------------------------------------
        mProgress_width = mWidth-dipToPx((int)mProgress_padd_right)- dipToPx((int)mProgress_padd_left);
        // Float division: maxCount 0 yields infinity or NaN rather than an exception. A negative
        // currentCount is not clamped, so section can fall below 0.
        float section = currentCount/maxCount;    //进度条当前进度占总长度百分比(以进度条长度为准)
        Log.d("CustomizedProgressBar","=====qCustomizedProgressBar::section*mProgress_width" + section*mProgress_width+ "==round:"+round);
        //2.进度条进度颜色-----------------------------------------------------------------------------------------------------
        RectF rightBar = new RectF(dipToPx((int)mProgress_padd_left), dipToPx((int)(mProgress_all_height - mProgress_padd_buttom -  mProgress_height)),
                dipToPx((int)mProgress_padd_left) + section*mProgress_width, dipToPx((int)(mProgress_all_height - mProgress_padd_buttom)));
        Log.e("CustomizedProgressBar", currentCount + "");
        Log.e("CustomizedProgressBar", section + "");

        paint.setColor(getResources().getColor(R.color.white));
        // With a shader set, the fill colors come from the gradient rather than from the color set
        // just above. The paint keeps this shader for the marker line drawn later.
        paint.setShader(getLinearGradient());
        canvas.drawRoundRect(rightBar, round, round, paint);
        float curwidth;
        float textleft;
        float textright;

        //若当前进度已满，直接绘制提示
        if(maxCount == currentCount){
            //-------------------------------------------满百分比情况---------------------------------------------------------------------------------------------------------------------------
            curwidth = dipToPx((int)mProgress_padd_left) + mProgress_width;
            // Full case: the label anchor starts at the right end of the bar and no marker line is
            // drawn. When both counts are 0, nothing is drawn here, because the label needs
            // currentCount above 0.
            float bottom = dipToPx((int)(mProgress_all_height - mProgress_padd_buttom));
            float top = dipToPx((int)(mProgress_all_height - mProgress_padd_buttom -  mProgress_height));
            if(currentCount>0){
                float diver = dipToPx((int)((mProgress_line_height - mProgress_height)/2));
                // Raises the label base by half the gap between divider height and bar height: (16
                // - 10) / 2 = 3dp.
                top = top-diver;
                paint.setStrokeWidth(dipToPx(2));
                int text_textWidth = textWidth/2;
                float textStart = curwidth - text_textWidth;      //text 起点
                //防止超过边界
                if(textStart-dipToPx((int)mProgress_text_bg_padd)<dipToPx((int)mProgress_padd_left)){
                    // Left clamp: the label box starts one background padding in from the bar's
                    // left edge, and the arrow anchor moves a quarter of the way across it.
                    textleft = dipToPx((int)mProgress_padd_left)+dipToPx((int)mProgress_text_bg_padd);
                    textright = textleft+textWidth+mProgress_text_bg_padd;
                    curwidth = (textright - textleft)/4+textleft;
                }else if((curwidth + text_textWidth + dipToPx((int)mProgress_text_bg_padd))>bar_right){
                    // Right clamp. At full progress with bar_right 1062, textWidth 60 and density
                    // 3: textleft = 1062 - 12 - 60 = 990 and textright = 1062 - 18 = 1044. The
                    // anchor becomes 54 * 3/4 + 990 = 1030.5, so the arrow sits under the right
                    // part of the label.
                    textleft = bar_right-mProgress_text_bg_padd*2-textWidth;
                    textright = bar_right-dipToPx((int)mProgress_text_bg_padd);
                    curwidth = (textright - textleft)*3/4+textleft;
                }else{
                    // Centered case: both edges shift left by the raw padding value rather than
                    // its px conversion.
                    textleft = textStart - mProgress_text_bg_padd;
                    textright = curwidth + text_textWidth - mProgress_text_bg_padd;
                }
                // Bubble mode draws a rounded box with a downward arrow pointing at the anchor;
                // otherwise the text is drawn alone above the bar.
                if(isShowTextBg){
                    float fontHeight = mTextPain.getFontMetrics().top;
                    float bg_left = 0;
                    if(curwidth-dipToPx(16)<dipToPx((int)mProgress_padd_left)){
                        bg_left = curwidth-dipToPx((int)(mProgress_padd_left))-dipToPx(16);
                    }else if(curwidth-dipToPx(16)+text_textWidth>bar_right){
                        bg_left = curwidth-dipToPx((int)(mProgress_padd_left))-text_textWidth-dipToPx(16);
                    }else{
                        bg_left = curwidth-dipToPx((int)(mProgress_padd_left))-text_textWidth/2-dipToPx(16);
                     }
                    if(bg_left<dipToPx((int)(mProgress_text_diver_height))){
                        bg_left = dipToPx((int)(mProgress_text_diver_height));
                    }
                    //绘制按钮背景
                    RectF rectF = new RectF(textleft - dipToPx((int)mProgress_text_bg_padd), top - dipToPx((int)mProgress_text_diver_height)-dipToPx((int)mProgress_arrow_tip_height)-textHeight*2,
                            textright + dipToPx((int)mProgress_text_bg_padd), top - dipToPx((int)mProgress_text_diver_height) - dipToPx((int)mProgress_arrow_tip_height));
                    mTextPain.setColor(mProgress_bg_color);
                    // The box is two text heights tall and ends one divider gap plus one arrow
                    // height above the raised top, leaving room for the arrow below it; the corner
                    // radius of 10 is in px.
                    canvas.drawRoundRect(rectF,10,10,mTextBgPain);
                    //绘制箭头
                    Path rightArrow = new Path();
                    rightArrow.moveTo(curwidth - mProgress_arrow_tip_width, rectF.bottom);
                    // The arrow tip reaches the arrow height plus 12 below the box bottom, both
                    // taken as raw px rather than dp.
                    rightArrow.lineTo(curwidth, rectF.bottom+mProgress_arrow_tip_height+12);
                    rightArrow.lineTo(curwidth + mProgress_arrow_tip_width, rectF.bottom);
                    rightArrow.close();
                    canvas.drawPath(rightArrow, mTextBgPain);
                    //绘制文本
                    mTextPain.setColor(mProgress_text_color);
                    Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
                    float bottom_ = fontMetrics.bottom;
                    float toptop = fontMetrics.top;
                    // Offset from box center to baseline: with font top -28 and bottom 8, (8 + 28)
                    // / 2 - 8 = 10. The baseline therefore sits 10px below center and the glyphs
                    // straddle it evenly.
                    float baseLineY = (bottom_ - toptop) / 2 - bottom_;
                    float centerY = rectF.centerY();
                    float distance = baseLineY + centerY;
                    canvas.drawText(getProgressTex() + "", rectF.centerX(), distance, mTextPain);

                }else{
                    float fontHeight = mTextPain.getFontMetrics().top;
                    // The baseline sits one divider gap plus half the text height above the raised
                    // top; textHeight/2 is integer division.
                    float y = top-dipToPx((int)mProgress_text_diver_height)-textHeight/2;
                    //绘制文本
                    mTextPain.setColor(mProgress_text_color);
                    canvas.drawText(getProgressTex() + "", (textright + textleft) / 2, y, mTextPain);
                }
            }
        }else{    //正常进度情况
            // Example: section 0.5 of 1044px with an 18px left padding puts the anchor at 18 + 522
            // = 540.
            curwidth = dipToPx((int)mProgress_padd_left) + section*mProgress_width;
            float top = dipToPx((int)(mProgress_all_height - mProgress_padd_buttom -  mProgress_height));
            float bottom = dipToPx((int)(mProgress_all_height - mProgress_padd_buttom));
            // When the filled length exceeds the corner radius, a square block over its last round
            // px covers the rounded right end, so the fill stops flat at the current position.
            // Shorter fills keep both ends rounded.
            if(section*mProgress_width - round > 0){
                Log.d("CustomizedProgressBar","=====qCustomizedProgressBar::section*mProgress_width" + section*mProgress_width+ "==round:"+round);
                //进度未满时把进度条右端补成直角
                RectF rightEdge = new RectF(curwidth - round, top, curwidth, bottom);
                paint.setShader(getLinearGradient());
                canvas.drawRect(rightEdge, paint);
            }
            //当前进度-------------------------------------------------------------
            if(currentCount>=0){
                // The marker runs 3dp above and below the bar, matching the 16dp divider height.
                float diver = dipToPx((int)((mProgress_line_height - mProgress_height)/2));
                float line_top = top-diver;
                float line_bottom = bottom+diver;
                paint.setStrokeWidth(dipToPx(1));
                //画线条
                if(type == 0){
                    // Drawn with the gradient paint at a 1dp stroke; type 1 omits it.
                    canvas.drawLine(curwidth, line_top, curwidth, line_bottom, paint);
                }
                int text_textWidth = textWidth/2;
                float textStart = curwidth - text_textWidth;      //text 起点
                //防止超过边界
                if(textStart-dipToPx((int)mProgress_text_bg_padd)<dipToPx((int)mProgress_padd_left)){
                    textleft = dipToPx((int)mProgress_padd_left)+dipToPx((int)mProgress_text_bg_padd);
                    textright = textleft+textWidth+mProgress_text_bg_padd;
                    curwidth = (textright - textleft)/4+textleft;
                }else if((curwidth + text_textWidth + dipToPx((int)mProgress_text_bg_padd))>bar_right){
                    textleft = bar_right-mProgress_text_bg_padd*2-textWidth;
                    textright = bar_right-dipToPx((int)mProgress_text_bg_padd);
                    curwidth = (textright - textleft)*3/4+textleft;
                }else{
                    // With the 540 anchor and a 60px label, textStart is 510. 510 - 18 is not
                    // below 18, and 540 + 30 + 18 = 588 is within bar_right 1062. So textleft =
                    // 504 and textright = 564, centered at 534.
                    textleft = textStart - mProgress_text_bg_padd;
                    textright = curwidth + text_textWidth - mProgress_text_bg_padd;
                }
                if(isShowTextBg){
                    float fontHeight = mTextPain.getFontMetrics().top;
                    float bg_left = 0;
                    if(curwidth-dipToPx(16)<dipToPx((int)mProgress_padd_left)){
                        bg_left = curwidth-dipToPx((int)(mProgress_padd_left))-dipToPx(16);
                    }else if(curwidth-dipToPx(16)+text_textWidth>bar_right){
                        bg_left = curwidth-dipToPx((int)(mProgress_padd_left))-text_textWidth-dipToPx(16);
                    }else{
                        bg_left = curwidth-dipToPx((int)(mProgress_padd_left))-text_textWidth/2-dipToPx(16);
                    }
                    if(bg_left<dipToPx((int)(mProgress_text_diver_height))){
                        bg_left = dipToPx((int)(mProgress_text_diver_height));
                    }
                    //绘制按钮背景
                    RectF rectF = new RectF(textleft - dipToPx((int)mProgress_text_bg_padd), line_top - dipToPx((int)mProgress_text_diver_height)-dipToPx((int)mProgress_arrow_tip_height)-textHeight*2,
                            textright + dipToPx((int)mProgress_text_bg_padd), line_top - dipToPx((int)mProgress_text_diver_height) - dipToPx((int)mProgress_arrow_tip_height));
                    mTextPain.setColor(mProgress_bg_color);
                    // The normal case anchors the bubble to line_top, the marker's upper end,
                    // instead of the bar top.
                    canvas.drawRoundRect(rectF,10,10,mTextBgPain);
                    //绘制箭头
                    Path rightArrow = new Path();
                    rightArrow.moveTo(curwidth - mProgress_arrow_tip_width, rectF.bottom);
                    rightArrow.lineTo(curwidth, rectF.bottom+mProgress_arrow_tip_height+12);
                    rightArrow.lineTo(curwidth + mProgress_arrow_tip_width, rectF.bottom);
                    rightArrow.close();
                    canvas.drawPath(rightArrow, mTextBgPain);
                    //绘制文本
                    mTextPain.setColor(mProgress_text_color);
                    Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
                    float bottom_ = fontMetrics.bottom;
                    float toptop = fontMetrics.top;
                    float baseLineY = (bottom_ - toptop) / 2 - bottom_;
                    float centerY = rectF.centerY();
                    float distance = baseLineY + centerY;
                    canvas.drawText(getProgressTex() + "", rectF.centerX(), distance, mTextPain);

                }else{
                    float fontHeight = mTextPain.getFontMetrics().top;
                    float y = line_top-dipToPx((int)mProgress_text_diver_height)-textHeight/2;
                    //绘制文本
                    mTextPain.setColor(mProgress_text_color);
                    // The x is the midpoint of the clamped label edges, since the paint aligns
                    // text to center.
                    canvas.drawText(getProgressTex() + "", (textright + textleft) / 2, y, mTextPain);
                }
            }
        }
    }

    /**
     * 测量
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The width chosen here does not last, because a later assignment takes widthSize in every
        // mode.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            mWidth = widthSize;
        } else {
            mWidth = 0;
        }

        //如果高度不是精确值
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            this.mHeight = dipToPx(10);
        } else {
            //重新赋值
            this.mHeight = heightSize;
        }

        // Whichever branch ran above, the view reports widthSize as its width and the dp total
        // height in px as its height, e.g. 60dp at density 3 gives 180px.
        mWidth = widthSize;
        mProgress_width = this.mWidth;
        mHeight = dipToPx((int)mProgress_all_height);
        setMeasuredDimension(mWidth, mHeight);
    }


    public void setCurrentCount(float currentCount) {
        // Clamps only the upper end, against the max held at call time; a later setMaxCount does
        // not re-clamp. invalidate must be called on the UI thread.
        this.currentCount = currentCount > maxCount? maxCount:currentCount;

        invalidate();
    }

    public void setIsShowBg(boolean is){
        // Takes effect on the next draw; no redraw is requested.
        this.isShowTextBg = is;
    }
    public void setMaxCount(float maxCount) {
        // Neither redraws nor re-clamps currentCount, so it should be called before
        // setCurrentCount.
        this.maxCount = maxCount;
    }

    public void setProgressText(String text) {
        mProgress_text = text;
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }

    public void setProgressTextColor(int color){
        // onDraw reapplies this color to the text paint each time, so the change shows on the next
        // draw.
        mProgress_text_color = color;
    }

    public void setType(int type){
        this.type = type;
        if(type == 1){
            // Type 1 makes the divider gap 2dp and the total height 16 + 2 + 20 + 2 + 6 = 46dp.
            // Only invalidate runs, so the new height applies at the next measure pass; other
            // types leave the previous values in place.
            mProgress_line_height = mProgress_height+6;
            mProgress_text_diver_height = 2;
            mProgress_all_height = mProgress_line_height+mProgress_text_diver_height+20+mProgress_padd_top+mProgress_padd_buttom;
        }
        invalidate();
    }

    public HopCustomizedProgressBar(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        // Every constructor runs initView, so the paints exist before onDraw.
        initView(context);
    }

    public HopCustomizedProgressBar(Context context, AttributeSet attr) {

        super(context, attr);
        initView(context);
    }

    public HopCustomizedProgressBar(Context context) {
        super(context);
        initView(context);

    }

}
