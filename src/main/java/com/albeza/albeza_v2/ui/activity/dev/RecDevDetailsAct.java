/*
 * Shows received-device details as two pages, one per tab, with the tab strip and the pager kept
 * in step. initView reads an optional "transType" extra and builds the two fragments. It then
 * hands them to an inner FragmentPagerAdapter that reads this activity's fragments list and titles
 * array directly, so both must be filled before the adapter is set and must stay the same length.
 * When the extra is "rec_dev_details_team", the second tab opens first.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevDetailMineFragment;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevDetailTeamFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

@Route(path="/dev/RecDevDetailsAct")
public class RecDevDetailsAct extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout detailsTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Tab captions by position: index 0 pairs with the mine fragment and index 1 with the team
     * fragment, in the order initView adds them.
     */
    private String[] titles = {"我的订单","团队订单"};
    private ArrayList<Fragment> fragments;
    private RecDevDetailsPagerAdapter pagerAdapter;
    /**
     * Default starting page. initView replaces it only with a non-empty "transType" extra.
     */
    private String transType="rec_dev_details_my";//rec_dev_details_my,rec_dev_details_team


    @Override
    protected int getContentView() {
        return R.layout.activity_recdevdetails;
    }

    @Override
    protected String setTitle() {
        return "领取机具详情";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A missing or empty value keeps the default, which leaves the pager on tab 0.
        String transTypeStr = bundle.getString("transType");
        if (!TextUtils.isEmpty(transTypeStr)) {
            transType = transTypeStr;
        }

        Fragment devDetailsMineFragment = RecDevDetailMineFragment.newInstance();
        Fragment devDetailsTeamFragment = RecDevDetailTeamFragment.newInstance();

        // Sized from titles so the page count and the caption count match. getPageTitle indexes
        // titles with the same position that getItem uses on this list.
        fragments = new ArrayList<>(titles.length);
        fragments.add(devDetailsMineFragment);
        fragments.add(devDetailsTeamFragment);
        pagerAdapter = new RecDevDetailsPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither fragment is dropped while the other is shown.
        viewpager.setOffscreenPageLimit(2);
        // Links the tab strip to the pager. Tab selections then reach onTabSelect and
        // onTabReselect, which take no action here.
        detailsTabLayout.setViewPager(viewpager);
        detailsTabLayout.setOnTabSelectListener(this);

        // 添加tab栏页面切换的监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only logs the new position; page changes trigger no loading in this activity.
                Logger.d("==slidingTabLayout======onPageSelected:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs after the pager and tab strip are linked, so tab 1 already exists. Any other value,
        // including the default, stays on tab 0.
        if ("rec_dev_details_team".equals(transType)) {
            detailsTabLayout.setCurrentTab(1);
        }
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }


    /**
     * getCount follows the fragments list, so adding a page needs both a new fragment and a
     * matching entry in titles.
     */
    private class RecDevDetailsPagerAdapter extends FragmentPagerAdapter {
        public RecDevDetailsPagerAdapter(FragmentManager fm) {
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

}
