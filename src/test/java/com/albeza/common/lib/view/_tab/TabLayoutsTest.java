/*
 * Drives CommonTabLayout and SlidingTabLayout by clicking their tab views and records, through one
 * shared listener, which select and reselect callbacks they fire; the sliding layout is bound to a
 * three-page ViewPager, so clicks and the pager's current item can be checked against each other.
 */
package com.albeza.common.lib.view._tab;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Choosing tabs: the screens' lists switch on what the tab layouts report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabLayoutsTest {

    /**
     * Fresh for each test, because JUnit makes a new instance per test method, so the expected
     * lists start empty.
     */
    private final List<String> events = new ArrayList<>();
    private final OnTabSelectListener recorder = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            events.add("select " + position);
        }

        @Override
        public void onTabReselect(int position) {
            events.add("reselect " + position);
        }
    };

    /**
     * Relies on the layout's first child holding one view per tab, in tab order; clicking that
     * view is how a user picks a tab.
     */
    private static View tab(ViewGroup layout, int position) {
        return ((ViewGroup) layout.getChildAt(0)).getChildAt(position);
    }

    @Test
    public void commonTabsReportANewChoiceAndARepeatedOne() {
        CommonTabLayout layout = new CommonTabLayout(RuntimeEnvironment.getApplication());
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("全部", 0, 0));
        tabs.add(new TabEntity("待激活", 0, 0));
        layout.setTabData(tabs);
        layout.setOnTabSelectListener(recorder);
        tab(layout, 1).performClick();
        // A second click on the already current tab is reported as a reselect, not as a second
        // select.
        tab(layout, 1).performClick();
        assertEquals(1, layout.getCurrentTab());
        assertEquals("[select 1, reselect 1]", events.toString());
    }

    @Test
    public void slidingTabsFollowTheirPager() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "第" + position + "页";
            }
        });
        SlidingTabLayout layout = new SlidingTabLayout(RuntimeEnvironment.getApplication());
        layout.setViewPager(pager);
        layout.setOnTabSelectListener(recorder);
        // The tab count comes from the adapter's getCount.
        assertEquals(3, layout.getTabCount());
        tab(layout, 2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // Moving the pager in code adds no event, and it makes the next click on tab 2 a fresh
        // select rather than a reselect.
        pager.setCurrentItem(0);
        tab(layout, 2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("[select 2, select 2]", events.toString());
    }
}
