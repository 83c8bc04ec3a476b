/*
 * Shows profit statistics in two tabs, by day and by month, each a fragment built from filterKey
 * and userNo. initTabs connects the pager and the tab strip and picks the start tab from the
 * "selectTab" extra. It then posts a ReqEvent on AppBus naming the matching request. Later tab
 * selections post the same kind of event, and the first onTabSelect callback is dropped through
 * skipFirstSelect so the initial request comes only from initTabs.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.fragment.ProfitStatisDaysFragment;
import com.albeza.albeza_v2.ui.fragment.ProfitStatisMonthFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 收益统计
 */
@Route(path = "/datasanalysis/ProfitStatisAct")
public class ProfitStatisAct extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private ArrayList<Fragment> fragments;
    private ProfitStatisPagerAdapter pagerAdapter;
    private String filterKey = "";
    /**
     * Read once when the activity object is created, from the user data stored in shared
     * preferences.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();

    /**
     * Indexes must match the order of fragments: 0 is days and 1 is month.
     */
    private String[] tabTitles = {"日维度", "月维度"};

    /**
     * "0" for days and "1" for month; it changes only in onTabSelect.
     */
    private String selectedDimension = "0";

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_statis;
    }

    @Override
    protected String setTitle() {
        return "收益统计";
    }

    @Override
    protected void initView() {
        initTabs();
    }

    @Override
    protected void initData() {
    }

    private void initTabs() {
        // Fragment order fixes the tab mapping that both onTabSelect and the pager adapter rely
        // on.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(ProfitStatisDaysFragment.newInstance(filterKey, userNo));
        fragments.add(ProfitStatisMonthFragment.newInstance(filterKey, userNo));
        pagerAdapter = new ProfitStatisPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);

        String selectTab = bundle.getString("selectTab");

        ReqEvent req = new ReqEvent();
        // Only the exact string "1" opens the month tab; null, empty or any other value opens the
        // day tab.
        if (!TextUtils.isEmpty(selectTab) && selectTab.equals("1")) {
            req.setEvent("reqProfitStatisMonth");
            slidingTabLayout.setCurrentTab(1);
        } else {
            req.setEvent("reqProfitStatisDay");
            slidingTabLayout.setCurrentTab(0);
        }
        AppBus.getInstance().post(req);
    }

    @Override
    public void onTabSelect(int position) {
        // Ignores callbacks that arrive before the fragment list exists.
        if (null == fragments || fragments.isEmpty()) {
            return;
        }
        // The first callback after setup is consumed without posting, so initTabs' own post is the
        // only initial request.
        if (skipFirstSelect) {
            skipFirstSelect = false;
            return;
        }

        Logger.d("==ProfitStatisAct=onTabSelect:" + position);

        ReqEvent req = new ReqEvent();
        switch (position) {
            case 0:
                selectedDimension = "0";
                req.setEvent("reqProfitStatisDay");
                break;
            case 1:
                selectedDimension = "1";
                req.setEvent("reqProfitStatisMonth");
                break;
        }
        AppBus.getInstance().post(req);
    }

    /**
     * Starts true and is cleared by the first onTabSelect call.
     */
    private boolean skipFirstSelect = true;

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Serves the fixed fragment list and its titles by position. The count comes from fragments,
     * so tabTitles needs at least as many entries.
     */
    private class ProfitStatisPagerAdapter extends FragmentPagerAdapter {

        public ProfitStatisPagerAdapter(FragmentManager fm) {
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
            return tabTitles[position];
        }
    }

    @Override
    protected void eventOnClick() {
    }
}
