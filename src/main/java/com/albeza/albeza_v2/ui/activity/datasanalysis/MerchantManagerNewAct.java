/*
 * Shows the merchant-management screen as a pager of assessment fragments, and a flag in stored
 * user data decides which fragments appear. initView reads an optional transType override from the
 * launch bundle and the showMerchantGroup flag. initTabs then builds the tab titles and fragment
 * list together and hands them to an inner adapter, which reads both on demand. Activity results
 * arriving here are passed on to every fragment the fragment manager currently holds.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.albeza.albeza_v2.ui.fragment.MerManagerCombinationExaIngFragment;
import com.albeza.albeza_v2.ui.fragment.MerManagerIndependenceExaIngFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevDetailBaseFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户管理 NEW 模块
 */

@Route(path = "/datasanalysis/MerchantManagerNewAct")
public class MerchantManagerNewAct extends BaseMvpActivity implements OnTabSelectListener {
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private String[] tabTitles;
    private MerchantManagerNewAct.TabPagerAdapter tabAdapter;
    private String searchKey = "";
    /**
     * Read once, when the activity object is created, from the user data kept in shared
     * preferences.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo(); //登陆人user_no

    private PopupAchievement popupAchievement;
    private Drawable background = null;

    // 适配器的fragment容器
    private ArrayList<DevDetailBaseFragment> fragments;

    private String transType = "activation_zy"; //交易类型，默认 activation_zy，可由参数 transType 覆盖
    private String showMerchantGroup = "";  //是否显示商户组合考核，"1" 显示

    @Override
    protected void initView() {
        Bundle b = bundle;
        // A missing or empty value leaves transType at "activation_zy".
        String bt = b.getString("transType");
        if(!TextUtils.isEmpty(bt)){
            transType = bt;
        }
        showMerchantGroup = UserData.getUserDataInSP().getPubDataBean().getShowMerchantGroup();

        initTabs();
    }

    private void initTabs() {

        //是否显示组合考核
        if("1".equals(showMerchantGroup)){
            tabTitles = new String[]{"独立考核", "组合考核"};
            slidingTabLayout.setVisibility(View.VISIBLE);
            fragments = new ArrayList<>(tabTitles.length);
            // searchKey is always the empty string here, so every fragment starts with no search
            // filter.
            fragments.add(MerManagerIndependenceExaIngFragment.newInstance(searchKey,userNo, transType));
            fragments.add(MerManagerCombinationExaIngFragment.newInstance(searchKey,userNo, transType));
        }else {
            tabTitles = new String[]{"独立考核"};
            slidingTabLayout.setVisibility(View.GONE);
            fragments = new ArrayList<>(tabTitles.length);
            fragments.add(MerManagerIndependenceExaIngFragment.newInstance(searchKey,userNo, transType));
        }

        // Created only after both arrays are filled, because getCount and getPageTitle read them
        // directly.
        tabAdapter = new MerchantManagerNewAct.TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(tabAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_manager;
    }

    @Override
    protected String setTitle() {
        return "商户管理";
    }

    @Override
    public void onTabSelect(int position) {
        Logger.d("==========onTabSelect:" + position);
    }

    @Override
    public void onTabReselect(int position) {
        Logger.d("==========onTabReselect:" + position);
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 将结果转发给当前已添加的各个 Fragment
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList==null){
            return;
        }
        for (Fragment f: fragmentList) {
            if(f!=null){
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
