/*
 * A ViewPager with only the two standard constructors, the second used when inflated from XML. It
 * adds no behaviour beyond ViewPager.
 */
package com.albeza.common.lib.view.loopevp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager under the app's image carousels; the carousel turns back to the first page itself.
 */
public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
