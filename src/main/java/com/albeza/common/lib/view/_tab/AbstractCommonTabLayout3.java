/*
 * Builds the tabs from getTitles and both icon id arrays, registers a listener that forwards taps
 * to getCurrentTab, then selects the starting tab. There is no pager here, so the subclass must
 * switch its own content.
 */
package com.albeza.common.lib.view._tab;

import android.os.Bundle;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A screen with a CommonTabLayout: once the screen is set up, the tabs are built from getTitles and
 * the icon ids, setCurrentTab gives the tab shown first, and each newly chosen tab is reported to
 * getCurrentTab.
 */
public abstract class AbstractCommonTabLayout3 extends BaseMvpActivity {

    protected abstract int getCommonTabLayout();

    protected abstract int[] getIconSelectIds();

    protected abstract int[] getIconUnselectIds();

    protected abstract String[] getTitles();

    protected abstract void getCurrentTab(int tab);

    protected abstract int setCurrentTab();

    /**
     * Kept for subclasses and set in onCreate.
     */
    protected CommonTabLayout mTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabLayout = findViewById(getCommonTabLayout());
        String[] titles = getTitles();
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Both icon arrays must be at least as long as the titles array.
            entities.add(new TabEntity(titles[i], getIconSelectIds()[i], getIconUnselectIds()[i]));
        }
        mTabLayout.setTabData(entities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                getCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Done last, after the listener is set. CommonTabLayout.setCurrentTab does not call the
        // listener, so getCurrentTab is not called for the starting tab.
        mTabLayout.setCurrentTab(setCurrentTab());
    }
}
