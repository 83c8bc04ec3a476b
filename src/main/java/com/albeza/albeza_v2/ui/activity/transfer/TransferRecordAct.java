/*
 * Shows the transfer records as a paged list, split by two tabs. Tab 1 requests type "OUT" and any
 * other tab requests "IN". The filter values live in fields. loadRecords copies them into
 * requestParams and asks recordPresenter for page pageIndex. showTransferRecords then replaces the
 * rows when the page is 1 and appends them otherwise. A separate call fills hardwareTypeList, and
 * the filter screen opens only once that list is non-empty. The filter screen returns under
 * request code 101, and every change of tab, filter, refresh or result restarts from page 1.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TransferIntegralAdapter;
import com.albeza.albeza_v2.adapter.TransferRecordAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.h.list.TransferRecordPresenter;
import com.albeza.albeza_v2.h.list.TransferRecordView;
import com.albeza.albeza_v2.ui.view.TransferListMoreDeliverSnShowDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {TransferRecordPresenter.class, HardwareTypeListPresenter.class})
@Route(path = "/transfer/TransferRecordAct")
public class TransferRecordAct extends AbstractCommonTabLayout3 implements TransferRecordView,HardwareTypeListView {


	// Both presenters must be listed in @RequiresPresenter to be injected here.
	@InjectPresenter
	TransferRecordPresenter recordPresenter;
    @InjectPresenter
	HardwareTypeListPresenter hardwarePresenter;
	@BindView(R.id.rv_list)
	CommonLinerRecyclerView listView;

	@BindView(R.id.tab_layout)
	CommonTabLayout tabLayout;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.tv_no_data)
	TextView tvNoData;

	@BindView(R.id.ll_select)
	LinearLayout llSelect;
	@BindView(R.id.tv_title)
	TextView tvTitle;

	private TransferRecordAdapter adapter;

	// Stays empty until initView calls loadTitles, and the icon id arrays take their length from
	// it.
	private String[] titles = {};

	// Reused across pages and cleared only when a page-1 request starts.
	private Map<String, Object> requestParams = new HashMap<>();
	private int pageIndex = 1;
	private int pageSize = 10;
	// Set only from a non-empty response, and read by load-more to decide whether another page
	// exists.
	private int totalCount = 0;
	// While this holds -1, load-more advances pageIndex by one, and any other value replaces
	// pageIndex outright.
	private int forcedPageIndex = -1;
	// Written by showTransferRecords and read by updateEmptyState.
	protected boolean hasData = false;
	private boolean firstResume = true;
	private String commodityTitle="";

	private int orderStatusPosition=0;//划拨单 状态筛选按钮position
	private String orderStatus="";//划拨单 状态筛选value
	private String orderStatusName="";

	private String hardwareNo="";//筛选机具类型
	private String serialNo = "";
	private String companyNo = "";//机构Id
	private String userName = "";
	private String inviteCode="";
	private String mobileNo="";
	private String createTimeBegin="";
	private String createTimeEnd="";
	private String devState="";
	// Sent to the filter screen and read back from its result, and loadRecords derives
	// transferType from it.
	private int tabIndex=0;
	private int selectPosition=0;
	private List<TransferRecordRsBean.DataBean> records=new ArrayList<>();
	// loadRecords recomputes this from tabIndex before each request, so a value set elsewhere does
	// not reach the request.
	private String transferType="";


	@Override
	public int getContentView() {
		return R.layout.activity_transfer_record;
	}

	@Override
	public void initView() {
		if (null != bundle) {
			// The same saved position seeds both the current tab and selectPosition, defaulting to
			// tab 0.
			tabIndex = selectPosition = bundle.getInt("selectPosition",0);
		}
		loadTitles();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// The keys read here match the ones openScreenFilter writes, so a filter round trip keeps
		// each value in its own field.
		if(resultCode == RESULT_OK && data != null){
            if(requestCode == 101){
				Bundle bundle = data.getExtras();
				orderStatus = bundle.getString("orderStatus");
				orderStatusName=bundle.getString("orderStatusName");
                orderStatusPosition = bundle.getInt("orderStatus_position");
				hardwareNo=bundle.getString("jjmcType");
				userName = bundle.getString("purchaseName");
				inviteCode = bundle.getString("purchaseNumber");
				mobileNo = bundle.getString("purchasePhone");
				createTimeBegin = bundle.getString("beginTime");
				createTimeEnd = bundle.getString("endTime");
				devState=bundle.getString("devState");
				// Because loadRecords rederives transferType from tabIndex, the returned
				// "devTransferType" is replaced before the request is sent.
				tabIndex=bundle.getInt("tabLayoutIndex");
				transferType=bundle.getString("devTransferType");
				// Going back to page 1 makes loadRecords clear the old params and makes
				// showTransferRecords replace the rows instead of appending.
				pageIndex = 1;
				loadRecords();
                tabLayout.setCurrentTab(tabIndex);
			}
		} else if(resultCode == RESULT_CANCELED && data!=null){
			Bundle bundle = data.getExtras();
			tabIndex = bundle.getInt("tabLayoutIndex");
			tabLayout.setCurrentTab(tabIndex);
			pageIndex=1;
			if(tabIndex==1){
				transferType="OUT";
			}else {
				transferType="IN";
			}
			loadRecords();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// A repeat count of 0 reacts only to the first back event, not to auto-repeats from a held
		// key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(firstResume){
			firstResume = false;
		}
	}

	@Override
	protected int setCurrentTab() {
		return tabIndex;
	}

	@Override
	protected int getCommonTabLayout() {
		return R.id.tab_layout;
	}

	@Override
	protected String setTitle() {
		return "划拨记录";
	}

	@Override
	protected int[] getIconSelectIds() {
		// One entry per title keeps the icon arrays the same length as the tab titles.
		return new int[titles.length];
	}

	@Override
	protected int[] getIconUnselectIds() {
		return new int[titles.length];
	}

	@Override
	protected String[] getTitles() {
		return titles;
	}

	@Override
	protected void initData() {
		// Wires every row callback first, then fires the first records request and the
		// hardware-type request.
		adapter=new TransferRecordAdapter(this);
		listView.setAdapter(adapter);
		// The detail callback and the more-SN callback below open the same dialog, keyed by the
		// row's order number.
		adapter.setTransferListener(new TransferIntegralAdapter.TransferDetailListener() {
			@Override
			public void onDetailClick(int position) {
				TransferRecordRsBean.DataBean item = adapter.getItem(position);
				new TransferListMoreDeliverSnShowDialog(mContext, item.getOrderNo())
						.setCloseListener(null)
						.show();
			}
		});

		//查看多个sn码
		adapter.setMoreSendNumListener(new TransferRecordAdapter.OnMoreSendNumClickListener() {
			@Override
			public void onMoreSendNumClick(int position) {
				TransferRecordRsBean.DataBean item = adapter.getItem(position);
				new TransferListMoreDeliverSnShowDialog(mContext, item.getOrderNo())
						.setCloseListener(null)
						.show();
			}
		});
		//跳转划拨奖励计划
		adapter.setRewardListener(new TransferRecordAdapter.OnRewardClickListener() {
			@Override
			public void onRewardClick(int position, TransferRecordRsBean.DataBean mDataBean) {
				Bundle bundle = new Bundle();
				bundle.putString("orderNo",mDataBean.getOrderNo());
				bundle.putString("type",mDataBean.getType());
				goActivity("/transfer/TransferRewardPorAct",bundle);
			}
		});

		adapter.setRewardSettingListener(new TransferRecordAdapter.OnRewardSettingClickListener() {
			@Override
			public void onRewardSettingClick(int position, TransferRecordRsBean.DataBean mDataBean) {
				// A record whose type is "IN" opens the reward details screen, and any other type
				// opens the modify screen.
				if (null == mDataBean) return;
				String type = mDataBean.getType();
				if (type.equals("IN")) {
					String orderNo = mDataBean.getOrderNo();
					Bundle bundle = new Bundle();
					bundle.putString("type", type);
					bundle.putString("orderNo", orderNo);
					goActivity("/dev/DevRewardProDetailsAct", bundle);
				} else {
					String orderNo = mDataBean.getOrderNo();
					Bundle bundle = new Bundle();
					bundle.putString("type", type);
					bundle.putString("orderNo", orderNo);
					goActivity("/dev/DevRewardProModifyAct", bundle);
				}
			}
		});

		loadRecords();
		loadHardwareTypes();
	}

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 筛选
            case R.id.ll_select:
                // With no hardware types loaded yet, the tap only starts a request.
                // showHardwareTypeList does not open the filter afterwards, so the user has to tap
                // again.
                if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
                    loadHardwareTypes();
                } else {
                    openScreenFilter();
                }
                break;
            default:
                break;
        }
    }
	/**
	 * 访问网络获取所属品类机具
	 */
	private void loadHardwareTypes() {
		Map<String, Object> params=new HashMap<>();
		hardwarePresenter.reqHardwareTypeList(params);
	}
    // Packs the whole current filter state plus the hardware type list, so the filter screen can
    // show the present choices.
    private void openScreenFilter() {
        Bundle bundle = new Bundle();
        bundle.putInt("tabLayoutIndex",tabIndex);
        bundle.putString("commodityTitle",commodityTitle);
        bundle.putInt("orderStatus_position",orderStatusPosition);//划拨单 状态筛选按钮position
        bundle.putString("orderStatus",orderStatus);//划拨单 状态筛选
        bundle.putString("orderStatusName",orderStatusName);
        bundle.putString("jjmcType",hardwareNo);//所属品类
        bundle.putString("purchaseName",userName);//进货人名称
        bundle.putString("purchaseNumber",inviteCode);//进货人编号
        bundle.putString("purchasePhone",mobileNo);//进货人电话
        bundle.putString("beginTime",createTimeBegin);
        bundle.putString("endTime",createTimeEnd);
        bundle.putString("devState",devState);
        bundle.putInt("tabLayoutIndex",tabIndex);
        bundle.putString("devTransferType",transferType);
        // The cast holds because the field is created as an ArrayList and never reassigned here.
        bundle.putSerializable("jjmcTypeList", (Serializable) hardwareTypeList);
		goActivityForResult("/transfer/TransferRecordScreenAct", bundle, 101);
    }

	private void loadTitles() {
		String[] stringArray = getResources().getStringArray(R.array.dev_transfer_record_status);
		titles = stringArray;
	}

	//重置筛选条件
	private void resetFilters() {
		// devState, companyNo, commodityTitle and transferType are left as they are.
		orderStatusPosition = 0;
		orderStatus = "";
		orderStatusName = "";
		hardwareNo = "";
		serialNo = "";
		userName = "";
		inviteCode = "";
		mobileNo = "";
		createTimeBegin = "";
		createTimeEnd = "";
	}

	/**
	 * 更新空页面状态
	 */
	private void updateEmptyState() {
		// Only a page-1 result toggles the empty view. For example, an empty page 3 sets hasData
		// false but leaves the earlier rows on screen.
		if (pageIndex == 1) {
			// Skips the update if the bound views are already null, as they are after unbind.
			if (tvNoData == null || listView == null || refreshLayout == null) return;
			if (hasData) {
				tvNoData.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				refreshLayout.setVisibility(View.VISIBLE);
			} else {
				tvNoData.setVisibility(View.VISIBLE);
				tvNoData.setText("暂无数据~");
				listView.setVisibility(View.GONE);
				refreshLayout.setVisibility(View.GONE);
			}
		}
	}

	private void loadRecords() {
		// Later pages overwrite the same keys, so clearing is only needed when the query may have
		// changed.
		if (pageIndex == 1) {
			requestParams.clear();
		}
        if(tabIndex==1){
            transferType="OUT";
        }else {
            transferType="IN";
        }

		requestParams.put("orderStatus", orderStatus);
		requestParams.put("companyNo", companyNo);
		requestParams.put("hardwareNo", hardwareNo);
		requestParams.put("userName", userName);
		requestParams.put("inviteCode", inviteCode);
		requestParams.put("mobileNo", mobileNo);
		requestParams.put("createTimeBegin", createTimeBegin);
		requestParams.put("createTimeEnd", createTimeEnd);
		requestParams.put("type", transferType);
		recordPresenter.reqTransferRecords(pageIndex, pageSize, requestParams);
	}

	/**
	 * 划拨记录
	 */
	@Override
	public void showTransferRecords(List<TransferRecordRsBean.DataBean> data, int apiTotalCount) {
		// An empty result leaves totalCount and the adapter untouched. Only page 1 switches to the
		// "暂无数据~" view.
		if(data == null || data.size()==0){
			hasData = false;
			updateEmptyState();
			return;
		}
		hasData = true;
		updateEmptyState();
		totalCount = apiTotalCount;
		// Refresh and filter changes reset pageIndex to 1, so they land here and replace the rows,
		// while load-more appends.
		if (pageIndex == 1) {
			records.clear();
			// The clear above empties the old list object, and records then refers to the response
			// list itself.
			records=data;
			adapter.replaceAll(data);
			listView.setAdapter(adapter);
		} else {
			adapter.addAll(data);
		}
	}

    //所属品类
	private  List<AutoSelectItem> hardwareTypeList = new ArrayList<>();
	/**
	 * 所属品类
	 */
	@Override
	public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> mComHardwareTypeList) {
		// An empty or null response keeps the previously loaded hardware types.
		if(mComHardwareTypeList==null || mComHardwareTypeList.isEmpty()){
			return;
		}
		hardwareTypeList.clear();
		for (ComHardwareTypeListRsBean.DataBean dataBean : mComHardwareTypeList) {
			// Each item is built from the entry's hardware model and hardware number, and the
			// number is what the filter later returns as "jjmcType".
			AutoSelectItem item = new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo());
			hardwareTypeList.add(item);
		}
		Logger.d("==============jjmcList.size():"+ hardwareTypeList.size());

	}

	@Override
	public void eventOnClick() {
		//可以刷新
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setEnableLoadMore(true);
		//刷新监听
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				pageIndex = 1;
				loadRecords();
				// The refresh animation ends after a fixed 1000 ms, whether or not the response
				// has arrived.
				refreshlayout.finishRefresh(1000);

			}
		});
		//加载监听
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// Compares the total with the rows requested so far (pageIndex * pageSize). Example:
				// total 10 with pageSize 10 stops after page 1; total 25 stops after page 3.
				if (pageIndex * pageSize >= totalCount) {
					refreshlayout.finishLoadMoreWithNoMoreData();
					return;
				}
				// The total comes from the last non-empty response, so the check uses the count
				// reported with the latest rows.
				if (forcedPageIndex == -1) {
					pageIndex++;
				} else {
					pageIndex = forcedPageIndex;
				}

				loadRecords();
				// The load-more indicator is also closed on a fixed delay instead of when the data
				// arrives.
				refreshlayout.finishLoadMore(1000);
			}
		});
	}

    @Override
    protected void getCurrentTab(int position) {
        // Switching tabs clears the filters and reloads page 1. For example, position 1 leads
        // loadRecords to request type "OUT".
        tabIndex=position;
        resetFilters();
		if(position==0){
			transferType="IN";
		}else if(position==1){
			transferType="OUT";
		}
        pageIndex=1;
        loadRecords();
    }

}
