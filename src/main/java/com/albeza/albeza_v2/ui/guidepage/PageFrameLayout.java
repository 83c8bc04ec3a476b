/*
 * Builds a swipeable guide screen. It creates one GuidePageFragment per layout id inside a
 * ViewPager and overlays a row of indicator dots at the bottom. The layout listens to its own
 * pager: selecting a page updates the dots, and the dots are hidden on the last page. Dragging
 * further while already at rest on the last page fires OnGuideEndListener once. setupPages must
 * run before any page callback, because dotContainer, dotViews and the page list are only filled
 * there. The host context must be a GuidePageActivity.
 */
package com.albeza.albeza_v2.ui.guidepage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.shop_library.utils.LogUtils2;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PageFrameLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

    private int dotOffResId;
    private int dotOnResId;
    private Activity activity;

    /**
     * 指示点的容器布局
     */
    private LinearLayout dotContainer;
    private List<GuidePageFragment> pageFragments = new ArrayList<>();

    /**
     * 指示点视图
     */
    private ImageView[] dotViews = null;
    OnGuideEndListener guideEndListener;
    /**
     * Stops onGuideEnd from firing repeatedly during one drag on the last page. It is cleared
     * after firing and set again when the last page is selected.
     */
    private boolean guideEndArmed = true;///是否允许跳入主页
    /**
     * True only while the user is dragging; onPageScrollStateChanged keeps it up to date.
     */
    private boolean scrolling = false;///是否滚动中

    public PageFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    // 分辨率转换
    public int dpToPx(Context ctx, float dp) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        int mPx = (int) (dp * scale + 0.5f);
        return mPx;
    }


    /**
     * 初始化引导页和指示点
     */
    public void setupPages(int[] layoutids, int dot_on, int dot_off, OnGuideEndListener guideEndListener) {

        this.guideEndListener = guideEndListener;
        this.dotOnResId = dot_on;
        this.dotOffResId = dot_off;
        // The array has one slot per page, but a slot is filled only when dot_on is nonzero.
        dotViews = new ImageView[layoutids.length];
        //指示点的容器布局
        dotContainer = new LinearLayout(getContext());
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(dpToPx(getContext(), 80), dpToPx(getContext(), 20));

        dotContainer.setGravity(Gravity.CENTER);

        frameParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        frameParams.bottomMargin = dpToPx(getContext(), 40);

        dotContainer.setLayoutParams(frameParams);
        dotContainer.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(dpToPx(getContext(), 7), dpToPx(getContext(), 7));
        // These margins are raw pixels and are not converted from dp.
        imageParams.setMargins(10, 4, 10, 4);

        for (int i = 0; i < layoutids.length; i++) {
            GuidePageFragment fragment = new GuidePageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bundle.putInt("count", layoutids.length);
            bundle.putInt("layoutId", layoutids[i]);
            fragment.setArguments(bundle);

            pageFragments.add(fragment);
            if (dot_on != 0) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(dot_on);
                imageView.setLayoutParams(imageParams);
                dotViews[i] = imageView;
                dotContainer.addView(dotViews[i]);
            }
        }

        // This runs before the pager exists, so it only sets the initial dot state; with a single
        // page, page 0 is also the last page, so the dots start hidden.
        setSelectVp(0);

        // This cast throws ClassCastException unless the view was inflated with a
        // GuidePageActivity context.
        GuidePageActivity gpa = (GuidePageActivity) getContext();
        ViewPager viewPager = new ViewPager(getContext());
        // A ViewPager that hosts fragments needs a view id to act as their container.
        viewPager.setId(R.id.id_page);
        viewPager.setAdapter(new GuidePagerAdapter(gpa.getSupportFragmentManager(), pageFragments));
        viewPager.addOnPageChangeListener(this);

        //设置控件的显示
        addView(viewPager);
        addView(dotContainer);

    }


    /**
     * ViewPager中页面的滚动状态改变时调用，state为1表示正在拖动
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager.SCROLL_STATE_DRAGGING; settling (2) and idle (0) both clear the
        // flag.
        if (state == 1) {
            scrolling = true;

        } else {
            scrolling = false;
        }
    }

    /**
     * 这个方法会在屏幕滚动过程中不断被调用
     *
     * @param position             当前页面，及你点击滑动的页面
     * @param positionOffset       当前页面偏移的百分比
     * @param positionOffsetPixels 当前页面偏移的像素位置，偏移的距离
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The dots are made fully transparent while the last page is the left-hand page of the
        // scroll, and made opaque again on any other page.
        if (position == pageFragments.size() - 1) {
            dotContainer.setAlpha(0);
            Logger.d("===========onPageScrolled====position:" + position + "===positionOffset:" + positionOffset + "======positionOffsetPixels" + positionOffsetPixels + "===isScrolling:" + scrolling);

            // This matches only when the last page sits at offset 0 while the user is dragging.
            // For example, with 3 pages, a drag at position 2 with zero offset fires once, then
            // stays disarmed until page 2 is selected again.
            if (position == pageFragments.size() - 1 && positionOffset == 0 && positionOffsetPixels == 0 && scrolling && guideEndArmed) {
                guideEndArmed = false;
                if (guideEndListener != null) {
                    guideEndListener.onGuideEnd();
                }

            }
        } else {
            dotContainer.setAlpha(1);
        }
    }

    /**
     * 当新的页面被选中时调用，及滑动后页面的位置
     */
    @Override
    public void onPageSelected(int position) {
        // Selecting the last page arms the end callback again, so a user who swipes back and
        // returns can trigger it again.
        if (position == pageFragments.size() - 1) {
            guideEndArmed = true;
        }
        setSelectVp(position);
    }

    /**
     * Replaces the listener given to setupPages; passing null disables the end callback.
     */
    public void setOnPageScrollLister(OnGuideEndListener locationChangeListener) {
        this.guideEndListener = locationChangeListener;
    }


    /**
     * 更新指示点的选中状态，最后一页隐藏指示点
     */
    public void setSelectVp(int position) {
        LogUtils2.log("===setSelectVp index:" + position);
        // INVISIBLE rather than GONE keeps the container's space in the FrameLayout while hiding
        // it on the last page.
        if (position == pageFragments.size() - 1) {
            dotContainer.setVisibility(INVISIBLE);
        } else {
            dotContainer.setVisibility(VISIBLE);
        }
        // The selected position gets the "on" image and every other dot gets the "off" image; a
        // zero resource id leaves that dot's image unchanged.
        for (int i = 0; i < dotViews.length; i++) {

            if (i == position) {
                if (dotOnResId != 0) {
                    dotViews[i].setImageResource(dotOnResId);

                }
            } else {
                if (dotOffResId != 0) {
                    dotViews[i].setImageResource(dotOffResId);
                }
            }
        }
    }


    /**
     * Called when the user drags past the last guide page.
     */
    public interface OnGuideEndListener {
        void onGuideEnd();
    }
}
