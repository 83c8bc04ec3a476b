/*
 * Shows a paged, filterable list of per-merchant detail rows for one date taken from the launch
 * bundle. initData reads the date and type from the bundle and seeds dateFilters. It then requests
 * the hardware-type list, the reward-cycle list and the first page of detail rows. The three
 * presenters answer through the show* callbacks. Those callbacks fill the adapter and the
 * hardwareOptions and cycleItems lists that the filter drop-down reads. Confirming the drop-down
 * writes new filter fields and reloads from page 1. slManager and footerView are created in
 * initView, and showPersonStandardCountDetail uses both.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.StandardStatisDetailAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.bean.TerminalCountRewardCycleListInfo;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.TerminalCountRewardCycleListPresenter;
import com.albeza.albeza_v2.h.list.TerminalCountRewardCycleListView;
import com.albeza.albeza_v2.h.standardcount.PersonStandardCountDetailPresenter;
import com.albeza.albeza_v2.h.standardcount.PersonStandardCountDetailView;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@RequiresPresenter(presenter = {PersonStandardCountDetailPresenter.class, HardwareTypeListPresenter.class, TerminalCountRewardCycleListPresenter.class})
@Route(path = "/datasanalysis/StandardStatisDetilsAct")
public class StandardStatisDetilsAct extends BaseMvpActivity implements PersonStandardCountDetailView, HardwareTypeListView, TerminalCountRewardCycleListView {
	@BindView(R.id.tv_time)// (时间区间)
	TextView		    tvTime;
	@BindView(R.id.tv_desc_title)// (已达标/活动名称)
	TextView		    tvDescTitle;
	@BindView(R.id.tv_count_num)
	TextView            tvCountNum;
	@BindView(R.id.drop_down_view)
	DropDownView        dropDownView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.listView)
	ListView           listView;
	LinearLayout containerLayout;
    private StandardStatisDetailAdapter adapter;
    private StatusLayoutManager slManager;
	private View footerView;
	
	/*************************************************请求参数*******************************/
	@InjectPresenter PersonStandardCountDetailPresenter personStandardPresenter;
	@InjectPresenter HardwareTypeListPresenter          hardwareTypePresenter;
	@InjectPresenter TerminalCountRewardCycleListPresenter rewardCyclePresenter;
	// The same map is reused for every request. requestPersonStandardCount overwrites all eight of
	// its keys each time.
	private Map<String, Object> queryParams = new HashMap<>();
	protected boolean isLoading = false;
	private int pageNo = 1;
	private int pageSize = 10;
	// -1 means the last page returned rows. Any other value is the page number that came back
	// empty. For example, if page 3 is empty the hint becomes 3, and the next load-more asks for
	// page 3 again instead of page 4.
	private int nextPageHint = -1;
	// initData overwrites this with the bundle value, which is null when the key is absent.
	private String transType = "activation_zy";  //默认（激活交易）
	private String defaultTransKey = "activation_day";
	private String dataTime="";
	private boolean firstLoad = true;//首次加载（true：是，false：否）
	private String hardwareNo = "";
	private String examineCycle = "";
	private String activityName = "";
	private String activityNo = "";
	private String dateType = "DAY";
	private String beginDate = ""; //开始日期
	private String endDate = ""; //结束日期
	private String searchDate = "";
	// Passed to the drop-down and replaced by the map that its confirm callback returns, so the
	// popup reopens with the last choices.
	private Map<String, Object> dateFilters = new HashMap<>();
	private List<ProfitInfo.DataBean> profitList = new ArrayList<>();
	// Index 0 is always the "全部" entry with an empty value, so a position returned by the popup
	// maps directly to a list index.
	private List<AutoSelectItem> cycleItems = new ArrayList<>();    //考核周期集合
	private List<ComHardwareTypeListRsBean.DataBean> hardwareItems = new ArrayList<>();
	private List<TerminalCountRewardCycleListInfo.Data> rewardCycles = new ArrayList<>();
	// Each entry holds a hardware model as its label and a hardwareNo as its value, rebuilt from
	// hardwareItems.
	private List<AutoSelectItem> hardwareOptions = new ArrayList<>();
	private int selectedIndex;

	@Override
	protected int getContentView() {
		return R.layout.activity_standard_statis_detils;
	}

	@Override
	protected String setTitle() {
		return "达标详情";
	}

	@Override
	protected void initData() {
		dateType = bundle.getString("dateType");
		transType = bundle.getString("transType");
		dataTime = bundle.getString("dataTime");
		// The single date from the bundle seeds both ends of the range and searchDate.
		beginDate = dataTime;
		endDate = dataTime;
		searchDate = dataTime;
		tvTime.setText(dataTime);
		// The popup reads these keys. team_member_postion "0" selects the "全部" cycle, and the
		// empty strings mean no hardware or activity filter.
		dateFilters.clear();
		dateFilters.put("beginTimeZy", beginDate);
		dateFilters.put("endTimeZy", endDate);
		dateFilters.put("trans_number_postion", "");
		dateFilters.put("activityName", "");
		dateFilters.put("activityNo", "");
		dateFilters.put("team_member_postion", "0");
		// Both lookup lists load alongside the first detail page, and their results arrive in the
		// show* callbacks below.
		requestHardwareTypes();
		requestRewardCycles();
        adapter = new StandardStatisDetailAdapter(mContext);
        adapter.setItemClickListener(new StandardStatisDetailAdapter.StandardItemClickListener() {
            @Override
            public void onItemClick(int position, PersonStandardCountDetailInfo.Data bean) {
                //跳转到商户详情页
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", bean.getMerchantNo());
                bundle.putString("sn", bean.getActiveSn());
                // The target route depends on the app variant. Both routes receive the row's
                // merchantNo and its active sn.
                if (AppVariant.isSpecialEdition()) {
                    goActivity("/datasanalysis/MerchantManagerDetailSpecialAct", bundle);
                } else {
                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                }
            }
        });
        listView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Refresh restarts at page 1, so the response replaces the adapter contents
				// instead of appending.
				pageNo = 1;
				requestPersonStandardCount();
				// Closes the indicator after 1000 ms, whether or not the response has arrived.
				refreshlayout.finishRefresh(1000);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// A hint of -1 moves to the next page. Otherwise the page that came back empty is
				// requested again.
				if (nextPageHint == -1) {
					pageNo++;
				} else {
					pageNo = nextPageHint;
				}
				requestPersonStandardCount();
				refreshlayout.finishLoadMore(1000);
			}
		});
		pageNo = 1;
		requestPersonStandardCount();
	}

	/**
	 * 请求考核数据
	 */
	private void requestPersonStandardCount() {
		// All values come from the current fields, so a filter change only needs the fields set
		// before this call. timeType is always "1".
		queryParams.put("hardwareNo", hardwareNo);
		queryParams.put("examineCycle", examineCycle);
		queryParams.put("activityNo", activityNo);
		queryParams.put("dateType", dateType);
		queryParams.put("searchDate", searchDate);
		queryParams.put("timeType", "1");
		queryParams.put("searchDateStart", beginDate);
		queryParams.put("searchDateEnd", endDate);
		// The result comes back through showPersonStandardCountDetail.
		personStandardPresenter.reqPersonStandardCountDetail(pageNo, pageSize, queryParams);
	}

	private void requestHardwareTypes() {
		// Empty parameters request the full list with no filter.
		HashMap<String, Object> params = new HashMap<>();
		hardwareTypePresenter.reqHardwareTypeList(params);
	}

	private void requestRewardCycles() {
		HashMap<String, Object> params = new HashMap<>();
		rewardCyclePresenter.reqTerminalCountRewardCycleList(params);
	}

	@Override
	protected void initView() {
		// The empty-state view wraps listView and is shown when the first page has no rows.
		slManager = StatusLayoutFactory.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
		// Inflated with no parent. It is added and removed as a list footer in
		// showPersonStandardCountDetail.
		footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
	}


	@Override
	protected void eventOnClick() {
	}


	/**
	 * 显示考核数据列表
	 */
	@Override
	public void showPersonStandardCountDetail(List<PersonStandardCountDetailInfo.Data> dataBeans, int countSum) {
		//显示总期数
		if (pageNo == 1) {
			// countSum is a total, so the label is set only when the first page arrives.
			tvCountNum.setText(countSum+"期");
		}
		if (dataBeans == null || dataBeans.isEmpty()) {
            // Records the empty page so that load-more retries it.
            nextPageHint = pageNo;
            // An empty first page shows the empty layout. An empty later page shows the footer
            // under the rows already loaded. Removing the footer before adding it keeps it from
            // appearing twice.
            if (nextPageHint == 1) {
			    slManager.showEmptyLayout();
            } else{
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
		} else {//有数据的时候
			// Rows arrived, so the footer and the empty state are cleared and the hint goes back
			// to normal paging.
			listView.removeFooterView(footerView);
            slManager.showSuccessLayout();
			nextPageHint = -1;
			if (pageNo == 1) {
                // Page 1 replaces all rows, and later pages append to them.
                adapter.replaceAll(dataBeans);
                listView.setAdapter(adapter);
			} else {
				adapter.addAll(dataBeans);
			}
		}
	}

	/**
	 *硬件型号回调
	 * @param dataBeans
	 */
	@Override
	public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
		// A null or empty response keeps the previous lists. Otherwise hardwareItems takes the
		// response list itself, and hardwareOptions is rebuilt from it.
		if (dataBeans != null && dataBeans.size() != 0) {
		    hardwareItems.clear();
			hardwareItems = dataBeans;
			hardwareOptions.clear();
            for (ComHardwareTypeListRsBean.DataBean data : dataBeans) {
                hardwareOptions.add(new AutoSelectItem(data.getHardwareModel(), data.getHardwareNo()));
            }
		}
	}

	@Override
	public void showTerminalCountRewardCycleList(List<TerminalCountRewardCycleListInfo.Data> dataBeans) {
		// A null or empty response keeps the cycles loaded earlier.
		if (dataBeans == null || dataBeans.isEmpty()) {
			return;
		}
		rewardCycles.clear();
		rewardCycles = dataBeans;
		
		if (!rewardCycles.isEmpty() && rewardCycles.size() > 0) {
			cycleItems.clear();
			// Placed first so that position 0 means no cycle filter.
			AutoSelectItem selectItem = new AutoSelectItem("全部", "");
			cycleItems.add(selectItem);
			for (TerminalCountRewardCycleListInfo.Data data : rewardCycles) {
				AutoSelectItem selectItem1 = new AutoSelectItem( data.getExamineName(), data.getExamineCycle());
				cycleItems.add(selectItem1);
			}
		}
	}
	
	@OnClick({ R.id.ll_select })
	public void onViewClicked(View v) {
		if (v.getId() == R.id.ll_select) {
			// With no hardware list yet, a tap only requests it again. The drop-down opens on a
			// later tap once the list has arrived.
			if (hardwareOptions == null || hardwareOptions.isEmpty()) {
				requestHardwareTypes();
			} else {
				// Missing cycles are requested, but the drop-down opens anyway, possibly with an
				// empty cycleItems.
				if (rewardCycles.isEmpty()) {
					requestRewardCycles();
				}
				showFilterDropDown();
			}
		}
	}
	
	//显示下拉筛选弹框
	private void showFilterDropDown() {
		// A tap while the drop-down is open closes it and shows the header and list again.
		if (dropDownView != null && dropDownView.isExpanded()) {//下拉框已展开时收起
			dropDownView.collapseDropDown();//关闭动画
			tvTime.setVisibility(View.VISIBLE);
			tvDescTitle.setVisibility(View.VISIBLE);
			tvCountNum.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
		} else {
			//弹出popuwindow选项框
			DropDownPopups.showStandardStatisPopup(mContext, dateFilters, dateType, transType, dropDownView, hardwareOptions,
				hardwareItems, cycleItems, new DropDownPopups.OnPopupConfirmListener() {
				@Override
				public void onConfirm(Map<String, Object> dates) {
					tvTime.setVisibility(View.VISIBLE);
					tvDescTitle.setVisibility(View.VISIBLE);
					tvCountNum.setVisibility(View.VISIBLE);
					listView.setVisibility(View.VISIBLE);
					dateFilters = dates;
					// These locals shadow the fields, which are set through
					// StandardStatisDetilsAct.this below. Each key must be present in the returned
					// map, because toString is called on it directly.
					String beginDate = dates.get("beginTimeZy").toString();
					String endDate = dates.get("endTimeZy").toString();
					String transNumberPos = dates.get("trans_number_postion").toString();
					String activityNo = dates.get("activityNo").toString();
					// An empty cycleItems, for example when the cycle list never loaded, means no
					// cycle filter, the same as "全部".
					String examineCycle = cycleItems.isEmpty() ? "" : cycleItems.get(Integer.valueOf(dates.get("team_member_postion").toString())).getValue();
					// Equal dates show one date, and different dates show "begin~end". If either
					// date is empty, the label falls back to the launch date.
					if (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
						if (beginDate.equals(endDate)) {
							tvTime.setText(beginDate);
						} else {
							tvTime.setText(beginDate + "~" + endDate);
						}
					} else {
						tvTime.setText(dataTime);
					}
					
					StandardStatisDetilsAct.this.beginDate = beginDate;
					StandardStatisDetilsAct.this.endDate = endDate;
					// The hardware filter value comes from the trans_number_postion key.
					hardwareNo = transNumberPos;
					StandardStatisDetilsAct.this.activityNo = activityNo;
					StandardStatisDetilsAct.this.examineCycle = examineCycle;
					// A new filter reloads from page 1, which also refreshes the count label.
					pageNo = 1;
					requestPersonStandardCount();
					tvTime.setVisibility(View.VISIBLE);
					tvDescTitle.setVisibility(View.VISIBLE);
					tvCountNum.setVisibility(View.VISIBLE);
				}
			});
			// The popup call may have opened the drop-down. While it is open, the time label stays
			// INVISIBLE to hold its space, and the title and count are GONE.
			if (dropDownView.isExpanded()) {
				tvTime.setVisibility(View.INVISIBLE);
				tvDescTitle.setVisibility(View.GONE);
				tvCountNum.setVisibility(View.GONE);
				listView.setVisibility(View.INVISIBLE);
			} else {
				tvTime.setVisibility(View.VISIBLE);
				tvDescTitle.setVisibility(View.VISIBLE);
				tvCountNum.setVisibility(View.VISIBLE);
				listView.setVisibility(View.VISIBLE);
			}
		}
	}
}
