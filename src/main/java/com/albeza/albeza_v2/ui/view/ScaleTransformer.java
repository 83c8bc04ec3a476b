/*
 * Implements a ViewPager page transformer that raises a page coming in from the right while it
 * moves toward the center, and resets the vertical offset of every other page to zero.
 */
package com.albeza.albeza_v2.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.7f;
    private static final float MIN_ALPHA = 0.5f;
    private static final float MOVE_Y = 40;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setTranslationY(0);
        } else if (position <= 1) {
            if (position <= 0) {
                page.setTranslationY(0);
            } else {
                // Lift grows as the page nears the center, e.g. position 0.5 gives (1 - 0.5) * -40
                // = -20 px, and position 1 gives 0.
                page.setTranslationY((1 - Math.abs(position)) * -MOVE_Y);
            }
        }
    }
}
