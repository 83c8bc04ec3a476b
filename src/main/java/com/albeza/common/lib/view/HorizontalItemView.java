/*
 * A settings-style row with a left label, a right value text and optional icons on both sides, set
 * up from XML attributes and adjusted later through setters. The constructor copies each attribute
 * into fields, inflates the row into itself, looks up the child views, and then setViewContent
 * pushes the fields onto them before the TypedArray is recycled. After that the setters act on the
 * child views directly and never update the stored fields, so getRightText reads the right text
 * view rather than rightText.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.R;
import com.albeza.common.lib.utils.SpanTextBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.albeza.common.lib.utils.DensityUtils;


public class HorizontalItemView extends RelativeLayout implements View.OnClickListener {


    private Context mContext;

    private String leftText,
            rightText,
            rightTextHint;
    /**
     * The right drawable comes from the iconRight attribute, or from the arrow mipmap if that
     * attribute is absent. The left one stays null unless iconLeft is given.
     */
    private Drawable  left_drawable, right_drawable;
    private boolean showLeftDraw, showRightDraw, showLeftText, showRightText;

    private TextView rightTv, iconRight, iconLeft;

    private RedTipTextView leftTv;

    private View view;

    /**
     * Hold pixel sizes already resolved by the TypedArray. They are applied with COMPLEX_UNIT_PX
     * so they are not scaled a second time.
     */
    private float leftTextSize, rightTextSize;
    private int leftTextColor, rightTextColor,rightTextHintColor,backgroundColor;

    private LinearLayout rl_itemview;

    public HorizontalItemView(Context context) {
        this(context, null);
    }

    public HorizontalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalItemView);
        leftText = a.getString(R.styleable.HorizontalItemView_leftText);
        rightText = a.getString(R.styleable.HorizontalItemView_rightText);
        rightTextHint= a.getString(R.styleable.HorizontalItemView_rightHintText);
        showLeftDraw = a.getBoolean(R.styleable.HorizontalItemView_showLeftDraw, true);
        showRightDraw = a.getBoolean(R.styleable.HorizontalItemView_showRightDraw, true);
        showLeftText = a.getBoolean(R.styleable.HorizontalItemView_showLeftText, true);
        showRightText = a.getBoolean(R.styleable.HorizontalItemView_showRightText, true);
        // The default is 15 passed through DensityUtils.dip2px for this context. An XML value such
        // as 18sp arrives already converted to pixels and rounded to an int.
        leftTextSize = a.getDimensionPixelSize(R.styleable.HorizontalItemView_leftTextSize,
                DensityUtils.dip2px(15.0F, mContext));
        rightTextSize = a.getDimensionPixelSize(R.styleable.HorizontalItemView_rightTextSize,
                DensityUtils.dip2px(15.0F, mContext));
        backgroundColor =a.getColor(R.styleable.HorizontalItemView_hiv_backgroundColor
                ,getResources().getColor(R.color.white));
        leftTextColor = a.getColor(R.styleable.HorizontalItemView_leftTextColor,
                getResources().getColor(R.color.unify_text_02));
        rightTextColor = a.getColor(R.styleable.HorizontalItemView_rightTextColor,
                getResources().getColor(R.color.unify_title_bg));
        rightTextHintColor = a.getColor(R.styleable.HorizontalItemView_rightHintTextColor,
                getResources().getColor(R.color.unify_text_01));
        int drawableRight=a.getResourceId(R.styleable.HorizontalItemView_iconRight, R.mipmap.arrow);
        right_drawable = context.getResources().getDrawable(drawableRight);
        // -1 means iconLeft was not set. In that case no left drawable is loaded, and
        // setViewContent later hides the left icon.
        int drawableLeft=a.getResourceId(R.styleable.HorizontalItemView_iconLeft, -1);
        if(drawableLeft!=-1){
            left_drawable = context.getResources().getDrawable(drawableLeft);
        }
        // Inflating with attachToRoot true returns this view itself. So view, and the background
        // set on it, is the row's outer layout, not rl_itemview.
        view = LayoutInflater.from(context).inflate(R.layout.view_horizontal_itemview, this, true);
        leftTv = view.findViewById(R.id.tv_hiv_leftText);
        rightTv = view.findViewById(R.id.tv_hiv_rightText);
        iconLeft = (TextView) view.findViewById(R.id.tv_hiv_iconLeft);
        iconRight = (TextView) view.findViewById(R.id.tv_hiv_iconRight);

        rl_itemview = view.findViewById(R.id.rl_itemview);

        // Runs before recycle because it uses only the fields copied out of the TypedArray. The
        // TypedArray must not be read after recycle.
        setViewContent();
        a.recycle();
    }

    private void setViewContent() {
        view.setBackgroundColor(backgroundColor);
        leftTv.setVisibility(showLeftText ? View.VISIBLE : View.GONE);
        rightTv.setVisibility(showRightText ? View.VISIBLE : View.GONE);
        iconLeft.setVisibility(showLeftDraw ? View.VISIBLE : View.GONE);
        iconRight.setVisibility(showRightDraw ? View.VISIBLE : View.GONE);

        if(leftText!=null){
            // a leading "*" is drawn in red, followed by the rest of the text
            if(leftText.startsWith("*") && leftText.indexOf("*")==0){
                SpannableStringBuilder ssb = SpanTextBuilder.with(mContext, "*")
                        .setForegroundColor(getResources().getColor(R.color.eposp_red_2))
                        .append(leftText.substring(1)).build();
                leftTv.setText(ssb);
            }else {
                leftTv.setText(leftText);
            }
        }


        if(right_drawable!=null) {
            // setCompoundDrawables uses the drawable's bounds exactly as given. The bounds are set
            // to its minimum size first, or nothing would be drawn.
            right_drawable.setBounds(0, 0, right_drawable.getMinimumWidth(), right_drawable.getMinimumHeight());
            iconRight.setCompoundDrawables(null, null, right_drawable, null);
        }
        if(left_drawable!=null) {
            left_drawable.setBounds(0, 0, left_drawable.getMinimumWidth(), left_drawable.getMinimumHeight());
            iconLeft.setCompoundDrawables(left_drawable, null, null, null);
        }else{
            // Without a left drawable, the icon is hidden even when showLeftDraw is true.
            iconLeft.setVisibility(View.GONE);
        }

        // Empty strings are skipped as well as null, so the layout's own text and hint stay in
        // place.
        if(!TextUtils.isEmpty(rightText)){
            rightTv.setText(rightText);
        }
        if(!TextUtils.isEmpty(rightTextHint)){
            rightTv.setHint(rightTextHint);
        }
        // A color equal to -1 is not applied, so the text keeps the layout's color. As a packed
        // ARGB int, -1 is opaque white (0xFFFFFFFF).
        if(-1 != rightTextColor){
            rightTv.setTextColor(rightTextColor);
        }
        if(-1 != leftTextColor){
            leftTv.setTextColor(leftTextColor);
        }
        if(-1 != rightTextHintColor){
            rightTv.setHintTextColor(rightTextHintColor);
        }

        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

    }

    /**
     * Reads the right text view as it is now and trims it. Text set later by setRightText is
     * included, and any surrounding spaces are dropped.
     */
    public String getRightText() {
        return rightTv.getText().toString().trim();
    }

    public TextView getRightTv(){
        return rightTv;
    }

    /**
     * Only reports the click to the tracking helper. The row does nothing else on click.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setLeftText(String leftContent){
        leftTv.setText(leftContent);
    }

    /**
     * Passes value straight to the left label's setVisibility. It must be View.VISIBLE, INVISIBLE
     * or GONE, and it shows or hides the whole label.
     */
    public void setLeftTextRedTip(int value){
        if(leftTv!=null){
            leftTv.setVisibility(value);
        }
    }

    public void setRightBackgroundResource(int rid){
        rightTv.setBackgroundResource(rid);
    }

    /**
     * Loads the drawable at its minimum size and puts it on the left of the right text. This also
     * clears that view's top, right and bottom compound drawables.
     */
    public void setRightResource(int rid){
        Drawable drawable=mContext.getResources().getDrawable(rid);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(drawable, null, null, null);
    }

    public void setRightText(String rightContent){
        if(rightTv!=null){
            rightTv.setText(rightContent);
        }
    }

    public void setRightTextColor(int color){
        if(rightTv!=null){
            rightTv.setTextColor(color);
        }
    }

    public void setRightTextHint(String hint){
        rightTv.setHint(hint);
    }

    /**
     * Takes a color resource id and resolves it. setRightTextColor, by contrast, takes a packed
     * color int.
     */
    public void setRightTextHintColor(int color){
        rightTv.setHintTextColor(getResources().getColor(color));
    }

    /**
     * Also takes a color resource id. It colors the inner rl_itemview, while the XML background
     * color went on the outer view.
     */
    public void setRootBackColor(int color){
        if(rl_itemview!=null){
            rl_itemview.setBackgroundColor(getResources().getColor(color));
        }
    }

    /**
     * Changes only the icon's visibility and leaves the showRightDraw field as it was.
     */
    public void showRightDraw(boolean flag) {
        iconRight.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void showRightText(int visible) {
        if (rightTv != null) {
            rightTv.setVisibility(visible);
        }
    }

}
