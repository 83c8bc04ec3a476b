/*
 * Feeds a caller-held list of fragments to a ViewPager, one page per fragment, with optional
 * titles.
 */
package com.albeza.common.lib.view._tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments with a title each.
 */
public class BaseTabViewPageStateAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> fragments = new ArrayList<>();
    private String[] titles;

    public BaseTabViewPageStateAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setListFragments(List<? extends Fragment> fragments) {
        // Keeps the given list itself, not a copy; call notifyDataSetChanged after changing it.
        this.fragments = fragments;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragments, not from the titles.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null past the end of titles; for example, with three fragments and two titles,
        // page 2 has no title.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
