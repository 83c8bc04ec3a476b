/*
 * Shows the user's order list as a pager of order fragments with an optional tab row. Setup builds
 * a single purchase tab and hides the tab row. A first-page request with blank filters then goes
 * to the presenter. Its callback rebuilds the pager into purchase and shipping tabs, picks the
 * visible tab and the row visibility from user-data flags, the list and the incoming bundle, adds
 * a pending-shipment badge and posts a bus event. The fragments and titles lists are shared with
 * the inner adapter, which reads them live by position.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.deliver.TeamPurchaseOrderListPresenter;
import com.albeza.albeza_v2.deliver.TeamPurchaseOrderListView;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.util.VersionUtils;
import com.albeza.albeza_v2.ui.fragment.orderdata.PurchaseOrderFragment;
import com.albeza.albeza_v2.ui.fragment.orderdata.TeamPurchaseOrderFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购订单
 */
@Route(path = "/home/PurchaseOrderActs")
@RequiresPresenter(presenter = TeamPurchaseOrderListPresenter.class)
public class PurchaseOrderIntegralAct extends BaseMvpActivity implements TeamPurchaseOrderListView {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.ll_tablayout_content)
    LinearLayout llTablayoutContent;
    /**
     * Backing list that the adapter reads by position; it must stay the same length as titles,
     * because getPageTitle indexes titles with the same position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private PurchaseOrderPagerAdapter pagerAdapter;
    PurchaseOrderFragment orderFragment;
    private Map<String, Object> queryParams = new HashMap<>();
    private String vvLevelFlag = "";
    private String supportMerchantPurchase = "";
    @InjectPresenter
    TeamPurchaseOrderListPresenter presenter;
    /**
     * Set from the launching bundle; when it equals "dev_purchase_path", both back paths open the
     * device-purchase route before finishing.
     */
    private String intentFlag = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_purchase_orders_integral;
    }

    @Override
    protected String setTitle() {
        return "我的订单";
    }

    /**
     * 填充viewpager
     */
    private void setupViewPager() {
        // Clearing both lists first keeps them index-aligned if setup runs again.
        titles.clear();
        fragments.clear();
        titles.add("采购订单");
        orderFragment = PurchaseOrderFragment.newInstance();
        fragments.add(orderFragment);

        // Creates the adapter that showOrderTabs later notifies, so this must run before any list
        // callback arrives.
        pagerAdapter = new PurchaseOrderPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        //tab为1个时隐藏tab类型
        if (fragments.size() > 1) {
            llTablayoutContent.setVisibility(View.VISIBLE);
        } else {
            llTablayoutContent.setVisibility(View.GONE);
        }
    }

    /**
     * 发货订单列表请求参数
     */

    private void requestOrderList() {
        // Clearing first means no key from an earlier request survives; every filter is then sent
        // as an empty string, so the first page of 10 orders is requested unfiltered.
        queryParams.clear();
        queryParams.put("orderStatus", "");
        queryParams.put("goodsName", "");
        queryParams.put("hardwareNo", "");
        queryParams.put("buyerUserNo", "");
        queryParams.put("buyerUserMobilePhone", "");
        queryParams.put("startCreateTime", "");
        queryParams.put("endCreateTime", "");
        presenter.reqTeamListPurchaseOrder(1, 10, queryParams);
    }

    @Override
    protected void initData() {
        requestOrderList();
    }

    @Override
    public void showListError(String error) {
    }

    @Override
    protected void initView() {
        // getString returns null when the key is absent; the equals checks on intentFlag put the
        // constant first, so null simply fails to match.
        intentFlag = bundle.getString("intent_flag");
        vvLevelFlag = UserData.getUserDataInSP().getVvLevelFlag();
        supportMerchantPurchase = UserData.getUserDataInSP().getPubDataBean().getSupportMerchantPurchase();
        // For merchant-purchase accounts the title changes here, and showOrderTabs later hides the
        // tab row and jumps straight to the shipping tab.
        if (VersionUtils.isMerchantPurchase(vvLevelFlag, supportMerchantPurchase)) {
            setTitle("商户订单");
        }
        setupViewPager();
    }

    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // finish always runs; the extra route is opened first only for the device-purchase
                // entry path.
                if ("dev_purchase_path".equals(intentFlag)) {
                    goTopActivity("/home/DevPurchaseActivity");
                }
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 展示列表
     */
    private void showOrderTabs(List<TeamPurchaseOrdeInfo.DataBean> orderList, int orderBadge) {
        // Rebuilds both lists from scratch into two tabs, position 0 purchase and position 1
        // shipping, then notifies the adapter and re-attaches the tab layout so it reads the new
        // count and titles.
        titles.clear();
        titles.add("采购订单");
        titles.add("发货订单");
        fragments.clear();
        fragments.add(PurchaseOrderFragment.newInstance());
        //传递到管理界面的订单列表原始数据
        fragments.add(TeamPurchaseOrderFragment.newInstance(orderList, orderBadge));
        pagerAdapter.notifyDataSetChanged();
        slidingTabLayout.setViewPager(viewpager);
        //后台控制不同级别代理商是否有【发货采购订单】权限
        if (VersionUtils.isMerchantPurchase(vvLevelFlag, supportMerchantPurchase)) {
            llTablayoutContent.setVisibility(View.GONE);
            slidingTabLayout.setCurrentTab(1);
        } else if (!orderList.isEmpty() && orderList.size() > 0) {
            // Here the list has entries, so the row is shown; a selectTab of "1" opens the
            // shipping tab, and any other value, blank or not, opens the purchase tab.
            llTablayoutContent.setVisibility(View.VISIBLE);
            String selectTab = bundle.getString("selectTab", "");
            //是否从出售采购订单页面
            if (ValueUtils.isNotBlank(selectTab)) {
                if (selectTab.equals("1")) {
                    slidingTabLayout.setCurrentTab(1);
                } else {
                    slidingTabLayout.setCurrentTab(0);
                }
            } else {
                slidingTabLayout.setCurrentTab(0);
            }
        } else {
            // With an empty list the row is hidden and the purchase tab is shown.
            llTablayoutContent.setVisibility(View.GONE);
            slidingTabLayout.setCurrentTab(0);
        }
        // The badge count comes from shared user data, not from orderBadge; for example, a count
        // of 3 puts a 3 on tab index 1, and a count of 0 shows nothing.
        int waitSendOrderCount = UserData.getInstance().getPubDataBean().getWaitSendOrderCount();
        if (slidingTabLayout.getTabCount() > 1 && waitSendOrderCount > 0) {
            slidingTabLayout.showMsgTv(1, waitSendOrderCount, null);
        }
        // Runs after visibility is settled because the posted event depends on whether the row is
        // hidden.
        postTabMsgEvent();
    }


    @Override
    public void showTeamPurchaseOrders(List<TeamPurchaseOrdeInfo.DataBean> orderList, int orderBadge) {
        showOrderTabs(orderList, orderBadge);
    }

    private void postTabMsgEvent() {
        ReqEvent reqEvent = new ReqEvent();
        // Only a hidden row tags the event as reqEventMsgTvShow; otherwise an untagged event is
        // still posted.
        if (llTablayoutContent.getVisibility() == View.GONE) {
            reqEvent.setEvent("reqEventMsgTvShow");
        }
        AppBus.getInstance().post(reqEvent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the key-down of back and returns true, so the default back handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ("dev_purchase_path".equals(intentFlag)) {
                goTopActivity("/home/DevPurchaseActivity");
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Adapter over the activity's own lists; after changing them, notifyDataSetChanged must be
     * called so the pager picks up the new count.
     */
    private class PurchaseOrderPagerAdapter extends FragmentPagerAdapter {
        public PurchaseOrderPagerAdapter(FragmentManager fm) {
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
            return titles.get(position);
        }
    }
}
