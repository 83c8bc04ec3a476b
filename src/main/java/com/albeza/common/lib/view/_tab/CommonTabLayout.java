/*
 * setTabData builds one view per entity and updateTabs colours them and picks each icon from the
 * current tab. onDraw paints the indicator under that tab. A tap selects the tab and reports it,
 * while setCurrentTab changes the selection silently. Size and colour attributes are read once in
 * the constructor.
 */
package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.R;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equal-width tabs, each a title with an optional icon, and a line under the chosen one.
 * Tapping another tab selects it and reports onTabSelect; tapping the chosen one reports
 * onTabReselect.
 */
public class CommonTabLayout extends FrameLayout {

    /**
     * Holds one vertical LinearLayout per tab, with the icon as child 0 and the title as child 1;
     * updateTabs relies on that order.
     */
    private final LinearLayout tabsContainer;
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Not range-checked; an out-of-range value leaves every tab unselected and no line drawn,
     * since getChildAt returns null.
     */
    private int currentTab;
    private OnTabSelectListener listener;
    private int textSelectColor;
    private int textUnselectColor;
    private float textSize;
    private float indicatorHeight;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, and without this call the indicator would never be
        // painted.
        setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        indicatorPaint.setColor(ta.getColor(R.styleable.CommonTabLayout_tl_indicator_color, 0xff4b8ff7));
        // When the attribute is absent, dp(2) at density 3 gives a 6 px line.
        indicatorHeight = ta.getDimension(R.styleable.CommonTabLayout_tl_indicator_height, dp(2));
        textSelectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, 0xff333333);
        textUnselectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, 0xff999999);
        // Kept in pixels, hence COMPLEX_UNIT_PX when applied; for example, sp(14) at scaledDensity
        // 2 is 28 px.
        textSize = ta.getDimension(R.styleable.CommonTabLayout_tl_textsize, sp(14));
        ta.recycle();
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> entities) {
        // Replaces rather than appends: old entities and views are dropped, while currentTab keeps
        // its value.
        tabEntities.clear();
        tabEntities.addAll(entities);
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(v -> {
                // A tap on another tab selects it and then reports it; a tap on the current tab
                // reports only a reselect.
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    /**
     * Does not notify the listener; only taps do.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            // Child i matches entity i because setTabData builds both from the same list.
            CustomTabEntity entity = tabEntities.get(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // An icon id of 0 hides the image, so a title-only tab takes no space for an icon.
            icon.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
            if (iconRes != 0) icon.setImageResource(iconRes);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? textSelectColor : textUnselectColor);
        }
        // Repaints so that the indicator moves under the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // A bar indicatorHeight tall along the bottom edge, spanning the chosen tab from its
            // left to its right.
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }
}
