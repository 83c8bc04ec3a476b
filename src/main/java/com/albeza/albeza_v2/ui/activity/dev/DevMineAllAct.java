/*
 * Shows the user's devices in three tabs, all, pending activation and activated, each backed by a
 * list fragment in a ViewPager that does not scroll. initView reads the start tab from the bundle,
 * and initData builds the fragments in tab order, clamps the start tab and attaches the adapter.
 * When the tab layout reports a switch, getCurrentTab moves the pager and asks that tab's fragment
 * to refresh.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.h.list.TransferRecordPresenter;
import com.albeza.albeza_v2.ui.fragment.dev.DevActivationFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevBeActivesFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevListBaseFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevMineAllFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备- 我的设备
 */

@Route(path = "/dev/DevMineAllAct")
@RequiresPresenter(TransferRecordPresenter.class)
public class DevMineAllAct extends AbstractCommonTabLayout3 {

    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;//ViewPager

    /**
     * The index in this list must equal the tab index, because getCurrentTab and the adapter both
     * look fragments up by position.
     */
    private List<DevListBaseFragment> fragments;
    /**
     * Bundle.getInt returns 0 when the "selectTab" key is missing, so the first tab is the
     * default.
     */
    private int selectTab = 0;

    private String[] tabTitles;

    public DevMineAllAct() {
        // The number of titles sets the size of the icon arrays, the fragment list's capacity, the
        // clamp bound and the pager's offscreen limit.
        tabTitles = new String[]{"全部", "待激活", "已激活"};
    }

    /**
     * 返回 tab 布局的 id
     */
    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    /**
     * 显示在select tab 的图片
     */
    @Override
    protected int[] getIconSelectIds() {
        // Returns one entry per tab, each left at 0.
        return new int[tabTitles.length];
    }

    /**
     * 显示在 unselect tab 的图片
     */
    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    /**
     * tab 的名字
     */
    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    // 当前选中的 tab
    private int currentTab = 0;

    /**
     * 切换 tab 时同步 ViewPager 并刷新对应页面
     */
    @Override
    protected void getCurrentTab(int tab) {
        // initData must have filled fragments before any tab switch reaches here, since
        // refreshContent is called on fragments.get(tab).
        currentTab = tab;
        viewpager.setCurrentItem(tab);
        fragments.get(tab).refreshContent();
    }

    /**
     * 选中哪一个tab
     */
    @Override
    protected int setCurrentTab() {
        // Gives the base class the tab index that initData copied from selectTab after clamping.
        return currentTab;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        selectTab = bundle.getInt("selectTab");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dev_mine_all;
    }

    @Override
    protected String setTitle() {
        return "我的机具";
    }

    @Override
    protected void initData() {
        // The order of creation fixes positions 0, 1 and 2, which must line up with the titles 全部,
        // 待激活 and 已激活.
        DevListBaseFragment devMineAllFragment = (DevListBaseFragment) DevMineAllFragment.newInstance();
        DevListBaseFragment devBeActivesFragment = (DevListBaseFragment) DevBeActivesFragment.newInstance();
        DevListBaseFragment devActivationFragment = (DevListBaseFragment) DevActivationFragment.newInstance();
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(devMineAllFragment);
        fragments.add(devBeActivesFragment);
        fragments.add(devActivationFragment);

        // The adapter only reads from fragments, so it always hands the pager the same three
        // instances.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragments.get(position);
            }
        };
        Logger.d("mSelectTab:" + selectTab);
        // A start tab of 3 or more, such as 5, is reset to the first tab so the pager and
        // fragments.get never get an out-of-range position.
        if (selectTab >= tabTitles.length) {
            selectTab = 0;
        }
        currentTab = selectTab;
        setCurrentTab();
        viewpager.setAdapter(adapter);
        // A limit of 3 keeps every tab's fragment alive, so switching tabs does not rebuild pages;
        // refreshContent is what reloads their data.
        viewpager.setOffscreenPageLimit(tabTitles.length);
        viewpager.setCurrentItem(selectTab);
    }
}
