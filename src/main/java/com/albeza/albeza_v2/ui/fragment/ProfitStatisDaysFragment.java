/*
 * Shows per-day profit statistics as a paged list whose child rows expand to show detail amounts.
 * List pages come from the count presenter, built from dateType, searchDate and profitType, and
 * land in showProfitCount. A broadcast carrying group and child positions toggles a child row.
 * When that child has no amounts yet, the details presenter is asked for them, and
 * showProfitCountDetails attaches the answer at the same positions. dataList, groupPosition,
 * childPosition and expanded are shared by the receiver and both result callbacks.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ProfitStatisAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.profit.MyProfitCountDetailsPresenter;
import com.albeza.albeza_v2.profit.MyProfitCountDetailsView;
import com.albeza.albeza_v2.profit.MyProfitCountPresenter;
import com.albeza.albeza_v2.profit.MyProfitCountView;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.squareup.otto.Subscribe;

/**
 * 分润统计 按天分润
 */
@RequiresPresenter(presenter = {MyProfitCountPresenter.class, MyProfitCountDetailsPresenter.class})
public class ProfitStatisDaysFragment extends MvpFragment implements MyProfitCountView, MyProfitCountDetailsView {

	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.lsitview)
	ListView lsitview;
	Unbinder unbinder;

	private ProfitStatisAdapter adapter;
	@InjectPresenter
	MyProfitCountPresenter presenter;
	@InjectPresenter
	MyProfitCountDetailsPresenter detailPresenter;



	private AdapterPositionReceiver receiver;

	private StatusLayoutManager statusLayoutManager;
	// Reused across list requests; each call overwrites its three keys.
	private Map<String,Object> params = new HashMap<String,Object>();
	private int total;
	protected boolean loading = false;

	private int pageNo = 1;//当前第几页
	private int pageSize = 10;//一页展示多少条数据
	// Holds -1 after a page with rows, otherwise the page that came back empty, which the next
	// load-more requests again.
	private int lastLoadedPage = -1;//当前页数问题处理标记

	private String teamId = "";
	// Evaluated when the fragment object is built; initView then replaces it from the arguments,
	// falling back to the same stored user number.
	private String agentNo = UserData.getUserDataInSP().getUserNo();

	private String dateType = "DAY";// DAY按天查
	private String searchDate = "";
	private String profitType = "";

	// Points at the list from the last page-1 response; later pages are added only to the adapter,
	// so the receiver's range checks cover page-1 groups.
	private List<MyProfitCountInfo.Data> dataList = new ArrayList<>();

	private View emptyView;
	// True while a child row is open; when set, opening another child first collapses every child
	// in dataList.
	private boolean expanded = false;
	private Map<String, Object> detailParams = new HashMap<>();
	private String detailSearchDate = "";

	// Set by the receiver before a details request; showProfitCountDetails reads them to find the
	// child the answer belongs to.
	private int groupPosition = 0;
	private int childPosition = 0;



	public static ProfitStatisDaysFragment newInstance(String teamId, String agentNo) {
		ProfitStatisDaysFragment fragment = new ProfitStatisDaysFragment();
		Bundle args = new Bundle();
		args.putString("team_id", teamId);
		args.putString("agentNo", agentNo);
		fragment.setArguments(args);
		return fragment;
	}


	private void requestProfitList() {
		params.put("dateType",dateType);
		params.put("searchDate",searchDate);
		params.put("profitType",profitType);
		presenter.reqMyProfitCountList(pageNo,pageSize,params);
	}

	// Sends detailSearchDate, the tapped group's key, instead of the list's searchDate.
	private void requestProfitDetails() {
		detailParams.put("dateType",dateType);
		detailParams.put("searchDate",detailSearchDate);
		detailParams.put("profitType",profitType);
		detailPresenter.reqMyProfitCountListDetails(detailParams);
	}


	@Override
	public int getLayoutId() {
		return R.layout.fragment_profit_statis_days;
	}

	private void reloadData() {
		pageNo = 1;
		requestProfitList();
	}

	@Override
	protected void initView() {
		// Paired with unregister in onDestroyView; without it onReqEvent never fires.
		AppBus.getInstance().register(this);
		//注册广播
		IntentFilter filter = new IntentFilter();
		filter.addAction("proExpDayAdapterPostion");
		// The null check keeps a repeated initView from registering a second receiver; onDestroy
		// unregisters it.
		if (receiver == null) {
			receiver = new AdapterPositionReceiver();
			mContext.registerReceiver(receiver,filter);
		}

		searchDate = DateUtils.formatRelativeDay(0, 0);

		emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

		statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lsitview,"暂无数据~");
		// Requires arguments such as newInstance sets; without them getArguments() returns null
		// and the next line throws.
		Bundle bundle = getArguments();
		teamId = bundle.getString("team_id", "");
		agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());

		adapter = new ProfitStatisAdapter(mContext);
		adapter.setDateType(dateType);

		lsitview.setAdapter(adapter);





		refreshLayout.setEnableRefresh(true);
		refreshLayout.setEnableLoadMore(true);

		refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				pageNo = 1;
				requestProfitList();
				refreshLayout.finishRefresh(500);
			}
		});
		refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {

				if (lastLoadedPage == -1) {
					pageNo++;
				} else {
					pageNo = lastLoadedPage;
				}
				requestProfitList();
				refreshLayout.finishLoadMore(500);
			}
		});
	}


	@Override
	protected void lazyLoadData() {
		super.lazyLoadData();
		reloadData();
	}




	private class AdapterPositionReceiver  extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
			if ("proExpDayAdapterPostion".equals(intent.getAction())){
				// Positions arrive as strings. parsePosition turns missing or non-numeric text
				// into -1, which the range checks below reject.
				int group = parsePosition(intent.getStringExtra("groupPostion"));
				int child = parsePosition(intent.getStringExtra("expAdapterPostion"));
				if (dataList == null || group < 0 || group >= dataList.size()) {
					return;
				}
				List<MyProfitCountInfo.Data.Children> groupChildren = dataList.get(group).getChildren();
				if (groupChildren == null || child < 0 || child >= groupChildren.size()) {
					return;
				}
				groupPosition = group;
				childPosition = child;
				MyProfitCountInfo.Data.Children childrenBean = groupChildren.get(childPosition);

				// An open child is only closed and redrawn; no request is made.
				if (childrenBean.isShowExp()) {
					//如果子条目关闭或者打开，则不处理加载更新，只是视图刷一遍
					expanded = false;
					childrenBean.setShowExp(false);
				}else {
					//子条目打开
					List<MyProfitCountInfo.Data.Children.ChildrenExp> childrenExpList = childrenBean.getChildrenExpList();
					// Details are fetched only while a child has none stored; once
					// showProfitCountDetails stores them, later opens reuse them.
					if(childrenExpList == null || childrenExpList.size() == 0) {
						//如果是刚进来没有动态加载扩展展示字段的集合 则需要加载更新
						if (dataList != null && dataList.size()>0){
							//日期
							detailSearchDate = dataList.get(groupPosition).getShowKey();
							// This also changes the profitType field, so later list requests send
							// this child's key too.
							profitType = dataList.get(groupPosition).getChildren().get(childPosition).getShowKey();
						}
						// The code goes on without waiting, so the child is marked open now and
						// again when the details arrive.
						requestProfitDetails();
					}
					if (expanded) {
						//如果收起一个扩展条目  则需要把其他的分组及子条目类型所有的展示都关闭
						for (MyProfitCountInfo.Data dataBean : dataList) {
							if (dataBean.getChildren() == null) {
								continue;
							}
							for (MyProfitCountInfo.Data.Children children : dataBean.getChildren()) {
								children.setShowExp(false); //收起所有扩展条目
							}
						}
					}
					expanded = true;
					//点击某一个子条目的时候，只是把它对应的所有扩展属性都展示即可
					childrenBean.setShowExp(true); //展开扩展条目
				}
				Logger.d(dataList.size()+"");
				adapter.replaceAll(dataList);
				adapter.notifyDataSetHasChanged();
			}
		}
	}

	// Example: "3" gives 3, while null or "x" gives -1.
	private static int parsePosition(String value) {
		if (value == null) {
			return -1;
		}
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	@Override
	public void showProfitCount(List<MyProfitCountInfo.Data> dataBeanList, int total) {
		if (null == dataBeanList) {
			return;
		}
		if (dataBeanList == null || dataBeanList.isEmpty()) {
			// Example: if page 2 is empty, lastLoadedPage becomes 2 and the footer appears; the
			// next load-more asks for page 2 again.
			lastLoadedPage = pageNo;
			if (pageNo == 1) {
				//显示数据为空时的视图
				statusLayoutManager.showEmptyLayout();
			} else {
				//没有更多数据时在列表底部显示空视图
				lsitview.removeFooterView(emptyView);
				lsitview.addFooterView(emptyView);
			}

		} else {
			// A page with rows removes any footer left from an earlier empty page.
			lsitview.removeFooterView(emptyView);
			statusLayoutManager.showSuccessLayout();
			lastLoadedPage = -1;
			if (pageNo == 1) {
				dataList.clear();
				// dataList now points at the response list, so positions in later broadcasts index
				// into what page 1 shows.
				dataList = dataBeanList;
				adapter.replaceAll(dataBeanList);
				lsitview.setAdapter(adapter);

			} else {
				adapter.addAll(dataBeanList);
			}

			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void showProfitCountDetails(List<MyProfitCountDetailsInfo.Data> dateBeanList, int total) {

		if (dateBeanList == null || dateBeanList.size() == 0 ) {
			return;
		}
		// Relies on groupPosition and childPosition still naming the requesting child; a second
		// tap before this arrives sends the amounts to the newer child.
		MyProfitCountInfo.Data.Children childBean = dataList.get(groupPosition).getChildren().get(childPosition);
		List<MyProfitCountInfo.Data.Children.ChildrenExp> labBeanList = new ArrayList<>();
		// Copies only the name and amount of each detail entry into the child's expansion rows.
		for (int i = 0; i < dateBeanList.size(); i++) {
			MyProfitCountInfo.Data.Children.ChildrenExp labBean = new MyProfitCountInfo.Data.Children.ChildrenExp();
			labBean.setShowName(dateBeanList.get(i).getShowName());
			labBean.setAmount(dateBeanList.get(i).getAmount());
			labBeanList.add(labBean);
		}
		childBean.setChildrenExpList(labBeanList);
		if (expanded) {
			for (MyProfitCountInfo.Data dataBean1 : dataList) {
				if (dataBean1.getChildren() == null) {
					continue;
				}
				for (MyProfitCountInfo.Data.Children children : dataBean1.getChildren()) {
					children.setShowExp(false); //收起所有扩展条目
				}
			}
		}
		expanded = true;
		//点击某一个子条目的时候，只是把它对应的所有扩展属性都展示即可
		childBean.setShowExp(true); //展开扩展条目
		adapter.replaceAll(dataList);
		adapter.notifyDataSetHasChanged();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		if(receiver != null){
			// Matches the registration on mContext in initView, so the receiver stops delivering
			// to this fragment once it is destroyed.
			mContext.unregisterReceiver(receiver);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Subscribe
	public void onReqEvent(ReqEvent data) {
		// Only "reqProfitStatisDay" is handled: it switches both the fragment and the adapter to
		// DAY and reloads from page 1.
		if(TextUtils.equals(data.getEvent(),"reqProfitStatisDay")) {
			dateType = "DAY";
			adapter.setDateType("DAY");
			pageNo = 1;
			requestProfitList();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		AppBus.getInstance().unregister(this);
	}
}
