/*
 * Serves pager pages by position from a list held by reference, so the page count is the list's
 * current size at each call.
 */
package com.albeza.albeza_v2.ui.guidepage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter of the guide: one GuidePageFragment a page, in the order PageFrameLayout built them.
 */
public class GuidePagerAdapter extends FragmentPagerAdapter {
    private final List<GuidePageFragment> pages;

    public GuidePagerAdapter(FragmentManager fm, List<GuidePageFragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // Valid positions run from 0 to getCount() - 1; any other index makes the list throw.
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
