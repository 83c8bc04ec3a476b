/*
 * Hosts two tabs, one fragment per entry in tabTitles, in a view pager with a sliding tab strip.
 * initView builds both fragments with transferSource and the stored user number, attaches the
 * adapter, and registers this activity as the tab listener. For the primary and partner app
 * variants, bundle values choose the starting tab and whether the strip shows, and set the title
 * when only one feature is on. Selecting a tab posts a ReqEvent naming that tab on AppBus.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.LinearLayout;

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
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.ui.fragment.MerTransferManageDirFragment;
import com.albeza.albeza_v2.ui.fragment.MerTransferManageFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 商户迁移管理
 */
@Route(path = "/transfer/MerTransferManageAct")
public class MerTransferManageAct extends BaseMvpActivity implements OnTabSelectListener{

    @BindView(R.id.ll_details_tab_layout)
    LinearLayout llSlidingTabLayout;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private MerTransferManageAct.TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Passed to both fragments; nothing shown here assigns it, so they receive an empty string.
     */
    private String transferSource = "";
    /**
     * Read from stored user data when the activity object is created.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private String[] tabTitles = new String[]{"商户迁移", "商户迁移记录"};
    /**
     * Updated only by onTabSelect.
     */
    private String selectedTabType = "0"; //(默认)0.商户迁移；1.商户迁移记录
    private boolean transferMerchantFlag = false;//商户迁移功能入口是否展示   transferMerchant
    private boolean transferMerchantRecordFlag = false;//商户迁移记录入口是否展示   transferMerchantRecordShow

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        initTabs();
    }

    private void initTabs() {
        // The fragment order must match tabTitles, index 0 商户迁移 and index 1 商户迁移记录, because the
        // adapter reads both lists by position.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(MerTransferManageFragment.newInstance(transferSource,userNo));
        fragments.add(MerTransferManageDirFragment.newInstance(transferSource,userNo));
        pagerAdapter = new MerTransferManageAct.TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);

        // getInt returns 0 when the key is absent; a successful transfer passes 1.
        int selectTab = bundle.getInt("selectTab");//传入的选中Tab
        // For any other app variant the tab, flags and strip visibility are left untouched.
        if (AppVariant.isPrimaryBrand() || AppVariant.isPartnerBrand()){
            slidingTabLayout.setCurrentTab(selectTab);
            //商户迁移功能入口是否展示   transferMerchant
            transferMerchantFlag = bundle.getBoolean("transferMerchant");
            //商户迁移记录入口是否展示   transferMerchantRecordShow
            transferMerchantRecordFlag = bundle.getBoolean("transferMerchantRecordShow");

            // The strip shows only when both features are on; for example true/false hides it and
            // sets the title 商户迁移, while false/false hides it and leaves the title from the
            // override below.
            if (transferMerchantFlag && transferMerchantRecordFlag){
                llSlidingTabLayout.setVisibility(View.VISIBLE);
            }else {
                llSlidingTabLayout.setVisibility(View.GONE);
                if (transferMerchantFlag && !transferMerchantRecordFlag){//仅开启商户迁移，不显示tab  标题为商户迁移
                    // This call sets the title text; the no-argument setTitle override supplies
                    // the default text instead.
                    setTitle("商户迁移");
                }

                if (!transferMerchantFlag && transferMerchantRecordFlag){//仅开启迁移记录，不显示tab  标题为商户迁移记录
                    setTitle("商户迁移记录");
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_statiss;
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected String setTitle() {
        return "商户迁移管理";
    }

    @Override
    public void onTabSelect(int position) {
        // The event is posted for every position; subscribers tell the tabs apart by the event
        // name.
        ReqEvent reqEvent = new ReqEvent();
        switch (position){
            case 0:
                selectedTabType = "0";
                reqEvent.setEvent("reqEventMerTransfer");//商户迁移
                break;
            case 1:
                selectedTabType = "1";
                reqEvent.setEvent("reqEventMerTransferDir");//商户迁移记录
                break;
        }
        AppBus.getInstance().post(reqEvent);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Serves the prebuilt fragments and tab titles by position; getCount follows the fragment
     * list.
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
