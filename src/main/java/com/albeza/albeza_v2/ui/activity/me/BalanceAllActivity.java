/*
 * Shows a user's account balances (profit-sharing, other, institution and collection accounts) and
 * a paged, filterable list of balance entries for the account picked in a tab bar. initView takes
 * the account data from the newMyAccount extra, or calls a presenter when opened with intent_flag
 * jpush_balance, and setupViews then builds balances, tabs and list in that order. Every list load
 * goes through loadTransList, which maps currentTabIndex to an account number with
 * updateBalanceType and sends the filters; showAccountProfitDetail replaces or appends rows and
 * recomputes the in and out totals. Filters come from a drop-down popup or from a filter page
 * opened for result 101, which first needs the profit types handled in showProfitTypes; tab
 * switches and onActivityResult reset pageIndex to 1 before reloading. Row clicks and push jump
 * data route to transaction, merchant, device, activity or transfer pages, and balance cards open
 * descriptions or the withdrawal page.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.common.lib.view._tab.TabEntity;
import com.albeza.common.lib.view._tab.ViewFindUtils;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AccountProfitDetailAdapter;
import com.albeza.albeza_v2.adapter.BalanceHeaderAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BalanceHisJumpRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.mvp2.AccountInfoPresenter;
import com.albeza.albeza_v2.mvp2.AccountView;
import com.albeza.albeza_v2.mvp2.ProfitTypePresenter;
import com.albeza.albeza_v2.mvp2.ProfitTypeView;
import com.albeza.albeza_v2.presenter.account.AccountProfitDetailPresenter;
import com.albeza.albeza_v2.presenter.account.AccountProfitDetailView;
import com.albeza.albeza_v2.presenter.account.BalanceHisJumpPresenter;
import com.albeza.albeza_v2.presenter.account.BalanceHisJumpView;
import com.albeza.albeza_v2.presenter.account.TransListPresenter;
import com.albeza.albeza_v2.presenter.account.TransListView;
import com.albeza.albeza_v2.profit.MyProfitTypeListPresenter;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.RealNameChecker;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.shop_library.utils.LogUtils2;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {TransListPresenter.class, BalanceHisJumpPresenter.class, AccountProfitDetailPresenter.class, AccountInfoPresenter.class, MyProfitTypeListPresenter.class, ProfitTypePresenter.class})
@Route(path = "/me/BalanceAllActivity")
/**
 * 余额
 */
public class BalanceAllActivity extends BaseMvpActivity implements TransListView, BalanceHisJumpView, AccountProfitDetailView, AccountView, ProfitTypeView {

    // reqTransListByOrderNo is called from a row click and from showBalanceHis, in both cases with
    // the order number under the singleString key.
    @InjectPresenter
    TransListPresenter transQueryPresenter;
    @InjectPresenter
    BalanceHisJumpPresenter accountPresenter;
    // Fetches the paged balance detail list in loadTransList; showAccountProfitDetail renders each
    // page.
    @InjectPresenter
    AccountProfitDetailPresenter balancePresenter;
    // Holds the AccountInfoPresenter; its onAction is called only in initView for the
    // jpush_balance case, where no account data comes in the extras.
    @InjectPresenter
    AccountInfoPresenter balanceHisJumpPresenter;
    // Loads the profit-type options for the filter page; showProfitTypes turns them into
    // autoSelectItems.
    @InjectPresenter
    ProfitTypePresenter profitTypePresenter;

    // Holds balances and account numbers for every account type, from the newMyAccount extra or
    // from showAccount; it must be set before setupViews, since initBalanceInfo reads it without a
    // null check.
    private NewMyAccountRsBean.DataBean accountData;
    private BalanceHeaderAdapter balanceHeaderAdapter;//余额头部适配器

    private View footerView;
    // Created anew each time setupViews runs; updateAmountSummary sums over its full data, not
    // just the latest page.
    private AccountProfitDetailAdapter profitDetailAdapter;
    // pageIndex is the page to request; nextPageIndex is -1 after a page that returned rows,
    // otherwise the last page that came back empty; pageSize stays 10 for every request.
    private int pageIndex = 1, pageSize = 10, nextPageIndex = 1;

    private static final int INITIAL_INDEX = 0;
    private View decorView;
    public CommonTabLayout tabLayoutView;
    // Wraps the detail list so it can swap between the list, the gray empty view and the error
    // view.
    private StatusLayoutManager statusLayoutManager;//布局管理类

    // Reused for every list request; loadTransList clears and refills it each time.
    Map<String, Object> queryParams = new HashMap<>();

    // Amounts and account numbers are copied from accountData as strings; collectBalance is parsed
    // with Double.valueOf for the collection-tab checks, so it must hold a numeric string by then.
    private String itocBalance = "",
            itocBalanceNo = "",
            itocBalanceTitle = "机构账户余额(元)",
            otherBalance = "",
            otherBalanceNo = "",
            otherBalanceTitle = "其他账户余额(元)",
            profitBalance = "",
            profitBalanceNo = "",
            profitBalanceTitle = "分润账户余额(元)",
            collectBalance = "",
            collectBalanceNo = "",
            collectBalanceTitle = "代收润账户余额(元)";

