/*
 * Shows the materials purchase screen as tabbed pages of goods lists, with an order-list shortcut
 * in the toolbar. initView picks the right-hand toolbar label from stored user flags and requests
 * the tab list. The showGoodsTabs callback then fills the shared tabs list, builds one fragment
 * per recognised tab and calls setupViewPager. The pager adapter reads both the tabs and fragments
 * fields, so they must be filled before setupViewPager runs. After the first tab selection, each
 * tab selection collapses the chosen fragment's dropdown.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.GoodsTabInfo;
import com.albeza.albeza_v2.mvp3.GoodsInfoPresenter;
import com.albeza.albeza_v2.mvp3.GoodsInfoView;
import com.albeza.albeza_v2.mvp3.GoodsTabPresenter;
import com.albeza.albeza_v2.mvp3.GoodsTabView;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.RealNameChecker;
import com.albeza.albeza_v2.util.VersionUtils;
import com.albeza.albeza_v2.ui.fragment.CollapsibleFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.MeetingTicketFragment;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * 物料采购页
 */
@RequiresPresenter(presenter = {GoodsInfoPresenter.class, GoodsTabPresenter.class})
@Route(path = "/home/DevPurchaseActivity")
public class DevPurchaseActivity extends BaseMvpActivity implements GoodsInfoView, GoodsTabView,
        OnTabSelectListener {

    // Presenters declared in @RequiresPresenter; the tab request's result comes back through the
    // GoodsTabView callback showGoodsTabs.
    @InjectPresenter
    private GoodsInfoPresenter purchasePresenter;
    @InjectPresenter
    private GoodsTabPresenter goodsPresenter;
    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;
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
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;


    // Shared with PurchasePagerAdapter, which takes page titles from this list by the same
    // position it uses for fragments.
    private List<GoodsTabInfo.DataBean.TabsBean> tabs = new ArrayList<>();
    private String keyword = "";
    // Read once when the activity object is constructed and handed to every page fragment built in
    // showGoodsTabs.
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private Map<String, Object> queryParams = new HashMap<>();
    private PurchasePagerAdapter pagerAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    private int loadState = 0;
    private String vvLevelFlag = "";
    private String supportMerchantPurchase = "";
    // Lets the first onTabSelect pass without collapsing a dropdown; after that every selection
    // collapses.
    private boolean skipFirstTabSelect = true;
    private ArrayList<CollapsibleFragment> fragments;

    private String lastTitle;

    @OnClick({R.id.tv_rightTitle })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rightTitle:
                // The real-name check only applies when public data exists and the
                // terminal-purchase auth flag is set; a failed check returns without opening the
                // order list.
                if (UserData.getUserDataInSP().getPubDataBean() != null
                        && UserData.getUserDataInSP().getPubDataBean().isAuthPurchaseTerminalStatus()
                ) {
                    if (!RealNameChecker.checkRealNameAuth(this)) {
                        return;
                    }
                }

                // 我的采购订单
                Bundle bundle = new Bundle();
                // The destination is reached by route path, with this flag as the only extra in
                // the bundle.
                bundle.putString("intent_flag", "dev_purchase_path");
                goActivity("/home/PurchaseOrderActs", bundle);
                break;

            default:
                break;
        }
    }




    @Override
    protected void eventOnClick() {

    }




    @Override
    protected String setTitle() {
        return "物料采购";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_purchase;
    }

    @Override
    protected void initData() {

    }




    @Override
    public void showGoodsInfoError(String msg) {

    }

    @Override
    public void showGoodsInfo(BaseGoodsInfo.DataBean bean) {

        if (bean != null) {
            String posCount = bean.getPosCount();
            String matterCount = bean.getMatterCount();
            if (!TextUtils.isEmpty(posCount)) {
                boolean hasPos = MoneyUtils.toDouble(posCount) > 0;
            }

            if (!TextUtils.isEmpty(matterCount)) {
                boolean hasMatter = MoneyUtils.toDouble(matterCount) > 0;
            }
        }




    }

    @Override
    protected void initView() {


        vvLevelFlag = UserData.getUserDataInSP().getVvLevelFlag();
        supportMerchantPurchase = UserData.getUserDataInSP().getPubDataBean().getSupportMerchantPurchase();
        // VersionUtils decides from the level flag and merchant-purchase setting whether the label
        // reads merchant orders or my orders; clicks open the same route either way.
        if (VersionUtils.showMerchantOrders(vvLevelFlag, supportMerchantPurchase)) {
            tvRightTitle.setText("商户订单");
        } else {
            tvRightTitle.setText("我的订单");
        }

        // The pager is not built here; it is only created once the tab response reaches
        // showGoodsTabs.
        goodsPresenter.reqGoodsTabs();


    }


    @Override
    public void showGoodsTabs(GoodsTabInfo.DataBean bean) {
        List<GoodsTabInfo.DataBean.TabsBean> tabs1 = bean.getTabs();
        tabs.clear();
        // The tab strip is shown only for two or more tabs; with exactly one tab the strip is
        // hidden but that tab still gets a page, and with none the pager is empty.
        if (!UuidUtils.isEmpty(tabs1) && tabs1.size() > 1) {
            //  有多个tab
            rlTablayoutContainer.setVisibility(View.VISIBLE);
            tabs.addAll(tabs1);
        } else {
            //  没有或者仅有一个tab
            if (!UuidUtils.isEmpty(tabs1)) {
                tabs.addAll(tabs1);
            }
            rlTablayoutContainer.setVisibility(View.GONE);
        }
        // Rebuilt on every response, so a repeated call replaces all pages.
        fragments = new ArrayList<>(tabs.size());

        // 获取业务层返回的数据后初始化ViewPager
        for (int i = 0; i < tabs.size(); i++) {
            GoodsTabInfo.DataBean.TabsBean tabsBean = tabs.get(i);
            // Mapping: goodsType pos gives DevDatesFragment; matter with subType 1 gives
            // PurchaseDatesFragment; matter with subType 2 or any other subType gives
            // MeetingTicketFragment; any other goodsType adds no page.
            if (TextUtils.equals(tabsBean.getGoodsType(), "pos")) {
                // pos类型数据
                fragments.add(DevDatesFragment.newInstance(keyword, userNo));
            } else if (TextUtils.equals(tabsBean.getGoodsType(), "matter")) {
                // 物料类型数据
                if (TextUtils.equals(tabsBean.getSubType(), "2")) {
                    fragments.add(MeetingTicketFragment.newInstance(keyword, userNo, tabsBean.getSubType()));
                } else if (TextUtils.equals(tabsBean.getSubType(), "1")) {
                    fragments.add(PurchaseDatesFragment.newInstance(keyword, userNo, tabsBean.getSubType()));
                } else {
                    fragments.add(MeetingTicketFragment.newInstance(keyword, userNo, tabsBean.getSubType()));

                }

            }
        }

        setupViewPager();
    }

    @Override
    public void onTabSelect(int position) {
        Logger.d("======onTabSelect:");
        // Guards calls that arrive before the tab response has built the pages.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }

        // 首次选中时不收起
        if (skipFirstTabSelect) {
            skipFirstTabSelect = false;
            return;
        }
        // Position is the newly selected tab, so it is the incoming page's dropdown that
        // collapses.
        fragments.get(position).collapseDropDown();
    }

    @Override
    public void onTabReselect(int position) {

    }

    private void setupViewPager() {

        pagerAdapter = new PurchasePagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // A limit above the tab count keeps every page alive, e.g. 3 tabs give a limit of 4, so
        // switching tabs does not recreate fragments.
        viewpager.setOffscreenPageLimit(tabs.size() + 1);



        // Six or more tabs use content-sized tab widths; five or fewer share the strip width
        // equally.
        if (tabs.size() > 5) {
            slidingTablayout.setTabSpaceEqual(false);
        } else {
            slidingTablayout.setTabSpaceEqual(true);
        }
        // The strip takes its tabs and titles from the pager, so the adapter must be set first.
        slidingTablayout.setViewPager(viewpager);

        slidingTablayout.setOnTabSelectListener(this);
    }




    // Page count comes from fragments and titles from tabs, both read live from the activity's
    // fields.
    private class PurchasePagerAdapter extends FragmentPagerAdapter {




        public PurchasePagerAdapter(FragmentManager fm) {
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
            return tabs.get(position).getTabName();
        }
    }

    // Pops every activity off the shared stack, finishing only the purchase detail, submit-order
    // and pay-mode screens; the others are removed from the stack without being finished.
    private void finishPurchaseFlows() {
        try {
            Stack<Activity> activityStack = ActivityStackManager.getInstance().getActivityStack();
            while (!activityStack.isEmpty()) {
                Activity activity = activityStack.pop();
                if (activity.getClass() == DevPurchaseDetailsActivity.class) {
                    activity.finish();
                }
                if (activity.getClass() == DevPurDetSubmitOrderV3Act.class) {
                    activity.finish();
                }
                if (activity.getClass() == PayModeAct.class) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            // 防止其他情况，导致出错
        }
    }


    private void loadGoodsData() {
        // Clears earlier filters so the request carries only goodsType matter, with the current
        // page number and size (1 and 10 unless changed).
        queryParams.clear();
        queryParams.put("goodsType", "matter");
        purchasePresenter.reqGoodsList(pageNum, pageSize, queryParams);
    }
}
