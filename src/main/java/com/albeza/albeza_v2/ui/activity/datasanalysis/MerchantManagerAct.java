/*
 * Shows merchant records split across three tabs in a pager, titled all, under assessment and
 * assessment ended. initView reads an optional "transType" from the launch bundle, then setupTabs
 * creates one fragment per tab, each given the same keyword, userNo and transType, and wires up
 * the pager adapter and the tab strip. Selecting a tab makes all three fragments refresh their
 * header and only the chosen one reload its content. Every activity result is forwarded to all
 * attached fragments.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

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
import com.albeza.albeza_v2.ui.fragment.MerManagerAllFragment;
import com.albeza.albeza_v2.ui.fragment.MerManagerExaEndFragment;
import com.albeza.albeza_v2.ui.fragment.MerManagerExaIngFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevDetailBaseFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 商户管理页面 : 全部 / 考核达标中 / 考核结束
 */
@Route(path = "/datasanalysis/MerchantManagerAct")
public class MerchantManagerAct extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Index i titles the fragment added i-th in setupTabs; getPageTitle indexes this array
     * directly, so a fourth fragment without a fourth title would throw.
     */
    private String[] tabTitles = {"全部", "考核达标中", "考核结束"};
    /**
     * Created in setupTabs; onTabSelect assumes it holds exactly three fragments.
     */
    private ArrayList<DevDetailBaseFragment> fragments;
    /**
     * Passed unchanged to all three fragments; nothing in this class changes it.
     */
    private String keyword = "";
    private TabPagerAdapter pagerAdapter;
    /**
     * Read once when the activity object is constructed, before initView runs.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private String transType="activation_zy";//传递的类型

    private Drawable placeholderIcon = null;

    private PopupAchievement popupAchievement;


    @Override
    protected String setTitle() {
        return "商户管理";
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_manager;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        //获取上个界面传过来的值
        String sTransType = bundle.getString("transType");
        // isEmpty covers both a missing extra (null) and an empty string, so either case keeps the
        // default "activation_zy".
        if (!TextUtils.isEmpty(sTransType))
            transType = sTransType;


        // Must follow the transType lookup, since each fragment receives transType when it is
        // created.
        setupTabs();
    }

    @Override
    protected void eventOnClick() {

    }


    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list, not from tabTitles.
            return fragments.size();
        }
    }

    private void setupTabs() {
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(MerManagerAllFragment.newInstance(keyword, userNo, transType));
        fragments.add(MerManagerExaIngFragment.newInstance(keyword, userNo, transType));
        fragments.add(MerManagerExaEndFragment.newInstance(keyword, userNo, transType));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This local shadows the fragments field; it holds whatever fragments the manager has
        // attached, not the tab list.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        // Each result goes to every fragment regardless of requestCode, so a fragment has to
        // ignore codes it did not start.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onTabSelect(int position) {
        Logger.d("==========onTabSelect:" + position);
        // Selecting tab 1, for example, refreshes the header of tabs 0, 1 and 2, then the content
        // of tab 1 only.
        fragments.get(0).refreshHeader();
        fragments.get(1).refreshHeader();
        fragments.get(2).refreshHeader();

        fragments.get(position).refreshContent();
    }

    @Override
    public void onTabReselect(int position) {
        Logger.d("==========onTabReselect:" + position);
    }


}
