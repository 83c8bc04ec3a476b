/*
 * Shows three list fragments in a pager behind a sliding tab strip, and asks a fragment to load
 * its data whenever its page becomes selected. initView creates the fragments, builds the adapter
 * over the shared fragments list and tabTitles array, and connects the tab strip to the pager,
 * which starts hidden. Other code can show or hide the strip and swap the titles through the
 * public methods. A returned result with code 32 switches the strip to the tab index carried in
 * the intent.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.mvp2.CurrentMonthIncomePresenter;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetFragment;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetLimitFragment;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveToolLimitFragment;
import com.albeza.albeza_v2.ui.fragment.limit.BaseLimitFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 限时激活
 */
@Route(path = "/limit/LimitActivesActivity")
@RequiresPresenter(presenter = CurrentMonthIncomePresenter.class)
public class LimitActivesActivity extends BaseMvpActivity implements OnTabSelectListener {
    @BindView(R.id.top_view_lice)
    View topViewLice;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;

    private String title;
    private String[] titlesOne = {"激活达标"};
    private String[] defaultTitles = {"激活达标", "限时激活达标", "限时激活机具"};
    private String[] tabTitles = {"激活达标", "限时激活达标", "限时激活机具"};
    private ArrayList<BaseLimitFragment> fragments;
    private String keyword = "";
    /**
     * Read once when the activity object is constructed, before any lifecycle callback, and passed
     * to every fragment. A change to the stored user later in the activity's life is not picked up
     * here.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private int currentTab = 0;

    private TabPagerAdapter pagerAdapter;
    private BaseLimitFragment activeTargetFragment = null;
    private BaseLimitFragment limitTargetFragment = null;
    private BaseLimitFragment toolFragment = null;

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    public boolean isTabLayoutVisible() {
        return slidingTabLayout.getVisibility() == View.VISIBLE ? true : false;
    }

    public String[] getTitles() {
        return tabTitles;
    }

    public void setTabLayoutVisible(boolean isShow) {
        updateTabLayoutVisibility(isShow);
    }

    /**
     * The visibility checks avoid redundant setVisibility calls. notifyDataSetChanged runs in both
     * branches, so the strip rebuilds its tabs from the pager either way, for example after
     * setTitles has replaced the titles.
     */
    public void updateTabLayoutVisibility(boolean isShow) {
        if (isShow) {
            if (slidingTabLayout.getVisibility() != View.VISIBLE) {
                slidingTabLayout.setVisibility(View.VISIBLE);
            }
            slidingTabLayout.notifyDataSetChanged();
        } else {
            if (slidingTabLayout.getVisibility() == View.VISIBLE) {
                slidingTabLayout.setVisibility(View.GONE);
            }

            slidingTabLayout.notifyDataSetChanged();
        }
    }

    /**
     * Stores the array by reference. getPageTitle indexes it by pager position, so it must have at
     * least as many entries as there are fragments (three after initView).
     */
    public void setTitles(String[] titles) {
        tabTitles = titles;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_limitactives;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvRightTitle.setVisibility(View.GONE);

        // All three fragments get the same empty keyword and the stored user number.
        activeTargetFragment = ActiveThTargetFragment.newInstance(keyword, userNo);
        limitTargetFragment = ActiveThTargetLimitFragment.newInstance(keyword, userNo);
        toolFragment = ActiveToolLimitFragment.newInstance(keyword, userNo);

        // List order fixes the page order and must line up with tabTitles so each page gets its
        // own title.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(activeTargetFragment);
        fragments.add(limitTargetFragment);
        fragments.add(toolFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // With three pages, a limit of two keeps every page attached whichever page is shown, so
        // switching tabs does not recreate the fragment views.
        viewpager.setOffscreenPageLimit(2);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
        slidingTabLayout.setCurrentTab(0);
        // The strip stays hidden until updateTabLayoutVisibility(true) is called.
        slidingTabLayout.setVisibility(View.GONE);
        // Registered after setCurrentTab(0), so any selection triggered by that call is not seen
        // here, and this listener does not ask the first page to load.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Logger.d("==slidingTabLayout======onPageSelected:" + position);

                // position indexes the same fragments list the adapter serves, so the fragment
                // asked to load is the one now on screen.
                BaseLimitFragment selectedFragment = fragments.get(position);
                selectedFragment.loadData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 32: result carrying the tab index to switch to
        if (resultCode == 32 && null != data) {
            // currentTab records the index before the strip switches. An index outside 0..2 is
            // passed through unchecked.
            int tabLayoutIndex = data.getExtras().getInt("tabLayoutIndex");
            currentTab = tabLayoutIndex;
            slidingTabLayout.setCurrentTab(tabLayoutIndex);
        }
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {
        Logger.d("==slidingTabLayout======onTabReselect:position:" + position);
    }


    /**
     * Serves pages straight from the activity's fragments list, so count and order follow that
     * list, and titles follow tabTitles by the same index.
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
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
