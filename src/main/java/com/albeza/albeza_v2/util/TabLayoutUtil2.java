/*
 * Gives every tab of a TabLayout an equal share of width and custom side margins by reaching its
 * internal tab strip through reflection.
 */
package com.albeza.albeza_v2.util;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabLayoutUtil2 {

    public static void setTabSpacing(TabLayout tabLayout, int leftMargin, int rightMargin) {
        Class<?> c = tabLayout.getClass();
        Field f = null;
        try {
            // getDeclaredField searches only the runtime class itself, so when the field is absent
            // the error is printed and no tab is changed.
            f = c.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        f.setAccessible(true);
        LinearLayout tabStrip = null;
        try {
            tabStrip = (LinearLayout) f.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Despite its name, dp10 holds leftMargin converted from dp to pixels with the system
        // display metrics and truncated to int; at density 2.0 a value of 10 gives 20 px. dp16
        // likewise holds rightMargin.
        int dp10 = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, leftMargin, Resources.getSystem()
                        .getDisplayMetrics());
        int dp16 = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, rightMargin, Resources.getSystem()
                        .getDisplayMetrics());
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            tabView.setPadding(0, 0, 0, 0);

            // Width 0 with weight 1 makes every tab share the strip equally, and padding is
            // cleared first so that only the margins space the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1.0f);

            params.leftMargin = dp10;
            params.rightMargin = dp16;
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }
}
