/*
 * Builds a ViewPager adapter from getFragmentList and getTitles, and builds matching tabs from the
 * titles and both icon id arrays. Two listeners then keep the tab and the page in step in both
 * directions. The subclass supplies the view ids, titles, icons and fragments, and is told of tab
 * taps through getCurrentTab.
 */
package com.albeza.common.lib.view._tab;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A screen with a CommonTabLayout over a ViewPager of getFragmentList: choosing a tab turns the
 * pager (and is reported to getCurrentTab), turning the pager chooses the tab.
 */
public abstract class AbstractCommonTabLayout2 extends BaseMvpActivity {

    protected abstract int getCommonTabLayout();

    protected abstract int getCommonViewPager();

    protected abstract int[] getIconSelectIds();

    protected abstract int[] getIconUnselectIds();

    protected abstract String[] getTitles();

    protected abstract void getCurrentTab(int position);

    protected abstract ArrayList<Fragment> getFragmentList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate, so both ids must be in the layout set up by then.
        final CommonTabLayout tabLayout = findViewById(getCommonTabLayout());
        final ViewPager viewPager = findViewById(getCommonViewPager());
        String[] titles = getTitles();
        BaseTabViewPageStateAdapter adapter = new BaseTabViewPageStateAdapter(getSupportFragmentManager());
        adapter.setListFragments(getFragmentList());
        adapter.setTitles(titles);
        viewPager.setAdapter(adapter);
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        // Both icon arrays are indexed by title position, so each must be at least as long as
        // getTitles; they are fetched again on every pass of the loop.
        for (int i = 0; i < titles.length; i++) {
            entities.add(new TabEntity(titles[i], getIconSelectIds()[i], getIconUnselectIds()[i]));
        }
        tabLayout.setTabData(entities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // setCurrentItem fires onPageSelected, which calls setCurrentTab on a tab that is
                // already current. setCurrentTab reports nothing, so the two listeners never loop.
                viewPager.setCurrentItem(position);
                getCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe changes only the tab, and getCurrentTab is not called for it.
                tabLayout.setCurrentTab(position);
            }
        });
    }
}
