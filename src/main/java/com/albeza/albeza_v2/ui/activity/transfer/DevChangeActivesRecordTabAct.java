/*
 * Hosts the change-record pages in a tab strip over a view pager. The device-record tab is added
 * only when the stored showGoodsChangeHardware flag equals "1"; otherwise only the activity-record
 * page is shown and the strip is hidden. initView reads the flag before initTabs builds titles and
 * fragments as parallel arrays, which the pager adapter reads by position. Activity results that
 * arrive here are passed on to every attached fragment.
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
import com.albeza.albeza_v2.ui.fragment.DevChangeActivesRecordActivityFragment;
import com.albeza.albeza_v2.ui.fragment.DevChangeActivesRecordDeviceFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换记录页
 */

@Route(path = "/transfer/DevChangeActivesRecordTabAct")
public class DevChangeActivesRecordTabAct extends BaseMvpActivity implements OnTabSelectListener {
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Holds the same number of pages as titles, in the same order. The adapter indexes both arrays
     * by the same position.
     */
    private ArrayList<Fragment> fragments;
    private DevChangeActivesRecordTabAct.TabPagerAdapter pagerAdapter;
    private String[] titles;
    /**
     * Stays empty in this class and is passed to each fragment as its query argument.
     */
    private String queryParam="";
    /**
     * Read when the activity object is constructed, before initView runs.
     */
    private String userNo=UserData.getUserDataInSP().getUserNo();
    private String tabIndex ="0";
    private String showHardwareTab="";//是否显示设备tab页


    @Override
    protected int getContentView() {
        return R.layout.activity_dev_activitys_manage;
    }

    @Override
    protected String setTitle() {
        return "自定义机具活动记录";
    }


    @Override
    protected void initData() {

    }

    /**
     * 初始化tab页
     */
    private void initTabs(){

        // Any value other than "1", null included, gives the single-page layout.
        if("1".equals(showHardwareTab)){
            slidingTabLayout.setVisibility(View.VISIBLE);
            titles = new String[]{"设备记录","活动记录"};
            fragments = new ArrayList<>(titles.length);
            fragments.add(DevChangeActivesRecordDeviceFragment.newInstance(queryParam,userNo));
            fragments.add(DevChangeActivesRecordActivityFragment.newInstance(queryParam,userNo));
        }else{
            // With only one page there is nothing to switch between, so the strip is hidden.
            slidingTabLayout.setVisibility(View.GONE);
            titles = new String[]{"活动记录"};
            fragments = new ArrayList<>(titles.length);
            fragments.add(DevChangeActivesRecordActivityFragment.newInstance(queryParam,userNo));
        }

        // Created only after fragments and titles are filled, because the adapter reads both
        // fields.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // The strip takes its labels from getPageTitle, which returns entries of titles.
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }


    @Override
    protected void initView() {
        showHardwareTab=UserData.getUserDataInSP().getPubDataBean().getShowGoodsChangeHardware();
        initTabs();

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabSelect(int position) {

    }

    /**
     * Serves pages straight from the activity's fragments list and titles array, so their lengths
     * must agree.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter{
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
            return titles[position];
        }
    }

    /**
     * 把回调结果转给子页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers every fragment attached to this manager, not only the pager's pages.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        // Each fragment gets every result, so each one must check the request code itself.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

}
