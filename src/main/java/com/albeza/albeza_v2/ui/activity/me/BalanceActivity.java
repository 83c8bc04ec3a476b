/*
 * Shows the user's account balances and a paged list of detail records for whichever account tab
 * is selected. Entry from a "jpush_balance" push asks AccountInfoPresenter for account data, which
 * comes back through showAccount; any other entry reads it from the "newMyAccount" extra. Both
 * paths run showBalances and then initAdapter, whose autoRefresh triggers the first page request.
 * loadProfitDetails turns the current tab into an account number and asks
 * AccountProfitDetailPresenter for a page. Rows come back in showAccountProfitDetail, and the
 * shared pageNo and nextPage fields decide the next page. The withdraw buttons open a withdrawal
 * screen for their own account.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.AccountProfitDetailAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.presenter.account.AccountProfitDetailPresenter;
import com.albeza.albeza_v2.presenter.account.AccountProfitDetailView;
import com.albeza.albeza_v2.presenter.account.BalanceHisJumpPresenter;
import com.albeza.albeza_v2.mvp2.AccountInfoPresenter;
import com.albeza.albeza_v2.mvp2.AccountView;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 余额
 */
@RequiresPresenter(presenter = {BalanceHisJumpPresenter.class, AccountProfitDetailPresenter.class, AccountInfoPresenter.class})
@Route(path = "/me/BalanceActivity")
public class BalanceActivity extends AbstractCommonTabLayout3 implements AccountProfitDetailView, AccountView {

    // Loads pages of detail records for one account number; its answers arrive in
    // showAccountProfitDetail.
    @InjectPresenter
    AccountProfitDetailPresenter accountProfitPresenter;

    // Used only when the screen is opened from a push; its answer arrives in showAccount.
    @InjectPresenter
    AccountInfoPresenter balancePresenter;

