/*
 * Shows a partner data query screen with two independent feeds: a summary of transaction amount,
 * terminal count and active terminal count for a chosen date range, and a paged, filterable list
 * of records. initView prepares the no-data footer, the empty-state manager and the default filter
 * values. initData then attaches the adapter, requests the summary and sets up the refresh layout,
 * which loads page 1. Both requests reuse the queryParams map, clearing it first, and the answers
 * arrive through showTransTotalBy and showTreeTransList. pageNo, nextPage and totalCount carry
 * paging state between load-more gestures and those callbacks.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.base.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ThirdDateListAdapter;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TransTotalByInfo;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.mvp2.TransTotalByPresenter;
import com.albeza.albeza_v2.mvp2.TransTotalByView;
import com.albeza.albeza_v2.mvp2.TreeTransListPresenter;
import com.albeza.albeza_v2.mvp2.TreeTransListView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.shop_library.view.ScrollListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 合作方数据查询
 */
@RequiresPresenter(presenter = {TreeTransListPresenter.class, TransTotalByPresenter.class})
@Route(path = "/home/ThirdDateQueryAct")
public class ThirdDateQueryAct extends BaseMvpActivity implements
        TreeTransListView, TransTotalByView {
    // Sends the paged list request; the activity implements TreeTransListView, whose
    // showTreeTransList receives the pages.
    @PresenterVariable
    TreeTransListPresenter queryPresenter;

    @PresenterVariable
    TransTotalByPresenter totalPresenter;

    @BindView(R.id.ll_top_profit)
    LinearLayout ll_top_profit;
    @BindView(R.id.rl_theday_type)
    RelativeLayout rl_theday_type;
    @BindView(R.id.tv_theday_type)
    TextView tv_theday_type;
    @BindView(R.id.iv_theday_type)
    ImageView iv_theday_type;
    //交易金额
    @BindView(R.id.tv_trans_amount)
    TextView tv_trans_amount;
    //终端总数
    @BindView(R.id.tv_dev_count)
    TextView tv_dev_count;
    //激活数
    @BindView(R.id.tv_dev_jh_count)
    TextView tv_dev_jh_count;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.nested_scrolview)
    NestedScrollView nested_scrolview;
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter;
    @BindView(R.id.lv_data_trade_query)
    ScrollListView lvDataTradeQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_total)
    TextView tvTotal; //共计

    @BindView(R.id.tv_data_more)
    TextView tvDataMore;  //上拉加载更多


    private ThirdDateListAdapter adapter;   //合作方数据查询适配器

    private List<String> selectedTags = new ArrayList<>();

    // Inflated once in initView and reused as the end-of-list marker; it is removed before every
    // add so the list never holds it twice.
    private View footerView;
    // Page being requested or just answered; showTreeTransList reads it to choose between
    // replacing and appending, so it must still hold the requested page when the answer arrives.
    private int pageNo = 1;
    private int pageSize = 10;
    // Holds -1 after a page returned rows, meaning load-more advances pageNo; after an empty page
    // it holds that page's number, so the next load-more asks for the same page again.
    private int nextPage = 1;
    // Total record count reported with page 1; load-more stops once the adapter holds this many
    // rows.
    private int totalCount = 0;
    private StatusLayoutManager statusLayoutManager; //页面切换管理器

    //查询参数
    Map<String, Object> queryParams = new HashMap<>();
    private String searchKey = ""; //关键字搜索
    private String orderBy = "1"; //排序类型
    private String directlyType = ""; //发展方式
    // Filter state handed to the filter popup and replaced by its result; its three value keys
    // feed searchKey, orderBy and directlyType, while the _position keys are not read in this
    // class.
    private Map<Object, String> filterParams = new HashMap<>();//筛选对象


    //alert提示菜单
    private List<SelectItem> selectItems = new ArrayList<>();
    // Sent as the only summary parameter; its initial value matches the 今日 option, and the 累计
    // option sets it to an empty string.
    private String dateType = "day";  //交易日期类型 为合作方交易总概况参数
    private boolean visible = true;


    /**
     * desc:切换列表及刷新控件的显示状态
     */
    private void setListVisible(boolean isShow) {
        // Hidden while the filter drop-down is open: refresh, load-more and nested scrolling are
        // switched off so list gestures cannot start requests behind the panel, and the total
        // label keeps its space via INVISIBLE while the list and header collapse via GONE.
        if (!isShow) {
            nested_scrolview.setNestedScrollingEnabled(false);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableNestedScroll(false);
            refreshLayout.setEnableLoadMore(false);
            tvTotal.setVisibility(View.INVISIBLE);
            lvDataTradeQuery.setVisibility(View.GONE);
            ll_top_profit.setVisibility(View.GONE);
        } else {
            nested_scrolview.setNestedScrollingEnabled(true);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableNestedScroll(true);
            refreshLayout.setEnableLoadMore(true);
            tvTotal.setVisibility(View.VISIBLE);
            lvDataTradeQuery.setVisibility(View.VISIBLE);
            ll_top_profit.setVisibility(View.VISIBLE);
        }
    }

    private void initFilterOptions() {
        // Cleared first so a repeated call does not duplicate the date options; each item pairs a
        // label with the dateType value sent to the summary request.
        selectItems.clear();
        selectItems.add(new SelectItem("本月", "month"));
        selectItems.add(new SelectItem("上月", "preMonth"));
        selectItems.add(new SelectItem("今日", "day"));
        selectItems.add(new SelectItem("累计", ""));

        //筛选参数
        filterParams.put("inputSearch", "");
        // Defaults mirror the initial searchKey, orderBy and directlyType fields, so the popup
        // opens on the same filter the first list load uses.
        filterParams.put("orderBy", "1");
        filterParams.put("orderBy_position", "0");
        filterParams.put("directlyType_position", "0");
        filterParams.put("directlyType", "");
    }


    // 初始化SmartRefreshLayout
    private void initRefreshLayout() {
        refreshLayout.setHeaderInsetStart(0.0F);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts at page 1, which makes loadTradeList clear the
                // adapter and footer.
                pageNo = 1;
                loadTradeList();
                // Closes the header after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: a count of 23 with 23 rows loaded ends paging here without a request;
                // with 20 loaded it falls through.
                if (totalCount == adapter.getCount()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // After a non-empty page nextPage is -1, so page 2 becomes 3; after an empty page
                // 3, nextPage is 3 and page 3 is requested again.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                loadTradeList();
                refreshLayout.finishLoadMore(1000);
            }
        });

        // Initial load; it runs from initData after the adapter exists, which loadTradeList needs.
        pageNo = 1;
        loadTradeList();
    }

    // 加载列表查询
    private void loadTradeList() {
        // Rebuilt from the current filter fields on every call, so a changed filter takes effect
        // on the next page or refresh.
        queryParams.clear();
        queryParams.put("searchKey", searchKey);
        queryParams.put("orderBy", orderBy);
        queryParams.put("directlyType", directlyType);
        queryParams.put("pageNo", pageNo);
        queryParams.put("pageSize", pageSize);
        // Page 1 means a fresh list: old rows and the end footer go before the request, so an
        // empty first page shows the empty layout instead of stale rows.
        if (pageNo == 1) {
            adapter.clear();
            lvDataTradeQuery.removeFooterView(footerView);
        }
        queryPresenter.onChainQuery(pageNo, pageSize, queryParams);
    }

    //加载合作方交易总概况
    private void loadTransTotal() {
        // Clearing drops the list keys, so the summary request carries only dateType.
        queryParams.clear();
        queryParams.put("dateType", dateType);
        totalPresenter.reqTransTotalBy(queryParams);
    }


    @Override
    protected void initData() {
        // Created here, after initView, because the list load started below uses it.
        adapter = new ThirdDateListAdapter(mContext);
        lvDataTradeQuery.setAdapter(adapter);
        adapter.setToggleListener(new ThirdDateListAdapter.OnToggleListener() {
            @Override
            public void onItemToggle(int position) {
                adapter.setShowOtherItem(position);
            }
        });

        loadTransTotal();
        initRefreshLayout();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_third_date_list;
    }

    @Override
    protected void initView() {
        // Inflated without a parent so it can be added as a list footer later.
        footerView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_nodata_gravy, null);
        // Wraps the list so showTreeTransList can switch between the empty message and the list.
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lvDataTradeQuery, "暂无数据~");
        initFilterOptions();
    }


    @OnClick({R.id.rl_theday_type, R.id.tv_trade_tofilter})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_theday_type:
                showDateTypePicker();
                break;
            case R.id.tv_trade_tofilter:
                toggleFilterPanel();
                break;
        }
        // Reported to analytics after either action runs; any other id falls through the switch
        // and is still reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void eventOnClick() {

    }


    @Override
    protected String setTitle() {
        return "合作方数据查询";
    }

    /**
     * desc:选中日期类型后刷新交易总概况
     */
    private void setTheme(SelectItem item) {
        String name = item.getName();
        String value = item.getValue();
        tv_theday_type.setText(name);
        // Only the summary is reloaded; the list request does not use dateType.
        dateType = value;
        loadTransTotal();
    }


    /**
     * desc:显示日期类型选择弹窗
     */
    private void showDateTypePicker() {
        SelectDialog.newBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(tv_theday_type, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        setTheme(item);
                    }
                });
    }

    /**
     * desc:点击筛选切换下拉框
     */
    private void toggleFilterPanel() {
        // Open panel: the click closes it and restores the list without applying any filter
        // change.
        if (dropDownView != null && dropDownView.isExpanded()) {
            setListVisible(true);
            dropDownView.collapseDropDown();
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(false);
            // The popup receives the current filterParams; on confirm its returned map replaces
            // them and the three query fields are read from it.
            FilterPopups.showThirdDataListFilter(mContext, dropDownView, filterParams, new FilterPopups.OnFilterConfirmListener() {
                @Override
                public void onFilterConfirmed(Map<Object, String> dates) {
                    appBarLayout.setExpanded(false);
                    setListVisible(true);
                    filterParams = dates;
                    searchKey = filterParams.get("inputSearch");
                    orderBy = filterParams.get("orderBy");
                    directlyType = filterParams.get("directlyType");
                    // autoRefresh triggers onRefresh, which sets page 1 again and calls
                    // loadTradeList with the new fields.
                    pageNo = 1;
                    refreshLayout.autoRefresh();
                }
            });
            // Checked after the popup call, so the list is hidden only if the panel actually
            // opened.
            if (dropDownView.isExpanded()) {
                setListVisible(false);
            }
        }
    }


    @Override
    public void showTreeTransList(List<TreeTransListRsBean.DataBean> datas, int count) {
        Logger.d("===========showThirdDateQueryData:"+new Gson().toJson(datas));
        // Collapses any expanded row before new data is shown.
        if (adapter != null) {
            adapter.setShowOtherItem(-1);//刷新全部收起
        }
        //更新角标
        if (pageNo == 1) {
            // Only page 1 sets the total used by the label and by the load-more stop check.
            this.totalCount = count;
            tvTotal.setText("共计: " + totalCount + "人");
        }
        if (datas == null || datas.isEmpty()) {
            // The assignment records the empty page in nextPage; an empty page 1 means no data at
            // all, while an empty later page marks the end with the footer.
            if ((nextPage = pageNo) == 1) {
                statusLayoutManager.showEmptyLayout();
                tvDataMore.setVisibility(View.GONE);
            } else {
                lvDataTradeQuery.removeFooterView(footerView);
                // Removing first keeps a single footer instance even when this branch runs more
                // than once.
                lvDataTradeQuery.addFooterView(footerView);
                tvDataMore.setVisibility(View.GONE);
            }
        } else {
            lvDataTradeQuery.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            // A count equal to this page's size means everything came in one response, e.g. 7
            // records and 7 rows, so the footer replaces the load-more hint.
            if (count == datas.size()) {
                lvDataTradeQuery.removeFooterView(footerView);
                lvDataTradeQuery.addFooterView(footerView);
                tvDataMore.setVisibility(View.GONE);
            } else {
                tvDataMore.setVisibility(View.VISIBLE);
                tvDataMore.setText("上拉加载更多");
            }
            // Marks that the next load-more should advance from pageNo.
            nextPage = -1;
            // Page 1 replaces the rows and re-sets the adapter; later pages append.
            if (pageNo == 1) {
                adapter.replaceAll(datas);
                lvDataTradeQuery.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        }
    }

    @Override
    public void showTransTotalBy(TransTotalByInfo.Data body, int posion) {
        // A null summary leaves the previous figures on screen.
        if (body == null) {
            return;
        }
        // The amount string is parsed and reformatted for display; the two counts are shown as
        // received.
        tv_trans_amount.setText(MoneyUtils.formatAmount(MoneyUtils.parseAmount(body.getTotalTransAmount())));
        tv_dev_count.setText(body.getTotalTerminal());
        tv_dev_jh_count.setText(body.getActiveTerminal());
    }
}
