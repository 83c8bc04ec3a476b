/*
 * Once the TabLayout has been laid out, sets each tab view's width to the width of its inner text
 * view, removes its padding and gives it fixed left and right margins of 60dp. Posting waits until
 * the tab views exist and have been measured. The text view is read by reflection from a private
 * field named mTextView; if that field is missing, the first tab throws, and the adjustment stops
 * with a printed stack trace.
 */
package com.albeza.albeza_v2.util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.utils.DensityUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

/**
 * 修改TabLayout 指示器的宽度,使其等于文字的宽度.
 */
public final class TabLayoutUtil {

    public static void adjustTabPadding(TabLayout tabLayout) {
        final TabLayout tabLs = tabLayout;
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Treats the first child as the LinearLayout strip that holds the tab views.
                    LinearLayout ll_tab = (LinearLayout) tabLs.getChildAt(0);
                    int dp10 = DensityUtils.dp2px(60, tabLs.getContext());
                    for (int i = 0; i < ll_tab.getChildCount(); i++) {
                        View child = ll_tab.getChildAt(i);
                        Field textview = child.getClass().getDeclaredField("mTextView");
                        textview.setAccessible(true);
                        TextView tv = (TextView) textview.get(child);
                        child.setPadding(0, 0, 0, 0);
                        //测量tab的宽度
                        int tabWidth = tv.getWidth();
                        // A text view that has not been laid out reports width 0, so an
                        // unconstrained measure supplies its natural width instead.
                        if (tabWidth == 0) {
                            tv.measure(0, 0);
                            tabWidth = tv.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        params.width = tabWidth;
                        int left = dp10;
                        int right = dp10;
                        params.leftMargin = left;
                        params.rightMargin = right;
                        child.setLayoutParams(params);
                        child.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