    // Set by initBalanceInfo to the number of tabs it builds: 4 or 3 for itoc users, 3 or 2 for
    // others.
    private int tabCount = 2;//默认2个tab， 机构用户：机构账户、分润账户、其他账户 ； 个人代理用户：分润用户、其他
    private int unusedCounter = 0;
    private String unusedText = "";
    @BindView(R.id.app_coord_layout)
    CoordinatorLayout app_coord_layout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    // tabTitles feeds the tab bar and the filter page, tabTitleList feeds the header grid;
    // initBalanceInfo fills both with the same titles in the same order, and updateBalanceType
    // relies on that order.
    private String[] tabTitles = null;
    private List<String> tabTitleList = new ArrayList<>();
    // openedTabIndex records the tab active when the filter page opened, so onActivityResult can
    // tell whether the user switched tabs there.
    private int openedTabIndex = INITIAL_INDEX, currentTabIndex = INITIAL_INDEX;
    private String intentFlag = "";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.gv_blance_header)
    MyGridView gv_blance_header;

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<AutoSelectItem> autoSelectItems = new ArrayList<>();
    // Handed to the drop-down popup and replaced by the map it returns; resetFilterParams keeps
    // its three keys present with empty values.
    private Map<String, Object> screenParams = new HashMap<>();//查询条件
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    //余额信息
    @BindView(R.id.rl_balance_itoc_account_container)
    RelativeLayout rlBalanceItocAccountContainer;//机构账户
    @BindView(R.id.tv_itoc_account_totx)
    TextView tvItocAccountTotx;//机构账户提现
    @BindView(R.id.tv_balance_itocaccount_value) //机构账户金额
    TextView tvBalanceItocaccountValue;

    @BindView(R.id.rl_balance_other_account_container)
    RelativeLayout rlBalanceOtherAccountContainer;//其他账户
    @BindView(R.id.tv_other_account_totx)
    TextView tvOtherAccountTotx;//其他账户提现
    @BindView(R.id.tv_balance_otheraccount_value)
    TextView tvBalanceOtheraccountValue;//其他账户金额


    @BindView(R.id.rl_balance_profit_container)
    RelativeLayout rlBalanceProfitContainer;//分润账户
    @BindView(R.id.tv_profit_totx)
    TextView tvProfitTotx;//分润账户提现
    @BindView(R.id.tv_balance_profit_value)
    TextView tvBalanceProfitValue;//分润账户金额

    // Sent as singleString in every list query; updateBalanceType rewrites it before each load.
    private String balanceTypeValue = "";//详情请求需要的余额类型：itocBalanceNo, otherBalanceNo, profitBalanceNo

    @BindView(R.id.nested_scrolview)
    NestedScrollView nested_scrolview;

    @BindView(R.id.iv_balance_itocaccount_exp)
    ImageView iv_balance_itocaccount_exp;
    @BindView(R.id.iv_balance_otheraccount_exp)
    ImageView iv_balance_otheraccount_exp;
    @BindView(R.id.iv_balance_profit_exp)
    ImageView iv_balance_profit_exp;

    @BindView(R.id.lv_data_mxquery)
    ScrollListView lvDataMxquery;
    @BindView(R.id.tv_data_more)
    TextView tvDataMore;

    @BindView(R.id.ll_blance_in_amount)
    LinearLayout ll_blance_in_amount;
    @BindView(R.id.tv_blance_in_amount)
    TextView tv_blance_in_amount;

    @BindView(R.id.ll_top_profit)
    LinearLayout ll_top_profit;

    @BindView(R.id.tv_blance_out_amount)
    TextView tv_blance_out_amount;

    private String beginTime = "";//交易开始时间
    private String endTime = "";//交易结束时间

    private String transType = "";// 分润类型
    // Returned by the filter page; onActivityResult reloads when it is "1" or when the tab
    // changed.
    private String screenType = "0";//筛选页返回的操作类型，"1" 时重新查询
    private String inAmountTotal = "0.00";//合计 合计收入金额
    private String outAmountTotal = "0.00";//合计 合计支出金额


    // Its collection-account switch decides, together with collectBalance, whether the collection
    // tab exists.
    private PubDataInfo.DataBean pubData = null;


    /**
     * 加载空布局
     *
     * @param parentView View
     */
    public static StatusLayoutManager buildEmptyStatusManager(@NonNull View parentView, String content) {
        // Uses the application context, which a static method can reach without an activity;
        // content becomes the empty-view text.
        View layout = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_gray, null);
        TextView tv_empty = layout.findViewById(R.id.tv_empty);
        tv_empty.setText(content);
        tv_empty.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.color_F0F1F6));

        // The manager wraps parentView; showAccountProfitDetail calls showEmptyLayout and
        // showSuccessLayout on it to swap between this empty view and the list.
        return new StatusLayoutManager.Builder(parentView).setEmptyLayout(layout)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.color_F0F1F6)).build();
    }

    // 计算并展示合计收入/支出金额
    private void updateAmountSummary() {
        // Totals are recomputed from every row now in the adapter, so calling this after each
        // append keeps them cumulative; rows typed neither IN nor OUT are skipped. Example: rows
        // IN 10.00, OUT 3.50, IN 2.00 give 12.00 in and 3.50 out.
        List<AccountProfitDetailRsBean.DataBean> list = profitDetailAdapter.getData();
        inAmountTotal = "0.00";
        outAmountTotal = "0.00";
        if (list.size() > 0) {
            for (AccountProfitDetailRsBean.DataBean bean : list) {
                if ("IN".equals(bean.getTransType())) {//收入
                    // MoneyUtils.add works on the amount strings, so the totals stay strings until
                    // formatAmount renders them.
                    inAmountTotal = MoneyUtils.add(inAmountTotal, bean.getAmount());
                } else if ("OUT".equals(bean.getTransType())) {//支出
                    outAmountTotal = MoneyUtils.add(outAmountTotal, bean.getAmount());
                }
            }
        }
        tv_blance_in_amount.setText(MoneyUtils.formatAmount(inAmountTotal));
        tv_blance_out_amount.setText(MoneyUtils.formatAmount(outAmountTotal));
    }

    /**
     * 查询分润类型，结果返回后打开筛选页面
     */
    private void requestProfitTypes() {
        // Only asks for the types; showProfitTypes opens the filter page once they arrive, and
        // nothing opens if the list is empty.
        profitTypePresenter.reqProfitTypeList();
    }

    /**
     * 更新分润查询页头部布局，包含账户余额、tab切换等
     */
    private void setupViews() {
        // Order matters: initBalanceInfo sets tabTitles, the account numbers and collectBalance,
        // which initTabEntities and the first load started inside initProfitList both read.
        initBalanceInfo();     // 设置余额展示区域
        initTabEntities();     // 初始化Tab标签
        initProfitList();      // 初始化分润数据列表
    }

    /**
     * 刷新列表
     */
    private void refreshForTab(int selectPosition) {
        // The position is only logged; the load reads currentTabIndex, which getCurrentTab has
        // already stored.
        Logger.d("========setRefresh:selectPosition:" + selectPosition);
        resetAndReload();
    }

    /**
     * 重置分页并重新加载数据
     */
    private void resetAndReload() {
        // Page 1 makes loadTransList clear the adapter and zero the totals before sending the
        // request.
        pageIndex = 1;
        loadTransList();
    }


    /**
     * 弹窗的方式显示描述信息
     *
     * @param flag 0=分润账户，1=其它账户，2=机构账户，3=代收账户
     */
    private void showBalanceDescription(String flag) {
        // Flag 0, or any value other than 1, 2 and 3, keeps this profit-account text.
        String content = "交易的分润收益会入账到该账户。";
        String title = "分润账户说明";
        if ("1".equals(flag)) {
            title = "其他账户说明";
            content = "活动奖励、激活奖励、达标奖励等收益会入账到该账户。";
        } else if ("2".equals(flag)) {
            title = "机构账户说明";
            content = "机构身份额外获得的收益（交易分润、商品货款等）会入账到该账户。";
        } else if ("3".equals(flag)) {
            title = "代收账户说明";
            content = "商城机具、物料货款会入账到该账户。";
        }
        // Tapping outside and Back are both disabled, so only the single button closes the dialog.
        CommonNormalDialog dialog = new CommonNormalDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles(title).setMessage(content);
        dialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // 显示筛选下拉框
    private void showFilterDropDown() {
        // A tap while the drop-down is open acts as a toggle: the list is restored and the
        // drop-down collapses without showing the popup again.
        if (dropDownView != null && dropDownView.isExpanded()) {
            setContentVisible(true);
            dropDownView.collapseDropDown();
            appBarLayout.setExpanded(false);
            return;
        }
        appBarLayout.setExpanded(false);

        // The popup gets the current screenParams and autoSelectItems as the type choices.
        DropDownPopups.showBalancePopup(mContext, dropDownView,
                autoSelectItems,
                screenParams, new DropDownPopups.OnPopupConfirmListener() {
                    @Override
                    public void onConfirm(Map<String, Object> dates) {
                        appBarLayout.setExpanded(false);
                        setContentVisible(true);
                        // The returned map replaces screenParams and must contain non-null
                        // beginTime, endTime and transType, since toString is called on each.
                        screenParams = dates;
                        beginTime = dates.get("beginTime").toString();
                        endTime = dates.get("endTime").toString();
                        transType = dates.get("transType").toString();
                        pageIndex = 1;
                        // autoRefresh fires the refresh listener set in initRefresh, which reloads
                        // page 1 with these filters.
                        refreshLayout.autoRefresh();
                    }
                });
        // Checked after the call so the list is hidden only if the popup actually expanded the
        // drop-down.
        if (dropDownView.isExpanded()) {
            setContentVisible(false);
        }
    }

    /**
     * 初始化Tab标签并设置默认选中的Tab
     */
    private void initTabEntities() {
        // getTitles returns tabTitles, so initBalanceInfo must already have run; the two icon
        // arrays are sized to match it.
        String[] titles = getTitles();
        int[] select = getIconSelectIds();
        int[] unSelect = getIconUnselectIds();
        for (int i = 0, len = titles.length; i < len; i++) {
            tabEntities.add(new TabEntity(titles[i], select[i], unSelect[i]));
        }
        // tabLayoutView is found by R.id.tab_layout, the same id ButterKnife binds to tabLayout.
        tabLayoutView.setTabData(tabEntities);
        tabLayoutView.setOnTabSelectListener(tabSelectListener);

        // Both branches select currentTabIndex: when it equals INITIAL_INDEX the else branch
        // passes 0, which is the same value.
        int defaultIndex = setCurrentTab();
        if (defaultIndex != INITIAL_INDEX) {
            setSelectDefaultIndex(setCurrentTab());
        } else {
            setSelectDefaultIndex(0);
        }
    }

    /**
     * 重置筛选条件并收起筛选面板
     */
    private void collapseFilter() {

        // 重置筛选条件
        resetFilterParams();

        // 收起筛选面板
        if (dropDownView != null && dropDownView.isExpanded()) {
            // The filter values are already cleared above; this step only restores the content
            // when the drop-down was open.
            setContentVisible(true);
            dropDownView.collapseDropDown();
        }
    }

    // While the drop-down covers the content, scrolling, refresh and load-more are turned off so
    // no pull gesture can start a load beneath it; passing true reverses each change.
    private void setContentVisible(boolean visible) {
        if (!visible) {
            nested_scrolview.setNestedScrollingEnabled(false);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableNestedScroll(false);
            refreshLayout.setEnableLoadMore(false);

            // INVISIBLE keeps the totals row's space, while the list, top area and more-text are
            // removed from layout with GONE.
            ll_blance_in_amount.setVisibility(View.INVISIBLE);
            lvDataMxquery.setVisibility(View.GONE);
            ll_top_profit.setVisibility(View.GONE);
            tvDataMore.setVisibility(View.GONE);
        } else {
            nested_scrolview.setNestedScrollingEnabled(true);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableNestedScroll(true);
            refreshLayout.setEnableLoadMore(true);

            ll_blance_in_amount.setVisibility(View.VISIBLE);
            lvDataMxquery.setVisibility(View.VISIBLE);
            ll_top_profit.setVisibility(View.VISIBLE);
            tvDataMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开筛选页面逻辑方法
     */
    private void openScreenPage() {
        appBarLayout.setExpanded(false);
        // Reassigns the activity's inherited bundle field rather than a local one.
        bundle = new Bundle();
        // The current tab is saved so onActivityResult can detect a tab change made on the filter
        // page.
        openedTabIndex = currentTabIndex;
        bundle.putInt("tabLayoutIndex", openedTabIndex);
        bundle.putString("beginTime", beginTime);
        bundle.putString("endTime", endTime);
        bundle.putString("transType", transType);
        // autoSelectItems is always the ArrayList created at its declaration, so the Serializable
        // cast holds.
        bundle.putSerializable("transTypeList", (Serializable) autoSelectItems);
        bundle.putString("screenType", screenType);
        bundle.putStringArray("titles", tabTitles);
        // Request code 101 is the one onActivityResult checks.
        goActivityForResult("/me/BalanceAllScreenActivity", bundle, 101);
    }

    // Maps currentTabIndex to an account number in the tab order built by initBalanceInfo: 0
    // profit, 1 other, then institution for itoc users, with collection last. An index with no
    // matching branch leaves balanceTypeValue unchanged. Example: a non-itoc user with the switch
    // off and collectBalance 0 has two tabs, and index 1 gives otherBalanceNo.
    private void updateBalanceType() {
        if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {//机构用户
            if (pubData != null && "1".equals(pubData.getShowCollectAccountSwitch())) {//显示代收分润账户
                if (currentTabIndex == 0) {//分润账户
                    balanceTypeValue = profitBalanceNo;
                } else if (currentTabIndex == 1) {//其他账户
                    balanceTypeValue = otherBalanceNo;
                } else if (currentTabIndex == 2) {//机构账户
                    balanceTypeValue = itocBalanceNo;
                } else if (currentTabIndex == 3) {//代收账户
                    balanceTypeValue = collectBalanceNo;
                }
            } else {//代收账户余额大于0时显示代收账户
                // Double.valueOf throws unless collectBalance is a numeric string.
                if (Double.valueOf(collectBalance) > 0) {
                    if (currentTabIndex == 0) {//分润账户
                        balanceTypeValue = profitBalanceNo;
                    } else if (currentTabIndex == 1) {//其他账户
                        balanceTypeValue = otherBalanceNo;
                    } else if (currentTabIndex == 2) {//机构账户
                        balanceTypeValue = itocBalanceNo;
                    } else if (currentTabIndex == 3) {//代收账户
                        balanceTypeValue = collectBalanceNo;
                    }
                } else {
                    // Without the collection tab, itoc users only have indices 0 to 2.
                    if (currentTabIndex == 0) {//分润账户
                        balanceTypeValue = profitBalanceNo;
                    } else if (currentTabIndex == 1) {//其他账户
                        balanceTypeValue = otherBalanceNo;
                    } else if (currentTabIndex == 2) {//机构账户
                        balanceTypeValue = itocBalanceNo;
                    }
                }
            }

        } else {//非机构用户
            // Non-itoc users have no institution tab, so index 2 means the collection account
            // here.
            if (pubData != null && "1".equals(pubData.getShowCollectAccountSwitch())) {//显示代收分润账户
                if (currentTabIndex == 0) {
                    balanceTypeValue = profitBalanceNo;
                } else if (currentTabIndex == 1) {
                    balanceTypeValue = otherBalanceNo;
                } else if (currentTabIndex == 2) {
                    balanceTypeValue = collectBalanceNo;
                }
            } else {//代收账户余额大于0时显示代收账户
                if (Double.valueOf(collectBalance) > 0) {
                    if (currentTabIndex == 0) {
                        balanceTypeValue = profitBalanceNo;
                    } else if (currentTabIndex == 1) {
                        balanceTypeValue = otherBalanceNo;
                    } else if (currentTabIndex == 2) {
                        balanceTypeValue = collectBalanceNo;
                    }
                } else {
                    if (currentTabIndex == 0) {
                        balanceTypeValue = profitBalanceNo;
                    } else if (currentTabIndex == 1) {
                        balanceTypeValue = otherBalanceNo;
                    }
                }
            }
        }
    }

    // Each load first derives balanceTypeValue from the current tab, then rebuilds queryParams
    // from scratch so no key from an earlier tab or filter survives.
    private void loadTransList() {
        updateBalanceType();
        queryParams.clear();
        queryParams.put("singleString", balanceTypeValue);//要查询的余额类型： itocBalanceNo, otherBalanceNo, profitBalanceNo
        queryParams.put("createTimeBegin", beginTime);//交易开始时间
        queryParams.put("createTimeEnd", endTime);
        queryParams.put("profitType", transType);//分润类型
        // version is sent as the fixed string "1" with every query.
        queryParams.put("version", "1");

        // Only a first-page load clears the adapter and resets the shown totals; later pages
        // append, and showAccountProfitDetail recomputes totals over all rows.
        if (pageIndex == 1) {

            inAmountTotal = "0.00";
            outAmountTotal = "0.00";

            tv_blance_in_amount.setText(MoneyUtils.formatAmount(inAmountTotal));
            tv_blance_out_amount.setText(MoneyUtils.formatAmount(outAmountTotal));

            profitDetailAdapter.clear();
        }

        // showAccountProfitDetail reads pageIndex when the rows arrive to choose between replacing
        // and appending.
        balancePresenter.queryPage(pageIndex, pageSize, queryParams);

    }

    // Copies balances and account numbers from accountData, then picks tabs by role: itoc users
    // get profit, other and institution, plus collection when the pubData switch is "1" or the
    // collection balance is above 0; others get the same set without institution. Example: an
    // agent with the switch off and collectBalance 0 ends with two tabs and tabCount 2.
    private void initBalanceInfo() {
        if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {//机构用户
            itocBalance = accountData.getItocBalance();
            itocBalanceNo = accountData.getItocBalanceNo();
            otherBalance = accountData.getOtherBalance();
            otherBalanceNo = accountData.getOtherBalanceNo();
            profitBalance = accountData.getProfitBalance();
            profitBalanceNo = accountData.getProfitBalanceNo();
            collectBalance = accountData.getCollectBalance();
            collectBalanceNo = accountData.getCollectBalanceNo();

            // tabCount starts at 4 and drops to 3 only on the branch that leaves out the
            // collection tab.
            tabCount = 4;
            tabTitleList.clear();
            tabTitleList.add("分润账户");
            tabTitleList.add("其他账户");
            tabTitleList.add("机构账户");
            // A switch value of "1" adds the collection tab whatever its balance is.
            if (pubData != null && "1".equals(pubData.getShowCollectAccountSwitch())) {//显示代收分润账户
                tabTitles = new String[]{"分润账户", "其他账户", "机构账户", "代收账户"};
                tabTitleList.add("代收账户");
            } else {//代收账户余额大于0时显示代收账户
                if (Double.valueOf(collectBalance) > 0) {
                    tabTitles = new String[]{"分润账户", "其他账户", "机构账户", "代收账户"};
                    tabTitleList.add("代收账户");
                } else {
                    tabCount = 3;
                    tabTitles = new String[]{"分润账户", "其他账户", "机构账户"};
                }

            }
            rlBalanceItocAccountContainer.setVisibility(View.VISIBLE);
            tvBalanceItocaccountValue.setText(MoneyUtils.formatBalance(MoneyUtils.parseAmount(itocBalance)));

        } else {//个人代理用户 - 无机构账户
            // Institution fields are not copied on this branch, so itocBalance and itocBalanceNo
            // keep whatever they held before.
            otherBalance = accountData.getOtherBalance();
            otherBalanceNo = accountData.getOtherBalanceNo();
            profitBalance = accountData.getProfitBalance();
            profitBalanceNo = accountData.getProfitBalanceNo();
            collectBalance = accountData.getCollectBalance();
            collectBalanceNo = accountData.getCollectBalanceNo();

            rlBalanceItocAccountContainer.setVisibility(View.GONE);

            tabCount = 3;
            tabTitleList.clear();
            tabTitleList.add("分润账户");
            tabTitleList.add("其他账户");
            if (pubData != null && "1".equals(pubData.getShowCollectAccountSwitch())) {//显示代收分润账户
                tabTitles = new String[]{"分润账户", "其他账户", "代收账户"};
                tabTitleList.add("代收账户");
            } else {
                if (Double.valueOf(collectBalance) > 0) {
                    tabTitles = new String[]{"分润账户", "其他账户", "代收账户"};
                    tabTitleList.add("代收账户");
                } else {
                    tabCount = 2;
                    tabTitles = new String[]{"分润账户", "其他账户"};
                }

            }
        }
        rlBalanceProfitContainer.setVisibility(View.VISIBLE);
        tvBalanceProfitValue.setText(MoneyUtils.formatBalance(MoneyUtils.parseAmount(profitBalance)));
        rlBalanceOtherAccountContainer.setVisibility(View.VISIBLE);
        tvBalanceOtheraccountValue.setText(MoneyUtils.formatBalance(MoneyUtils.parseAmount(otherBalance)));
        // The profit account is the starting target; loadTransList replaces it through
        // updateBalanceType before every query.
        balanceTypeValue = profitBalanceNo;//默认
        // Runs last because the header grid is filled from the tabTitleList just built.
        initBalanceHeader(); //头部体现标签
    }

    /**
     * 初始化列表界面处理逻辑
     */
    private void initProfitList() {
        profitDetailAdapter = new AccountProfitDetailAdapter(mContext);
        lvDataMxquery.setAdapter(profitDetailAdapter);

        // initRefresh also starts the first page load, so the adapter must be set on the list
        // before it.
        initRefresh();

        // Blockchain clicks open the chain detail page with the row's chain transaction id and
        // hisNo.
        profitDetailAdapter.setBlockchainListener(new AccountProfitDetailAdapter.OnBlockchainClickListener() {
            @Override
            public void onBlockchainClick(AccountProfitDetailRsBean.DataBean bean, int position) {
                String txId = bean.getChainTxId();
                String baseKey = bean.getHisNo();// 流水的hisNo
                Bundle bundle = new Bundle();
                bundle.putString("txId", txId);
                bundle.putString("baseKey", baseKey);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
        // Clicks resolve in priority order: a reward transfer (rewardTypeNew plus orderNo) first,
        // then jumpType 1, 4 or 3; any other jump type does nothing.
        lvDataMxquery.setOnItemClickListener((parent, view, position, id) -> {
            AccountProfitDetailRsBean.DataBean bean = profitDetailAdapter.getItem(position);
            if (bean == null) return;
            bean.getRewardType();
            String rewardTypeNew = bean.getRewardTypeNew();
            String orderNo = bean.getOrderNo();
            // When rewardTypeNew and orderNo are both non-blank the handler returns here, even if
            // rewardTypeNew is neither "1" nor "2".
            if (ValueUtils.isNotBlank(rewardTypeNew) && ValueUtils.isNotBlank(orderNo)) {
                if ("1".equals(rewardTypeNew)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", bean.getOrderNo());
                    // type is "IN" for rewardTypeNew "1" and "OUT" for "2"; both open the same
                    // transfer reward page.
                    bundle.putString("type", "IN");
                    goActivity("/transfer/TransferRewardPorAct", bundle);
                } else if ("2".equals(rewardTypeNew)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", bean.getOrderNo());
                    bundle.putString("type", "OUT");
                    goActivity("/transfer/TransferRewardPorAct", bundle);
                }
                return;
            }
            // 跳转到交易详情：
            if ("1".equals(bean.getJumpType())) {
                Map<String, Object> map = new HashMap<>();
                // The lookup uses the row's original order number; showTransList handles the
                // lookup result.
                String trxNo = bean.getOrigOrderNo();
                map.put("singleString", trxNo);
                transQueryPresenter.reqTransListByOrderNo(map);
            }
            //商户详情
            else if ("4".equals(bean.getJumpType())) {
                // Assigns the inherited bundle field, while the other branches build local
                // bundles.
                bundle = new Bundle();
                bundle.putString("merchantNo", bean.getData());
                bundle.putString("sn", bean.getSn());
                if (AppVariant.isSpecialVersion()) {
                    goActivity("/datasanalysis/MerchantManagerDetailSpecialAct", bundle);
                } else {
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                }

            }
            //跳转活动详情
            else if ("3".equals(bean.getJumpType())) {
                String rewardId = bean.getData();
                if (TextUtils.isEmpty(rewardId)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Integer.valueOf throws if the data string is not an integer; only an empty value
                // is filtered above.
                bundle.putInt("position", Integer.valueOf(rewardId));
                goActivity("/home/ActivesProgressAct", bundle);
            }


        });
    }

    /**
     * 头部余额
     */
    private void initBalanceHeader() {
        // The header grid receives tabTitleList as its items, so it lists the same accounts as the
        // tabs.
        balanceHeaderAdapter = new BalanceHeaderAdapter(mContext, accountData);
        balanceHeaderAdapter.replaceAll(tabTitleList);
        gv_blance_header.setAdapter(balanceHeaderAdapter);
        balanceHeaderAdapter.setBalanceClickListener(new BalanceHeaderAdapter.OnBalanceClickListener() {
            @Override
            public void onBalanceClick(String fragmentTag, String title, int position) {

                // Clicks are routed by the cell's title text, which must match the strings added
                // in initBalanceInfo; a fragmentTag of balance_image_tig means the info icon, any
                // other tag means withdraw.
                if ("分润账户".equals(title)) {
                    if ("balance_image_tig".equals(fragmentTag)) {//余额说明
                        showBalanceDescription("0");
                    } else {//提现
                        // Real-name verification is required only when pub data exists and
                        // isAuthWithdrawalStatus is true; if RealNameChecker fails, nothing opens.
                        if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthWithdrawalStatus()) {
                            if (!RealNameChecker.checkRealNameAuth(BalanceAllActivity.this)) {
                                return;
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "分润账户提现");
                        // balanceType carries this account's number to the withdrawal page.
                        bundle.putString("balanceType", profitBalanceNo);
                        goActivity("/me/AccountProfitTixianActivity", bundle);
                    }
                } else if ("其他账户".equals(title)) {
                    if ("balance_image_tig".equals(fragmentTag)) {//余额说明
                        showBalanceDescription("1");
                    } else {//提现
                        if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthWithdrawalStatus()) {
                            if (!RealNameChecker.checkRealNameAuth(BalanceAllActivity.this)) {
                                return;
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "其他账户提现");
                        bundle.putString("balanceType", otherBalanceNo);
                        goActivity("/me/AccountProfitTixianActivity", bundle);
                    }
                } else if ("机构账户".equals(title)) {
                    if ("balance_image_tig".equals(fragmentTag)) {//余额说明
                        showBalanceDescription("2");
                    } else {//提现
                        if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthWithdrawalStatus()) {
                            if (!RealNameChecker.checkRealNameAuth(BalanceAllActivity.this)) {
                                return;
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "机构账户提现");
                        bundle.putString("balanceType", itocBalanceNo);
                        goActivity("/me/AccountProfitTixianActivity", bundle);
                    }
                } else if ("代收账户".equals(title)) {
                    if ("balance_image_tig".equals(fragmentTag)) {//余额说明
                        showBalanceDescription("3");
                    } else {//提现
                        if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthWithdrawalStatus()) {
                            if (!RealNameChecker.checkRealNameAuth(BalanceAllActivity.this)) {
                                return;
                            }
                        }
                        Bundle bundle = new Bundle();
                        // Unlike the other three cases, the title here is the account name alone.
                        bundle.putString("title", "代收账户");
                        bundle.putString("balanceType", collectBalanceNo);
                        goActivity("/me/AccountProfitTixianActivity", bundle);
                    }
                }
            }
        });

    }

    /**
     * 重置筛选参数
     */
    private void resetFilterParams() {
        // The three filter fields are cleared, and their keys stay in screenParams with empty
        // values instead of being removed.
        beginTime = "";
        endTime = "";
        transType = "";
        screenParams.clear();
        screenParams.put("beginTime", beginTime);
        screenParams.put("endTime", endTime);
        screenParams.put("transType", transType);
    }


    // Pull-down reloads page 1 and pull-up loads more; the method also triggers the first load
    // itself.
    private void initRefresh() {
        refreshLayout.setHeaderInsetStart(0.0F);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // 下拉刷新事件
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                loadTransList();
                // The refresh indicator closes after a 1000 ms delay, independent of when the
                // response arrives.
                refreshlayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a page with rows nextPageIndex is -1, so the page number advances; after
                // an empty page it holds that page, which is then requested again. Example: page 3
                // empty sets nextPageIndex to 3, and the next pull-up requests page 3.
                if (nextPageIndex == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPageIndex;
                }
                loadTransList();
                refreshlayout.finishLoadMore(1000);
            }
        });

        pageIndex = 1;
        loadTransList();
    }

    @Override
    public void showProfitTypes(List<ProfitTypeListRsBean.DataBean> mDataBean, int count) {
        // A null or empty type list returns without opening the filter page.
        if (mDataBean == null || mDataBean.isEmpty()) {
            return;
        }

        // Cleared first so a repeat response does not duplicate choices; each type becomes a text
        // and value pair.
        autoSelectItems.clear();
        for (ProfitTypeListRsBean.DataBean item : mDataBean) {
            AutoSelectItem autoSelectItem = new AutoSelectItem(item.getText(), item.getValue());
            autoSelectItems.add(autoSelectItem);
        }
        // Opening the filter page here completes the request started by requestProfitTypes.
        openScreenPage();

    }

    @Override
    public void showBalanceHis(BalanceHisJumpRsBean mBalanceHisJumpRsBean) {
        LogUtils2.log("=======showBalanceHisJumpData：：" + new Gson().toJson(mBalanceHisJumpRsBean));
        if (mBalanceHisJumpRsBean == null) {
            return;
        }
        // An unsuccessful response shows its message and stops.
        if (!mBalanceHisJumpRsBean.isSuccess()) {
            showError(mBalanceHisJumpRsBean.getMessage());
            return;
        }
        if (mBalanceHisJumpRsBean.getData() != null) {
            // Jump type 1 looks up the transaction by number, 2 opens device detail by serial
            // number, 3 opens activity progress with the data parsed as an int.
            if ("1".equals(mBalanceHisJumpRsBean.getData().getJumpType())) {// 1-交易明细 2-设备详情 3-奖励活动进度
                String transNo = mBalanceHisJumpRsBean.getData().getData();
                Map<String, Object> map = new HashMap<>();
                map.put("singleString", transNo);
                transQueryPresenter.reqTransListByOrderNo(map);
            } else if ("2".equals(mBalanceHisJumpRsBean.getData().getJumpType())) {
                String sn = mBalanceHisJumpRsBean.getData().getData();
                Bundle bundle = new Bundle();
                bundle.putString("sn",sn);
                goActivity("/dev/DevDetailAct",bundle);
            } else if ("3".equals(mBalanceHisJumpRsBean.getData().getJumpType())) {
                String position = mBalanceHisJumpRsBean.getData().getData();
                if (TextUtils.isEmpty(position)){
                    return;
                }
                Bundle bundle = new Bundle();
                // Integer.valueOf throws if position is not an integer.
                bundle.putInt("position",Integer.valueOf(position));
                goActivity("/home/ActivesProgressAct",bundle);
            } else if ("4".equals(mBalanceHisJumpRsBean.getData().getJumpType())) {

            }

        }
    }

    @Override
    public void showTransList(TransListByOrderNoRsBean data) {
        if (data == null) {
            return;
        }
        // A failed lookup shows the server message; a successful one without data does nothing.
        if (!data.isSuccess()) {
            showError(data.getMessage());
            return;
        } else {
            TransListDayMonthRsBean.DataBean.TransInfoListBean mDataBean = data.getData();
            if (mDataBean == null) {
                return;
            }
            Bundle bundle=new Bundle();
            // The whole transaction bean goes to the detail page as a serialized extra.
            bundle.putSerializable("tradeBean",mDataBean);
            goActivity("/home/TransactionQueryDetailAct",bundle);
        }
    }

    /**
     * 解析返回数据
     *
     * @param list
     */
    @Override
    public void showAccountProfitDetail(List<AccountProfitDetailRsBean.DataBean> list) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(list));
        // An empty page 1 means no rows at all, so the empty layout shows; an empty later page
        // means the end, so the no-data footer is appended. Either way nextPageIndex becomes the
        // current page.
        if (list == null || list.isEmpty()) {
            if (pageIndex == 1) {
                nextPageIndex = pageIndex;//已经是最后一页
                nested_scrolview.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.color_F0F1F6));//防止数据为空时嵌套滚动
                statusLayoutManager.showEmptyLayout();// 无数据界面
                tvDataMore.setVisibility(View.GONE);
            } else {
                nextPageIndex = pageIndex;//已经是最后一页
                // Removing before adding keeps a single footer even after repeated empty pages.
                lvDataMxquery.removeFooterView(footerView);
                lvDataMxquery.addFooterView(footerView);
                tvDataMore.setVisibility(View.GONE);
            }
        } else {
            nested_scrolview.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));//防止数据为空时嵌套滚动
            lvDataMxquery.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            tvDataMore.setVisibility(View.VISIBLE);
            tvDataMore.setText("上拉加载更多");
            // -1 tells onLoadMore to advance to the next page number.
            nextPageIndex = -1;

            if (pageIndex == 1) {
                profitDetailAdapter.replaceAll(list);
                lvDataMxquery.setAdapter(profitDetailAdapter);
            } else {
                profitDetailAdapter.addAll(list);
            }

            // 数据加载完成后统一计算收入/支出合计
            updateAmountSummary();
        }
    }

    // 配置TabLayout的资源Id
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    // Returns currentTabIndex without changing any state; initTabEntities uses it to choose the
    // initial tab.
    protected int setCurrentTab() {
        return currentTabIndex;
    }

    // 初始化Tab的标题
    protected String[] getTitles() {
        return tabTitles;
    }

    // 配置Tab未选中时的图标
    protected int[] getIconUnselectIds() {
        // Icon ids stay at the int default; only the length matters, since initTabEntities indexes
        // these arrays alongside the titles.
        int[] iconUnselectIds = new int[tabTitles.length];
        return iconUnselectIds;
    }

    // 配置Tab选中时的图标
    protected int[] getIconSelectIds() {
        int[] iconSelectIds = new int[tabTitles.length];
        return iconSelectIds;
    }

    /**
     * 定义一个内部类监听器，实现TabSelectListener，当tabLayout切换时才进行刷新
     */
    private final OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Reselecting the current tab does nothing; only a change of tab resets filters and
            // reloads.
            getCurrentTab(position);
        }

        @Override
        public void onTabReselect(int position) {
        }
    };

    // 当Tab位置切换的时候，收起当前展开的区域并刷新列表。
    protected void getCurrentTab(int position) {
        // Stored first because loadTransList, reached through refreshForTab, reads
        // currentTabIndex; collapseFilter clears the time and type filters before that load.
        currentTabIndex = position;
        collapseFilter();
        refreshForTab(position);
    }

    // 设置默认选中的Tab
    protected void setSelectDefaultIndex(int defaultIndex) {
        // The null check covers calls made before initView has looked up tabLayoutView.
        if (tabLayoutView != null) {
            tabLayoutView.setCurrentTab(defaultIndex);
        }
    }

    /**
     * 页面切换时同步TabLayout的选中位置
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // Mirrors a page index onto tabLayoutView's selection.
            tabLayoutView.setCurrentTab(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    //初始化内容
    @Override
    protected void initData() {

        // Seeds screenParams with empty filter values before the popup first reads it.
        resetFilterParams();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_blance;
    }

    @Override
    protected String setTitle() {
        return "余额";
    }

    @Override
    protected void initView() {
        // tabLayoutView is looked up from the window's decor view by the id getCommonTabLayout
        // returns.
        decorView = getWindow().getDecorView();
        tabLayoutView = (CommonTabLayout) ViewFindUtils.find(decorView, getCommonTabLayout());

        // Read before setupViews runs, since initBalanceInfo and updateBalanceType need its
        // collection-account switch.
        pubData = UserData.getUserDataInSP().getPubDataBean();

        // The no-data row that showAccountProfitDetail appends after an empty later page.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata, null);
        statusLayoutManager = buildEmptyStatusManager(lvDataMxquery, "暂无数据");

        // bundle is the inherited extras field; intent_flag defaults to empty when absent.
        intentFlag = bundle.getString("intent_flag", "");
        if (TextUtils.equals(intentFlag, "jpush_balance")) {//直接调用
            // No account data comes with this flag, so the presenter is called and showAccount,
            // which calls setupViews, builds the screen; otherwise the newMyAccount extra is used
            // directly.
            balanceHisJumpPresenter.onAction();
        } else {
            accountData = (NewMyAccountRsBean.DataBean) bundle.getSerializable("newMyAccount");
            setupViews();
        }
    }

    //绑定控件监听
    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with data from the filter page's request code 101 is applied.
        if (resultCode == RESULT_OK && data != null && requestCode == 101) {
            Bundle bundle = data.getExtras();
            // The filter page may return a different tab; it is applied to the tab bar below.
            currentTabIndex = bundle.getInt("tabLayoutIndex");
            beginTime = bundle.getString("beginTime");
            endTime = bundle.getString("endTime");
            transType = bundle.getString("transType");
            screenType = bundle.getString("screenType");
            // tabLayout is the bound view with the same id as tabLayoutView.
            tabLayout.setCurrentTab(currentTabIndex);

            // 若用户切换了Tab，则重置筛选条件（时间和类型），仅保留Tab选择
            if (openedTabIndex != currentTabIndex) {
                // A tab change discards the time and type filters so they do not carry over to
                // another account.
                beginTime = "";
                endTime = "";
                transType = "";
            }

            // 触发查询：筛选类型为"1"或切换了Tab时
            if ("1".equals(screenType) || openedTabIndex != currentTabIndex) {
                // Example: opened on tab 0 and returned on tab 2 with screenType "0", the filters
                // are cleared and page 1 of tab 2 loads; returned on tab 0 with screenType "0",
                // nothing reloads.
                pageIndex = 1;
                loadTransList();
            }
        }
    }

    @Override
    public void showAccount(NewMyAccountRsBean.DataBean accountInfo, int retCode) {
        // A null result leaves the current screen as it is.
        if (accountInfo == null) {
            return;
        }
        LogUtils2.log("=======showNewMyAccountData：：" + new Gson().toJson(accountInfo));
        accountData = accountInfo;
        // Rebuilds balances, tabs and list from the new data.
        setupViews();
    }

    @OnClick({R.id.ll_select, R.id.iv_balance_itocaccount_exp, R.id.iv_balance_otheraccount_exp, R.id.iv_balance_profit_exp,
            R.id.tv_itoc_account_totx, R.id.tv_other_account_totx, R.id.tv_profit_totx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select://筛选
                // Profit types are fetched once; later taps reuse autoSelectItems and open the
                // filter page directly.
                if (autoSelectItems.size() > 0) {
                    openScreenPage();
                } else {
                    requestProfitTypes();                    //先查询分润类型，结果返回后再打开筛选页面
                }
                break;
            case R.id.iv_balance_itocaccount_exp://机构账户说明
                showBalanceDescription("2");
                break;
            case R.id.iv_balance_otheraccount_exp://其它账户说明
                showBalanceDescription("1");
                break;
            case R.id.iv_balance_profit_exp://分润账户说明
                showBalanceDescription("0");
                break;


            // These withdraw buttons apply the same checks as the header grid: real-name
            // verification when isAuthWithdrawalStatus is set, then the withdrawal page with this
            // account's number.
            case R.id.tv_itoc_account_totx: {//机构账户提现
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthWithdrawalStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(this)) {
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "机构账户提现");
                bundle.putString("balanceType", itocBalanceNo);
                goActivity("/me/AccountProfitTixianActivity", bundle);
                break;
            }
            case R.id.tv_other_account_totx: {//其他账户提现
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthWithdrawalStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(this)) {
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "其他账户提现");
                bundle.putString("balanceType", otherBalanceNo);
                goActivity("/me/AccountProfitTixianActivity", bundle);
                break;
            }
            case R.id.tv_profit_totx: {//分润账户提现
                if (UserData.getUserDataInSP().getPubDataBean() != null && UserData.getUserDataInSP().getPubDataBean().isAuthWithdrawalStatus()) {
                    if (!RealNameChecker.checkRealNameAuth(this)) {
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "分润账户提现");
                bundle.putString("balanceType", profitBalanceNo);
                goActivity("/me/AccountProfitTixianActivity", bundle);
                break;
            }
        }
    }
}
