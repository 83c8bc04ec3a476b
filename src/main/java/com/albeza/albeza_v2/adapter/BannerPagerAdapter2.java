/*
 * Builds a looping banner for a ViewPager by placing a copy of the last item in front and a copy
 * of the first item at the end. For items [A,B,C] the list becomes [C,A,B,C,A], and the pager
 * opens on index 1 (A). All page views are created once in the constructor and reused by
 * instantiateItem and destroyItem. The adapter also listens to its own pager: onPageSelected
 * records the current index, and onPageScrolled works out the scroll direction and calls
 * handleEdgeScroll. When a drag passes halfway while the pager is on a copy, handleEdgeScroll
 * jumps without animation to the matching real page.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import com.orhanobut.logger.Logger;

public abstract class BannerPagerAdapter2<T> extends PagerAdapter implements ViewPager.OnPageChangeListener {

    protected Context context;
    protected ArrayList<View> views;
    private int currentPosition = 0;
    /**
     * Pixel offset from the previous scroll callback, compared with the next one to find the
     * direction. It starts at -1, so the first nonzero offset counts as increasing.
     */
    private int lastOffset = -1;
    private boolean scrollingLeft = true;
    /**
     * edgeReset and edgeSwitched let one drag cause at most one jump: after a jump, no other jump
     * happens until the offset falls back to 0.5 or below.
     */
    private boolean edgeReset = true;   //为了避免多次的切换
    private boolean edgeSwitched = false;    //为了避免多次的切换

    /**
     * 持有ViewPager的引用，用于在首尾边界处切换页面
     */
    protected ViewPager viewPager;

    /**
     * 构造方法
     * 1、构造首先生成我们的所有的viewList
     * 2、然后为viewPager设置adapter
     *
     * @param context
     * @param datas    数据
     * @param viewPager
     */
    public BannerPagerAdapter2(Context context, ArrayList<T> datas, ViewPager viewPager) {
        super();
        this.context = context;

        views = new ArrayList<View>();
        // Lists with zero or one item get no copies and do not loop. The caller's list is changed
        // in place.
        if (datas.size() > 1) {
            T oldOne = datas.get(datas.size() - 1);
            datas.add(0, oldOne);   //将最后一个位置的数据拷贝到第一个位置

            // After the insert at index 0, index 1 holds the original first item.
            T latestOne = datas.get(1);
            datas.add(latestOne);   //将第一个位置的数据拷贝到最后一个位置
        }

        for (int i = 0; i < datas.size(); i++) {
            T data = datas.get(i);
            // The views must exist before setAdapter, because the pager calls getCount and
            // instantiateItem right away.
            View view = createPageView(data, i);
            views.add(view);
        }
        this.viewPager = viewPager;
        this.viewPager.setAdapter(this);
        this.viewPager.addOnPageChangeListener(this);
        // Index 1 is the first real page, not the copy at index 0.
        this.viewPager.setCurrentItem(1,false);
    }

    /**
     * 需要子类实现的方法——即返回我们的条目view
     *
     * @param items
     * @return
     */
    protected abstract View createItemView(T items);

    /**
     * 生成PageView
     *
     * @param data
     * @param position
     * @return
     */
    protected abstract View createPageView(T data, int position);

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.d("=====onPageScrolled::position" + position);
        Logger.d("=====onPageScrolled::positionOffset" + positionOffset + "positionOffsetPixels:" + positionOffsetPixels);
        if (positionOffset != 0) {
            // If the offset grew since the last call, scrollingLeft is true; if it stayed the same
            // or shrank, it is false.
            if (lastOffset >= positionOffsetPixels) {
                scrollingLeft = false;
            } else if (lastOffset < positionOffsetPixels) {
                scrollingLeft = true;
            }
            handleEdgeScroll(positionOffset, scrollingLeft);
        }
        lastOffset = positionOffsetPixels;
    }

    private void handleEdgeScroll(float positionOffset, boolean scrollingLeft) {
        Logger.d("========setIndiactorView:currentPosition:" + currentPosition + "==isLeft:" + scrollingLeft);
        // Below the halfway point, the switch guard is cleared so the next pass over 0.5 can jump
        // again.
        if (positionOffset <= 0.5 && edgeReset == false) {   //当前需要切换，或者不需要切换的情况下，如果这次切换没有重置回来，就可以重置了
            edgeReset = true;
            edgeSwitched = false;
        } else if (positionOffset > 0.5 && edgeSwitched == false) {
            // Jumps without animation from the leading copy to the real last page, or from the
            // trailing copy to the real first page 1.
            if (currentPosition == 0 && scrollingLeft) {
                viewPager.setCurrentItem(views.size() - 2, false);
            } else if (currentPosition == views.size() - 1 && !scrollingLeft) {
                viewPager.setCurrentItem(1, false);
            }
            edgeSwitched = true;
            edgeReset = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // currentPosition is what handleEdgeScroll compares with the copy indexes 0 and
        // views.size()-1.
        currentPosition = position;
        Logger.d("=====onPageSelected::position" + position);
        if (scrollingLeft) {     //此次划动的方向
            Logger.d("onPageScrolled--->左划");
        } else {
            Logger.d("onPageScrolled--->右划");
        }
    }

    // PagerAdatper的必须的几个方法
    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the match.
        return view == object;
    }

    // 销毁一个给定索引position处的View 移除ViewPager中对应的view
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Logger.d("=====destroyItem::position" + position);
        // Only detaches the view; it stays in views and is added again the next time the page is
        // needed.
        container.removeView(views.get(position));
    }

    // 实例化由positon给定处的view对象
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.d("=====instantiateItem::position" + position);
        container.addView(views.get(position));
        return views.get(position);
    }

}
