/*
 * Shows a strip of nine clickable tabs, one per title, without a ViewPager. initView builds one
 * TitleCardFragment per title, finds the SlidingTabLayout in the window, sizes it and registers
 * this activity as its listener. Selecting or reselecting a tab only shows the tab's position
 * through showError. The inner adapter would serve the same fragment list and titles as pages.
 */
package com.albeza.albeza_v2.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.ViewFindUtils;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.fragment.TitleCardFragment;

import java.util.ArrayList;

@Route(path = "/home/Tab_TestActivity")
public class Tab_TestActivity extends BaseMvpActivity implements OnTabSelectListener {
    /**
     * Filled in initView in the same order as tabTitles, so index i of both refers to the same
     * tab.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Nine titles; both the fragment count and the tab-width choice in initView depend on this
     * length.
     */
    private final String[] tabTitles = {"商品说明", "奖励说明", "视频教程", "常见问题", "app下载", "全部", "待发货", "已发货", "确认收货"};
    private TabPagerAdapter pagerAdapter;

    @Override
    protected void initView() {
        // Creates one fragment per title, so the list ends with as many entries as tabTitles.
        for (String title:tabTitles) { //tab title
            fragments.add(TitleCardFragment.newInstance(title));
        }
        SlidingTabLayout tabLayout_3 = ViewFindUtils.find(getWindow().getDecorView(), R.id.tl_11);
        // With more than four titles each tab gets a fixed width of 80; otherwise only side
        // padding of 22 is applied. With the nine titles above, the fixed-width branch is the one
        // taken.
        if (tabTitles.length>4){
            tabLayout_3.setTabWidth(80);
        }else {
            tabLayout_3.setPadding(22, 0, 22, 0);
        }
        // Builds the tabs straight from the title array, with no pager behind them.
        tabLayout_3.setNotViewPager(tabTitles);
        tabLayout_3.setOnTabSelectListener(this);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_a;
    }

    @Override
    protected String setTitle() {
        return "滑动的tablayout";
    }

    @Override
    public void onTabSelect(int position) {
        // position is the zero-based index into tabTitles, e.g. 0 for the first title.
        showError("onTabSelect position:" + position);
    }

    @Override
    public void onTabReselect(int position) {
        showError("onTabReselect position:" + position);
    }

    /**
     * Pages come from the activity's fragments list and titles from tabTitles, so both must stay
     * the same length.
     */
    private class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on position being below fragments.size(), which equals tabTitles.length when
            // every title got a fragment.
            return tabTitles[position];
        }
    }
}
