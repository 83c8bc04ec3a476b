/*
 * Shows the activity-management screen as a pager of fragments under a sliding tab strip. initView
 * reads the showGoodsChangeHardware flag from stored user data, then setupTabs builds either two
 * pages (custom device, custom activity) or only the custom-activity page with the strip hidden.
 * TabPagerAdapter reads the fragments and tabTitles fields, so both must be filled before the
 * adapter is set. Activity results are passed on to every fragment the support fragment manager
 * holds.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.fragment.DevCustomActivityFragment;
import com.albeza.albeza_v2.ui.fragment.DevCustomDeviceFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动管理
 */
@Route(path = "/transfer/DevActivityManageTabAct")
public class DevActivityManageTabAct extends BaseMvpActivity implements OnTabSelectListener {
    private String keyword = "";
    /**
     * Read once, when the activity object is created, from user data kept in shared preferences;
     * both fragments receive this value.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private String[] tabTitles;
    private ArrayList<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;
    private String selectedTab = "0";
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Empty until initView fills it, and setupTabs relies on it being set first.
     */
    private String showGoodsChangeHardware = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_activitys_manage;
    }


    private void setupTabs() {
        // Only the exact string "1" shows the hardware tab; any other value, including null, takes
        // the single-page branch.
        if ("1".equals(showGoodsChangeHardware)) { // 显示硬件
            slidingTabLayout.setVisibility(View.VISIBLE);
            tabTitles = new String[]{"自定义设备", "自定义活动"};
            fragments = new ArrayList<>(tabTitles.length);
            fragments.add(DevCustomDeviceFragment.newInstance(keyword, userNo));
            fragments.add(DevCustomActivityFragment.newInstance(keyword, userNo));
        } else { // 不显示硬件
            slidingTabLayout.setVisibility(View.GONE);
            tabTitles = new String[]{"自定义活动"};
            fragments = new ArrayList<>(tabTitles.length);
            fragments.add(DevCustomActivityFragment.newInstance(keyword, userNo));
        }
        // Built after the lists, because getCount and getPageTitle read fragments and tabTitles
        // directly.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
        // Bundle.getInt returns 0 when the key is missing, so the first tab is chosen by default.
        int selectTab = bundle.getInt("selectTab");
        slidingTabLayout.setCurrentTab(selectTab);
    }

    @Override
    protected String setTitle() {
        return "活动管理";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        showGoodsChangeHardware = UserData.getUserDataInSP().getPubDataBean().getShowGoodsChangeHardware();
        setupTabs();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarding is done here so that fragments receive results from activities that were
        // started through this activity.
        List<Fragment> list = getSupportFragmentManager().getFragments();
       if (list == null){
           return;
       }
        for (Fragment fragment : list) {
            if (fragment != null){
                fragment.onActivityResult(requestCode,resultCode,data);
            }

        }

    }

    /**
     * Serves pages straight from the activity's fragments list and titles from tabTitles, so page
     * count and titles follow whichever branch setupTabs took.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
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
            return tabTitles[position];
        }

    }

}