    @BindView(R.id.lv_data_mxquery)
    ListView lvDataMxquery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_balance_profit_value)
    TextView tvBalanceProfitValue;
    @BindView(R.id.tv_profit_totx)
    TextView tvProfitTotx;
    @BindView(R.id.rl_balance_profit_container)
    RelativeLayout rlBalanceProfitContainer;
    @BindView(R.id.tv_balance_otheraccount_value)
    TextView tvBalanceOtheraccountValue;
    @BindView(R.id.tv_other_account_totx)
    TextView tvOtherAccountTotx;
    @BindView(R.id.rl_balance_other_account_container)
    RelativeLayout rlBalanceOtherAccountContainer;
    @BindView(R.id.tv_balance_itocaccount_value)
    TextView tvBalanceItocaccountValue;
    @BindView(R.id.tv_itoc_account_totx)
    TextView tvItocAccountTotx;
    @BindView(R.id.rl_balance_itoc_account_container)
    RelativeLayout rlBalanceItocAccountContainer;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;
    // Created in initAdapter, so it exists only after account data has been shown.
    private AccountProfitDetailAdapter adapter;


    // pageNo is the page last requested. nextPage is -1 after a page that had rows; after an empty
    // page it holds that page's number, so the next load-more asks for it again.
    private int pageNo = 1;
    private int pageSize = 10;
    private int nextPage = 1;
    // The account number sent to the presenter under "singleString". params is one shared map, and
    // that key is overwritten before each request.
    private String balanceType = "";
    Map<String, Object> params = new HashMap<>();


    //当前账户余额
    private String itocBalance = "";
    // The account number fields are filled by showBalances. The itoc pair is set only for the itoc
    // role and stays "" otherwise.
    private String itocBalanceNo = "";
    private String itocBalanceLabel = "机构账户余额(元)";

    private String otherBalance = "";
    private String otherBalanceNo = "";
    private String otherBalanceLabel = "其他账户余额(元)";

    private String profitBalance = "";
    private String profitBalanceNo = "";
    private String profitBalanceLabel = "交易分润账户余额(元)";

    /**
     * 切换tab的数量
     */
    private int tabCount = 2;




    private View noDataView;
    private StatusLayoutManager statusLayoutManager;

    private int tabIndex = 0;
    private String emptyText = "";

    private NewMyAccountRsBean.DataBean accountData;

    // Maps the tab index to an account number: 0 is profit, 1 is other, 2 is itoc. Any other index
    // keeps the previous balanceType, and pageNo must be set before calling.
    private void loadProfitDetails() {
        if (currentTab == 0) {
            balanceType = profitBalanceNo;
        } else if (currentTab == 1) {
            balanceType = otherBalanceNo;
        } else if (currentTab == 2) {
            balanceType = itocBalanceNo;
        }
        params.put("singleString", balanceType);
        accountProfitPresenter.queryPage(pageNo, pageSize, params);
    }

    // Stays null until showBalances sets two titles, or three for the itoc role. The tab index
    // order here is the one loadProfitDetails relies on.
    private String[] tabTitles = null;
    private int currentTab = 0;

    /**
     * 展示用户所有账户信息（与机构账户信息）
     */
    private void showBalances() {
        // Only the "itoc" role gets the third account, its tab and its visible balance row. Other
        // roles hide that row and get two tabs.
        if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            itocBalance = accountData.getItocBalance();
            itocBalanceNo = accountData.getItocBalanceNo();
            otherBalance = accountData.getOtherBalance();
            otherBalanceNo = accountData.getOtherBalanceNo();
            profitBalance = accountData.getProfitBalance();
            profitBalanceNo = accountData.getProfitBalanceNo();
            tabCount = 3;
            tabTitles = new String[]{"交易分润账户", "其他账户", "机构账户"};
            rlBalanceItocAccountContainer.setVisibility(View.VISIBLE);
            tvBalanceItocaccountValue.setText(MoneyUtils.formatAmount(MoneyUtils.normalizeAmount(itocBalance)));
        } else {
            otherBalance = accountData.getOtherBalance();
            otherBalanceNo = accountData.getOtherBalanceNo();
            profitBalance = accountData.getProfitBalance();
            profitBalanceNo = accountData.getProfitBalanceNo();
            rlBalanceItocAccountContainer.setVisibility(View.GONE);
            tabCount = 2;
            tabTitles = new String[]{"交易分润账户", "其他账户"};
        }

        rlBalanceProfitContainer.setVisibility(View.VISIBLE);
        tvBalanceProfitValue.setText(MoneyUtils.formatAmount(MoneyUtils.normalizeAmount(profitBalance)));

        rlBalanceOtherAccountContainer.setVisibility(View.VISIBLE);
        tvBalanceOtheraccountValue.setText(MoneyUtils.formatAmount(MoneyUtils.normalizeAmount(otherBalance)));

        // Points balanceType at the profit account so it matches tab 0, the default selection.
        balanceType = profitBalanceNo;
    }

    private String intentFlag = "";

    @Override
    protected void initView() {
        // Inflated with no parent, because it is only ever added as a list footer when a later
        // page comes back empty.
        noDataView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_nodata, null);

        statusLayoutManager = createStatusLayoutManager(lvDataMxquery, "暂无数据~");


        // The bundle comes from the base class. The push path cannot use a passed account object,
        // so it fetches fresh data and builds the list in showAccount.
        intentFlag = bundle.getString("intent_flag", "");
        if (TextUtils.equals(intentFlag, "jpush_balance")) {
            // 推送过来，刷新数据并解析
            balancePresenter.onAction();
        } else {
            accountData = (NewMyAccountRsBean.DataBean) bundle.getSerializable("newMyAccount");
            showBalances();

            // Called after showBalances because the autoRefresh inside it sends a request that
            // needs the account numbers set above.
            initAdapter();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    private void initAdapter() {
        adapter = new AccountProfitDetailAdapter(mContext);
        lvDataMxquery.setAdapter(adapter);
        initRefreshLayout();
        // Opens the chain record for a row, passing its chain transaction id as "txId" and its
        // history number as "baseKey".
        adapter.setBlockchainListener(new AccountProfitDetailAdapter.OnBlockchainClickListener() {
            @Override
            public void onBlockchainClick(AccountProfitDetailRsBean.DataBean data, int pos) {
                String chainTxId = data.getChainTxId();
                String hisNo = data.getHisNo();

                Bundle bundle = new Bundle();
                bundle.putString("txId", chainTxId);
                bundle.putString("baseKey", hisNo);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
    }

    /**
     * 初始化刷新加载
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, page 2 has rows, so nextPage is -1 and this asks for page 3. If
                // page 3 was empty, nextPage is 3 and page 3 is asked for again.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                loadProfitDetails();
                // Closes the load-more animation after a fixed 1000 ms delay, whether or not the
                // response has arrived. onRefresh below does the same.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadProfitDetails();
                refreshLayout.finishRefresh(1000);
            }
        });
        // Fires onRefresh, which resets to page 1; this is the first detail request for the
        // screen.
        refreshLayout.autoRefresh();
    }

    // Builds a status manager for contentLayout: an empty view with the given text on white, the
    // shared error layout, and white default backgrounds. Because it is static, it inflates from
    // the application instance instead of the activity.
    public static StatusLayoutManager createStatusLayoutManager(@NonNull View contentLayout, String emptyText) {
        View emptyView = LayoutInflater.from(SuperApplication.getInstance()).inflate(R.layout.layout_empty_white, null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText(emptyText);
        tv_empty.setBackgroundColor(SuperApplication.getInstance().getResources().getColor(R.color.white));
        return new StatusLayoutManager.Builder(contentLayout)
                .setEmptyLayout(emptyView)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getInstance().getResources().getColor(R.color.white))
                .build();
    }

    // Called on every tab change. It always restarts from page 1 for the newly selected account.
    private void refreshForTab(int selectPosition) {
        Logger.d("========setRefresh:selectPosition:" + selectPosition);
        refreshData();
    }

    private void refreshData() {
        pageNo = 1;
        loadProfitDetails();
    }

    @Override
    public void showAccountProfitDetail(List<AccountProfitDetailRsBean.DataBean> data) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(data));

        // A non-empty page removes any "no more data" footer and sets nextPage to -1, so the next
        // load-more moves forward.
        if (data != null && !data.isEmpty()) {
            lvDataMxquery.removeFooterView(noDataView);
            statusLayoutManager.showSuccessLayout();
            nextPage = -1;
            // Page 1 replaces the whole list, dropping rows from a previous tab or refresh; later
            // pages append.
            if (pageNo == 1) {
                adapter.replaceAll(data);
                lvDataMxquery.setAdapter(adapter);
            } else {
                adapter.addAll(data);
            }
        } else {
            // An empty page records its own number for a retry. Page 1 shows the empty layout; a
            // later page shows the no-data footer under the rows already loaded.
            nextPage = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removing before adding keeps at most one footer when several later pages come
                // back empty.
                lvDataMxquery.removeFooterView(noDataView);
                lvDataMxquery.addFooterView(noDataView);
            }
        }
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
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // The icon arrays hold only zeros, sized to match tabTitles, so they depend on
        // showBalances having run.
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    // Tab selection callback: stores the index that loadProfitDetails reads, then reloads page 1.
    @Override
    protected void getCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        refreshForTab(currentTab);
    }

    @Override
    public void showAccount(NewMyAccountRsBean.DataBean data, int dataSizes) {
        // Null data is ignored, so on the push path the balances and list stay unset.
        if (data == null) {
            return;
        }
        LogUtils2.log("=======showNewMyAccountData：：" + new Gson().toJson(data));
        accountData = data;
        showBalances();

        initAdapter();
    }

    // Each withdraw button opens the same withdrawal route, with its own title and account number.
    // The itoc number is "" for other roles, but that row is hidden for them.
    @OnClick({R.id.tv_itoc_account_totx, R.id.tv_other_account_totx, R.id.tv_profit_totx})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.tv_itoc_account_totx:
                // 机构账户提现
                bundle = new Bundle();
                bundle.putString("title", "机构账户提现");
                bundle.putString("balanceType", itocBalanceNo);
                goActivity("/me/AccountProfitTixianActivity", bundle);
                break;
            case R.id.tv_other_account_totx:
                //其他账户提现
                bundle = new Bundle();
                bundle.putString("title", "其他账户提现");
                bundle.putString("balanceType", otherBalanceNo);
                goActivity("/me/AccountProfitTixianActivity", bundle);
                break;
            case R.id.tv_profit_totx:
                //分润账户提现
                bundle = new Bundle();
                bundle.putString("title", "分润账户提现");
                bundle.putString("balanceType", profitBalanceNo);
                goActivity("/me/AccountProfitTixianActivity", bundle);
                break;
        }
    }
}
