/*
 * notifyDataSetChanged builds one tab per title, each a FrameLayout holding a title and a hidden
 * badge. updateTabs then sets each tab's width and padding and colours its title, and onDraw
 * paints the indicator. In pager mode this class listens to the pager, so taps go through
 * setCurrentItem and come back through onPageSelected. In titles mode taps set currentTab
 * directly. Every setter calls updateTabs, so layout changes apply at once.
 */
package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.albeza.common.lib.R;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

/**
 * A scrollable row of text tabs with a line under the chosen one. It follows a ViewPager (titles
 * from the pager's adapter) or stands alone with titles given by setNotViewPager. Tabs share the
 * width equally when tabSpaceEqual is set, take tabWidth when it is set, else their text width with
 * tabPadding on each side.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A non-null value means pager mode, where the tab count, the titles and the starting tab come
     * from the pager.
     */
    private ViewPager viewPager;
    /**
     * Read only when viewPager is null.
     */
    private String[] titles;
    private int currentTab;
    private OnTabSelectListener listener;
    private boolean tabSpaceEqual;
    private float tabWidth;
    private float tabPadding;
    private float indicatorHeight;
    private int textSelectColor;
    private int textUnselectColor;
    private float textSize;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the view's width so that equal-share tabs fill the row.
        setFillViewport(true);
        // Without this onDraw is skipped and no indicator is painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        indicatorPaint.setColor(ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, 0xff4b8ff7));
        indicatorHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, dp(2));
        tabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        tabWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, 0);
        tabPadding = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, dp(20));
        textSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, 0xff333333);
        textUnselectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0xff999999);
        // 14 sp converted to pixels, for example 28 px at scaledDensity 2.
        textSize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textsize, 14 * getResources().getDisplayMetrics().scaledDensity);
        ta.recycle();
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Removing first stops a repeated call from registering this layout twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // The pager's adapter must already be set, because the tab count is read from it.
        notifyDataSetChanged();
    }

    public void setNotViewPager(String[] titles) {
        this.viewPager = null;
        this.titles = titles;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager's titles (or the titles given).
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // In pager mode the count comes from the adapter, otherwise from titles.
        int count = viewPager != null ? viewPager.getAdapter().getCount() : titles.length;
        for (int i = 0; i < count; i++) {
            CharSequence title = viewPager != null ? viewPager.getAdapter().getPageTitle(i) : titles[i];
            FrameLayout tab = new FrameLayout(getContext());
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            titleView.setGravity(Gravity.CENTER);
            tab.addView(titleView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            // A hidden badge view, kept as child 1 for showMsgTv.
            TextView tipView = new TextView(getContext());
            tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tipView.setVisibility(View.GONE);
            tab.addView(tipView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            tabsContainer.addView(tab);
        }
        if (viewPager != null) {
            // In pager mode this takes the pager's current page; in titles mode currentTab keeps
            // its earlier value.
            currentTab = viewPager.getCurrentItem();
        }
        updateTabs();
    }

    private void onTabClick(int position) {
        // In pager mode a tap on another tab moves the pager, whose onPageSelected then updates
        // currentTab; in titles mode it sets currentTab directly. The listener hears onTabSelect
        // afterwards.
        if (currentTab != position) {
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            } else {
                setCurrentTab(position);
            }
            if (listener != null) listener.onTabSelect(position);
        } else if (listener != null) {
            // A tap on the current tab reports only a reselect.
            listener.onTabReselect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            FrameLayout tab = (FrameLayout) tabsContainer.getChildAt(i);
            // Rebuilt on every update so that setters take effect. Equal mode uses weight 1,
            // otherwise tabWidth if positive, otherwise the tab wraps its content. For example,
            // with tabWidth 0, padding 60 px and text 100 px wide, the tab is 220 px.
            LinearLayout.LayoutParams lp = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(tabWidth > 0 ? (int) tabWidth : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tab.setLayoutParams(lp);
            // The padding applies in every mode, including fixed and equal widths.
            tab.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
            ((TextView) tab.getChildAt(0)).setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        // Skipped when the pager is already on that page. Otherwise setCurrentItem also fires
        // onPageSelected, which runs updateTabs a second time.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabs();
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        updateTabs();
    }

    /**
     * @param tabWidth in dp
     */
    public void setTabWidth(float tabWidth) {
        // Stored in pixels: 80 dp at density 2 becomes 160.
        this.tabWidth = dp(tabWidth);
        updateTabs();
    }

    /**
     * @param tabPadding in dp, on each side of a tab
     */
    public void setTabPadding(float tabPadding) {
        // Stored in pixels: 10 dp at density 3 becomes 30.
        this.tabPadding = dp(tabPadding);
        updateTabs();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /**
     * Shows count on the tab at position (see UnreadMsgUtils).
     */
    public void showMsgTv(int position, int count, Drawable background) {
        // Positions past the last tab are ignored.
        if (position < tabsContainer.getChildCount()) {
            // Child 1 is the badge view made in notifyDataSetChanged.
            UnreadMsgUtils.showTv((TextView) ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1), count, background);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tabs in step with swipes; the listener is not called here.
        currentTab = position;
        updateTabs();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // A bottom band indicatorHeight tall under the chosen tab, using the tab's left and
            // right inside the container.
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
