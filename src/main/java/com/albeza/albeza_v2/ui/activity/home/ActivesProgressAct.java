/*
 * Shows a tabbed activity-progress screen whose pages come from a list of market tab configs.
 * initData reads an optional starting tab from the bundle key "position", and initView asks the
 * presenter to refresh. The list comes back through showMarketShowConfigTabs into showTabs, which
 * builds one fragment and one title per config, plugs them into the pager and tab strip, and
 * restores the remembered tab. onTabSelect keeps that tab current. The pager adapter reads the
 * activity's fragments and tabTitles fields directly, so both must be replaced together.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.mvp2.MarketShowConfigTabPresenter;
import com.albeza.albeza_v2.mvp2.MarketShowConfigTabView;
import com.albeza.albeza_v2.ui.fragment.activesprogress.MarketActivesShowDataFragment;
import com.albeza.albeza_v2.ui.fragment.activesprogress.MarketActivesShowImgFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/***
 * 活动进度：按配置的市场标签分页展示
 */
@Route(path = "/home/ActivesProgressAct")
@RequiresPresenter(presenter = MarketShowConfigTabPresenter.class)
public class ActivesProgressAct extends BaseMvpActivity implements MarketShowConfigTabView, OnTabSelectListener {

    @InjectPresenter
    MarketShowConfigTabPresenter presenter;

    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;
    @BindView(R.id.id_viewpager)
    NoScrollViewPager idViewpager;
    @BindView(R.id.ll_all_container)
    LinearLayout llAllContainer;
    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTabLayout;

    /**
     * Parallel to tabTitles: index i in both describes the same page, and the adapter reads both
     * by position.
     */
    private ArrayList<Fragment> fragments;
    private String[] tabTitles = {};
    private TabPagerAdapter pagerAdapter;
    List<SelectMarketShowConfigTabRsBean.DataBean> configTabs;
    /**
     * Index of the tab to show. It starts at 0, may be set from the launch bundle and follows user
     * selection, so a later reload returns to the last chosen tab while that tab still exists.
     */
    private int currentTab = 0;
    private List<SelectMarketShowConfigTabRsBean.DataBean> tabDataCache = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_active_progress;
    }

    @Override
    protected String setTitle() {
        return "活动进度";
    }

    @Override
    protected void eventOnClick() {

    }

    public void loadData() {
        presenter.onRefreshDone();
    }

    @Override
    protected void initData() {
        if (bundle != null) {
            currentTab = bundle.getInt("position",0);
        }
    }

    @Override
    protected void initView() {
        loadData();
    }

    @Override
    public void onTabSelect(int position) {
        currentTab = position;
    }

    @Override
    public void onTabReselect(int position) {
    }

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

    private void showTabs(List<SelectMarketShowConfigTabRsBean.DataBean> mConfigTabDatas) {
        // An empty or missing list hides the whole content area and leaves the previous pages and
        // titles untouched.
        if (mConfigTabDatas == null || mConfigTabDatas.isEmpty()) {
            llAllContainer.setVisibility(View.GONE);
            return;
        }
        configTabs = mConfigTabDatas;
        fragments = new ArrayList<>(configTabs.size());

        // Refers to the same list as configTabs, not to a copy.
        tabDataCache = configTabs;
        tabTitles = new String[configTabs.size()];

        for (int i = 0; i < configTabs.size(); i++) {
            // A missing market name becomes an empty title, so getPageTitle never returns null.
            tabTitles[i] = !TextUtils.isEmpty(configTabs.get(i).getMarketName()) ? configTabs.get(i).getMarketName() : "";
            SelectMarketShowConfigTabRsBean.DataBean page = configTabs.get(i);
            // 配置了展示图片的用图片页，否则用数据页
            if (!TextUtils.isEmpty(configTabs.get(i).getShowImg())) {
                fragments.add(MarketActivesShowImgFragment.newInstance(page));
            } else {
                fragments.add(MarketActivesShowDataFragment.newInstance(page));
            }
        }
        pagerAdapter = new ActivesProgressAct.TabPagerAdapter(getSupportFragmentManager());
        idViewpager.setAdapter(pagerAdapter);

        // Six or more tabs are not spaced equally; five or fewer are, so 5 tabs get equal spacing
        // and 6 do not.
        if (tabTitles.length > 5) {
            slidingTabLayout.setTabSpaceEqual(false);
        } else {
            slidingTabLayout.setTabSpaceEqual(true);
        }

        slidingTabLayout.setViewPager(idViewpager);
        slidingTabLayout.setOnTabSelectListener(this);
        llAllContainer.setVisibility(View.VISIBLE);
        // Applied only when the saved index is in range: with 3 tabs, a saved position of 3 is
        // ignored and the strip keeps its default.
        if (configTabs.size() > currentTab) {
            slidingTabLayout.setCurrentTab(currentTab);
        }
        // A single tab needs no strip, so its container is hidden while that page still shows.
        if (tabTitles.length <= 1) {
            rlTablayoutContainer.setVisibility(View.GONE);
        } else {
            rlTablayoutContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMarketShowConfigTabs(List<SelectMarketShowConfigTabRsBean.DataBean> mDatas, int count) {
        showTabs(mDatas);
    }
}
