/*
 * Runs the team-management screen: a paged, filterable list of team members, a header about the
 * recommender, and a dialog for changing a member's level. Requests go out through the injected
 * presenters, and results come back through showMemberList, showAllianceLevels, showMyInviter,
 * showVipLevel and onSetLevelSuccess. Sort, filter and paging choices are kept in fields, and
 * every list request refills the shared requestParams map from them. Setting pageNo to 1 marks a
 * fresh load, which replaces the list instead of appending to it. The level-dialog listeners read
 * selectedValue and setLevelPresenter directly from this class.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TeamMemberListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.mvp2.AllianceLevelPresenter;
import com.albeza.albeza_v2.mvp2.AllianceLevelView;
import com.albeza.albeza_v2.mvp2.MemberListFilteredPresenter;
import com.albeza.albeza_v2.mvp2.MemberListPresenter;
import com.albeza.albeza_v2.mvp2.MemberListView;
import com.albeza.albeza_v2.mvp2.MyInviterPresenter;
import com.albeza.albeza_v2.mvp2.MyInviterView;
import com.albeza.albeza_v2.mvp2.SetLevelPresenter;
import com.albeza.albeza_v2.mvp2.SetLevelView;
import com.albeza.albeza_v2.mvp2.TeamMyInviterPresenter;
import com.albeza.albeza_v2.mvp2.VipLevelPresenter;
import com.albeza.albeza_v2.mvp2.VipLevelView;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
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
import com.bumptech.glide.Glide;

/**
 * 描述：团队管理
 */
@Route(path = "/teammanager/TeamManagerAct")
@RequiresPresenter(presenter = {AllianceLevelPresenter.class, TeamMyInviterPresenter.class, MemberListFilteredPresenter.class, MyInviterPresenter.class
    ,VipLevelPresenter.class,SetLevelPresenter.class})
public class TeamManagerAct extends BaseMvpActivity
    implements AllianceLevelView, MyInviterView, MemberListView,VipLevelView,SetLevelView, View.OnClickListener {

    // These are filled by ButterKnife.bind in onCreate and stay null until then.
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.refreshLayout_team) SmartRefreshLayout refreshLayoutTeam;
    @BindView(R.id.tv_team_new_sort) TextView tvTeamNewSort;
    @BindView(R.id.imageView) CircleImageView imageView;
    @BindView(R.id.rl_avatar_container) RelativeLayout rlAvatarContainer;
    @BindView(R.id.tv_invite_name) TextView tvInviteName;
    @BindView(R.id.rl_leveal_flag) RelativeLayout rlLevealFlag;
    @BindView(R.id.tv_leveal_value) TextView tvLevealValue;
    @BindView(R.id.id_to_call) ImageView idToCall;
    @BindView(R.id.ll_top_infor_container) LinearLayout llTopInforContainer;
    @BindView(R.id.tv_act_sort_type) TextView tvActSortType;
    @BindView(R.id.tv_total_peoplens) TextView tvTotalPeoplens;
    @BindView(R.id.tv_rightCenterTitle) TextView tvRightCenterTitle;
    @BindView(R.id.tv_tofilter) TextView tvTofilter;
    @BindView(R.id.tv_rightTitle) TextView tvRightTitle;
    @BindView(R.id.tv_act_filter_data) TextView tvActFilterData;
    @BindView(R.id.drop_down_filter_view) DropDownView dropDownFilterView;
    @BindView(R.id.drop_down_view) DropDownView dropDownView;
    @BindView(R.id.lv_data_team_manager) ListView lvDataTeamManager;
    @BindView(R.id.iv_back) TextView ivBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.ctv_mySuperior)
    ColorTextView ctvMySuperior;
    @BindView(R.id.tv_toset_share_leval)
    TextView tvTosetShareLeval;
    // memberListPresenter serves both list variants. LevelConfirmClickListener reads
    // setLevelPresenter directly, so it must stay package-visible.
    @InjectPresenter MyInviterPresenter teamPresenter;
    @InjectPresenter AllianceLevelPresenter basePresenter;
    @InjectPresenter TeamMyInviterPresenter inviterPresenter;
    @InjectPresenter MemberListFilteredPresenter memberListPresenter;
    @InjectPresenter SetLevelPresenter setLevelPresenter;
    @InjectPresenter MemberListPresenter memberPresenter;
    @InjectPresenter VipLevelPresenter vipLevelPresenter;

    private TeamMemberListAdapter teamAdapter;
    private StatusLayoutManager statusLayoutManager;
    private MyInviterRsBean.DataBean inviterData;

    // This is the page to request next. A value of 1 means a fresh load, which showMemberList
    // treats as a replace rather than an append.
    private int pageNo = 1;
    private int pageSize = 10;
    // showMemberList sets this marker. It is -1 after a page that returned rows; otherwise it
    // holds the page number that came back empty, so the next load-more retries that page instead
    // of skipping past it.
    private int lastPageNo = 1;
    private String authType = "";//0-未实名认证  1-已实名认证
    private String searchKey = "";
    private String fenrunType = "";
    private String teamSort = "3";//排序  1：团队人数从高到低 2：团队人数从低到高 3：本月交易量从高到低 4：本月交易量从低到高
    // 5：累计交易量从低到高 6：累计交易量从高到低 7：注册时间倒序
    private  String directly = "";//1-直属
    private String countTableType = "";
    private String createTimeStart = "";
    private String createTimeEnd = "";
    // All list requests share this map, and requestMemberList writes every key before each send
    // instead of building a new map.
    private Map<String, Object> requestParams = new HashMap<>();
    private List<OptionTypeInfo> filterOptions = new ArrayList<>();
    private List<OptionTypeInfo> sortOptions = new ArrayList<>();
    private String selectedName = "";
    // showSelectDialog sets this when a level is picked, and LevelConfirmClickListener sends it as
    // singleString.
    String selectedValue ="";
    private List<AutoSelectItem> levelItems = new ArrayList<>();
    private List<AutoSelectItem> sortItems = new ArrayList<>();
    private List<AutoSelectItem> authItems = new ArrayList<>();
    private List<AutoSelectItem> directItems = new ArrayList<>();
    // This is the filter popup's state, keyed by field name. The *_position entries hold the
    // selected index as text. The map the popup returns on confirm replaces it whole, so the next
    // opening shows the last confirmed choices.
    private Map<Object, String> filterValues = new HashMap<>();
    // This stays null until showAllianceLevels receives a non-empty list, and showFilterPopup will
    // not build the panel until then.
    private List<AllianceLeveListRsBean.DataBean> allianceLevels = null;
    private int totalCount = 0;
    // This is the index into filterOptions of the current sort choice. It is passed back to the
    // popup to mark that entry, and its default of 1 is the "3" option that matches the initial
    // teamSort.
    private int sortPosition = 1;
    private String userNo = "";
    private boolean isTeamMemberList = false;
    // Only "1" lets the recommender header be shown; any other value keeps it hidden.
    private String showParentFlag = "0";
    private  PubDataInfo.DataBean pubDataBean = null;
    public TeamManagerAct() {
    }
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound here before initView and the click wiring touch any @BindView field.
        ButterKnife.bind(this);
    }
    @Override protected int getContentView() {
        return R.layout.activity_team_manager;
    }
    @Override protected String setTitle() {
        return "团队管理";
    }
    /**
     * 构建筛选弹窗的各组选项
     */
    private void buildFilterItems(){
        //等级选项
        levelItems.clear();
        // Every group starts with an "all" entry whose value is empty, so choosing it sends an
        // empty string for that filter.
        levelItems.add(new AutoSelectItem("全部", ""));
        // This loop needs allianceLevels to be non-null, and showFilterPopup only calls
        // buildFilterItems after checking that.
        for (AllianceLeveListRsBean.DataBean data : allianceLevels) {
            AutoSelectItem item;
            // When a rate name is present it goes on a second line of the label. The value is the
            // VIP level in both branches.
            if (data.getRateShowName() != null && !TextUtils.isEmpty(data.getRateShowName())){
                item =  new AutoSelectItem(data.getLevelName() +" \n " + data.getRateShowName(), data.getVipLevel());
            }else {
                item =  new AutoSelectItem(data.getLevelName(), data.getVipLevel());
            }
            levelItems.add(item);
        }
        //排序选项
        sortItems.clear();
        sortItems.add(new AutoSelectItem("全部", ""));
        // The values are the teamSort codes listed on that field; for example, picking this entry
        // sends teamSort "4".
        sortItems.add(new AutoSelectItem("本月交易量从低到高", "4"));
        sortItems.add(new AutoSelectItem("本月交易量从高到低", "3"));
        sortItems.add(new AutoSelectItem("累计交易量从低到高", "5"));
        sortItems.add(new AutoSelectItem("累计交易量从高到低", "6"));
        sortItems.add(new AutoSelectItem("团队人数从低到高", "2"));
        sortItems.add(new AutoSelectItem("团队人数从高到底", "1"));

        //实名认证
        authItems.clear();
        authItems.add(new AutoSelectItem("全部", ""));
        authItems.add(new AutoSelectItem("未实名认证", "0"));
        authItems.add(new AutoSelectItem("已实名认证", "1"));

        //直属
        directItems.clear();
        directItems.add(new AutoSelectItem("全部", ""));
        directItems.add(new AutoSelectItem("直属", "1"));
    }
    // Seeds the filter popup with nothing chosen: empty values and position "0", which is the
    // "all" entry in each group. memberType copies the current directly value, which is empty at
    // startup.
    private void initFilterValues() {
        filterValues.put("inputSearch", "");
        filterValues.put("fenrunType", "");
        filterValues.put("fenrunType_position", "0");
        filterValues.put("jylType", "");
        filterValues.put("jylType_position", "0");
        filterValues.put("teamNumsType", "");
        filterValues.put("teamNumsType_position", "0");
        filterValues.put("authType", "");
        filterValues.put("authType_position", "0");
        filterValues.put("memberType", directly);
        filterValues.put("memberType_position", "0");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
    }
    private void initRefresh() {
        refreshLayoutTeam.setEnableRefresh(true);
        refreshLayoutTeam.setEnableLoadMore(true);
        // A pull-to-refresh always restarts at page 1.
        refreshLayoutTeam.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                requestMemberList();
                // finishRefresh(1000) stops the spinner after a fixed delay, not when the response
                // arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayoutTeam.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, if page 2 returned rows, lastPageNo is -1 and page 3 is requested.
                // If page 3 then came back empty, lastPageNo is 3, and the next pull asks for page
                // 3 again instead of page 4.
                if (lastPageNo == -1) {
                    pageNo += 1;
                } else {
                    pageNo = lastPageNo;
                }
                requestMemberList();
                refreshLayoutTeam.finishLoadMore(1000);
            }
        });
        // This also fires the first list load, so setting up refresh and loading the first page
        // happen together.
        pageNo = 1;
        reloadData();
    }
    private void reloadData() {
        requestMemberList();
    }
    // Builds a status manager for targetView, with a white empty layout showing content and the
    // shared error layout. It is static and uses the application instance for inflating and
    // colours, so it needs no activity.
    public static StatusLayoutManager createEmptyView(@NonNull View targetView, String content) {
        View  view = LayoutInflater.from(SuperApplication.getInstance()).inflate(R.layout.layout_empty_teammanager, null);
        TextView tv = view.findViewById(R.id.tv_empty);
        tv.setText(content);
        tv.setBackgroundColor(SuperApplication.getInstance().getResources().getColor(R.color.white));
        return new StatusLayoutManager.Builder(targetView).setEmptyLayout(view).setErrorLayout(R.layout.layout_error).setDefaultLayoutsBackgroundColor(SuperApplication.getInstance().getResources().getColor(R.color.white)).build();
    }
    @Override protected void initView() {
        // The launch bundle picks the screen mode: userNo chooses whose team is shown, and the
        // isTeamMemenberList flag switches to the team-member variant.
        if (bundle != null) {
            userNo = bundle.getString("userNo", "");
            isTeamMemberList = bundle.getBoolean("isTeamMemenberList", false);
        }
        pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        if(pubDataBean != null) {
            //返回字段控制是否显示推荐人
            showParentFlag = pubDataBean.getShowParentFlag();
        }
        statusLayoutManager = createEmptyView(lvDataTeamManager, getResources().getString(R.string.status_empty_teammanager_msg));
        String levelModel = UserData.getUserDataInSP().getLevelModel();
        // The set-level entry is shown and wired only when the level model is "0"; otherwise it
        // keeps the visibility set in the layout and gets no listener.
        if("0".equals(levelModel)){
              tvTosetShareLeval.setVisibility(View.VISIBLE);
              tvTosetShareLeval.setOnClickListener(this);
        }
        // Users with the "itoc" role never see the recommender header here. Other users see it
        // only if showParentFlag allows.
        if(UserData.getUserDataInSP()!=null&&UserData.getUserDataInSP().getUserRole()!=null&&"itoc".equals(UserData.getUserDataInSP().getUserRole())){
            setTopInfoVisible(false);
        }else{
            setTopInfoVisible(true);
        }
        requestInviterInfo();
    }
    private void requestInviterInfo() {
        basePresenter.close();
    }
    private void setTopInfoVisible(boolean visible) {
        // The visible argument takes effect only when showParentFlag is "1"; any other flag hides
        // the header whatever the caller passes.
        if("1".equals(showParentFlag)){
            llTopInforContainer.setVisibility(visible?View.VISIBLE:View.GONE);
        }else{
            llTopInforContainer.setVisibility(View.GONE);
        }
    }
    private void showCallDialog(final String phoneNumber) {
        CommomDialog.with(mContext)
            .setTitleVisible(false)
            .setMessage("是否拨打电话:" + phoneNumber)
            .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                @Override
                public void onPositiveClick(View view) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                    mContext.startActivity(intent);
                }

                @Override
                public void onNegativeClick(View view) {
                }
            })
            .show();
    }
    // LevelChangeClickListener calls this. The chosen item's name is written into the given view,
    // which turns black, and its value is stored in selectedValue for the confirm button to send.
    final void showSelectDialog(final TextView view,List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypeArray)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem e) {
                        selectedName = e.getName();
                        selectedValue = e.getValue();
                        view.setText(selectedName);
                        view.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();
    }

    @Override
    protected void eventOnClick() {
        // initRefresh also sends the first member-list request, which reads isTeamMemberList,
        // userNo and the filter fields, so those must be set before this runs.
        initRefresh();
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                goActivity("/teammanager/MemberInfoAct");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // These views share the activity's onClick switch at the bottom of the class.
        tvActSortType.setOnClickListener(this);
        tvActFilterData.setOnClickListener(this);
        imageView.setOnClickListener(this);
        idToCall.setOnClickListener(this);
        tvTofilter.setOnClickListener(this);
        tvTeamNewSort.setOnClickListener(this);
    }
    @Override protected void initData() {
        Map<String,Object> params = new HashMap<>();
        // Asks for the recommender shown in the header, for the user given in userNo.
        params.put("singleString",userNo);
        inviterPresenter.reqTeamNewMyInviterData(params);
        //初始化筛选values
        initFilterValues();
        // 初始化适配器
        teamAdapter = new TeamMemberListAdapter(mContext);
        // The team-member variant switches the adapter to type 1 and retitles the screen.
        if(isTeamMemberList){
            teamAdapter.setTeamType(1);
            tvTitle.setText("团队成员");
        }
        // Blocking focus on row children lets row taps reach the item click listener even when a
        // row contains focusable views.
        lvDataTeamManager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        lvDataTeamManager.setAdapter(teamAdapter);
        lvDataTeamManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MemberListRsBean.DataBean item = teamAdapter.getItem(position);
                // A position with no data opens nothing, but the tap is still tracked before
                // returning.
                if(item==null){
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("singleString", item.getUserNo());
                goActivity("/teammanager/MemberInfoAct", bundle);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        teamAdapter.setCallListener(new TeamMemberListAdapter.OnCallListener() {
            @Override public void onCall(int position, String mobileNo) {
                if(TextUtils.isEmpty(mobileNo)){
                    return;
                }
                // Spaces and hyphens are stripped before dialling; for example, "12 34-56" becomes
                // "123456". An empty number opens no dialog.
                String phone = mobileNo.replaceAll(" ", "");
                if(phone.contains("-")){
                    phone = phone.replaceAll("-", "").trim();
                }
                showCallDialog(phone);
            }
        });
        teamAdapter.setShowOtherListener(new TeamMemberListAdapter.OnShowOtherListener() {
            @Override public void onShowOther(int position) {
                // The adapter keeps the expanded row's position.
                teamAdapter.setShowOtherPosition(position);
            }
        });
    }

    private void showSortDropDown() {
        //1.先判断右边筛选打开否 如果打开先关闭
        if (dropDownFilterView != null && dropDownFilterView.isExpanded()) {
            dropDownFilterView.collapseDropDown();
        }
        //2.显示排序popwindow
        filterOptions.clear();
        filterOptions.add(new OptionTypeInfo("7", "注册时间倒序", "", false));
        filterOptions.add(new OptionTypeInfo("3", "本月交易量降序", "", true));
        PopupHelper.showTeamSortPopup(mContext, tvTeamNewSort, dropDownView, filterOptions, sortPosition,
            new PopupHelper.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int position, OptionTypeInfo option) {
                    sortPosition = position;
                    String key = option.getKey();
                    String value = option.getValue();
                    teamSort = key;
                    tvTeamNewSort.setText(value);
                    pageNo = 1;
                    reloadData();
                }
            });
    }

    // Both branches send the same filters plus the paging values. The team-member branch also adds
    // teamUserNo so that userNo's team is listed. pageNo and pageSize are passed both inside the
    // map and as separate arguments.
    private void requestMemberList() {
        if(isTeamMemberList){
            requestParams.put("beRealAuth", authType); // 0-未实名认证  1-已实名认证
            requestParams.put("serchKey", searchKey);  // 搜索关键字
            requestParams.put("vipLevel", fenrunType); // 等级筛选
            requestParams.put("teamSort", teamSort); //排序
            requestParams.put("directly", directly); //直属 筛选
            requestParams.put("countTableTypeEnum", countTableType);
            requestParams.put("createTimeStart", createTimeStart); //注册时间开始
            requestParams.put("createTimeEnd", createTimeEnd); //注册时间结束
            requestParams.put("pageNo", pageNo);
            requestParams.put("pageSize", pageSize);
            requestParams.put("teamUserNo", userNo);// 他人团队人员时需要
            memberListPresenter.reqMemberListData(pageNo, pageSize, requestParams);
        }else{
            requestParams.put("beRealAuth", authType); // 0-未实名认证  1-已实名认证
            requestParams.put("serchKey", searchKey);  // 搜索关键字
            requestParams.put("vipLevel", fenrunType); // 等级筛选
            requestParams.put("teamSort", teamSort); //排序
            requestParams.put("directly", directly); //直属 筛选
            requestParams.put("countTableTypeEnum", countTableType);
            requestParams.put("createTimeStart", createTimeStart); //注册时间开始
            requestParams.put("createTimeEnd", createTimeEnd); //注册时间结束
            requestParams.put("pageNo", pageNo);
            requestParams.put("pageSize", pageSize);
            memberListPresenter.reqMemberListData(pageNo, pageSize, requestParams);
        }
    }

    // The chosen key becomes authType, its label replaces the button text, and the list reloads
    // from page 1.
    private void showFilterDropDown() {
        PopupHelper.showTeamManagerPopup(mContext, tvActFilterData, dropDownView, sortOptions,
            new PopupHelper.OnOptionSelectListener() {

                @Override
                public void onOptionSelected(int position, OptionTypeInfo option) {
                    String key = option.getKey();
                    String value = option.getValue();
                    authType = key;
                    tvActFilterData.setText(value);
                    pageNo = 1;
                    reloadData();
                }
            });
    }
    /**
     * 打开或关闭右侧筛选弹窗；等级数据未获取时先去请求
     */
    private void showFilterPopup() {
        //1.先判断左边排序打开否 如果打开先关闭
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        //2.显示筛选popwindow
        Logger.d("dropDownFilterView.isExpanded()1:"+dropDownFilterView.isExpanded());
        // A second tap on the filter button closes the open panel and shows again the count and
        // sort views that were hidden while it was open.
        if(dropDownFilterView!=null&&dropDownFilterView.isExpanded()){
            dropDownFilterView.collapseDropDown();
            tvTotalPeoplens.setVisibility(View.VISIBLE);
            tvTeamNewSort.setVisibility(View.VISIBLE);
            return;
        }
        // Without level data the panel is not built; this tap ends after requestInviterInfo, and
        // the panel opens on a later tap once showAllianceLevels has filled allianceLevels.
        if(allianceLevels==null||allianceLevels.isEmpty()){
            requestInviterInfo();
            return;
        }
        // The item lists are rebuilt before each opening, so they always match the latest level
        // data.
        buildFilterItems();
        FilterPopups.showFenrunTeamFilter(mContext, dropDownFilterView, filterValues,levelItems,sortItems,authItems ,directItems, new FilterPopups.OnFilterConfirmListener() {
            @Override public void onFilterConfirmed(Map<Object, String> filterValue) {
                tvTotalPeoplens.setVisibility(View.VISIBLE);
                tvTeamNewSort.setVisibility(View.VISIBLE);
                Logger.d("===onPopupWindowOnClick::"+new Gson().toJson(filterValue));
                // The returned map replaces filterValues, so its positions become the starting
                // choices next time. Each filter field is then read from it, and the list reloads
                // from page 1.
                filterValues = filterValue;
                searchKey =filterValue.get("inputSearch");
                fenrunType = filterValues.get("fenrunType");
                authType = filterValues.get("authType");
                directly = filterValues.get("memberType");
                createTimeStart = filterValues.get("beginTime");
                createTimeEnd = filterValues.get("endTime");
                pageNo = 1;
                reloadData();
            }
        });
        Logger.d("dropDownFilterView.isExpanded()2:"+dropDownFilterView.isExpanded());
        // The count and sort views are hidden only if the popup call left the panel expanded.
        if(dropDownFilterView!=null&&dropDownFilterView.isExpanded()){
            tvTotalPeoplens.setVisibility(View.INVISIBLE);
            tvTeamNewSort.setVisibility(View.INVISIBLE);
        }
    }
    @Override public void showMemberList(List<MemberListRsBean.DataBean> mdatas, int totalCount) {
        Log.d("tag", "===========showActiveListData:"+new Gson().toJson(mdatas));
        // Only a page-1 response updates the total and passes the current directly filter to the
        // adapter, so both match the filter in force at the last fresh load.
        if (pageNo == 1) {
            tvTotalPeoplens.setText("合计: "+totalCount+"人");
            this.totalCount = totalCount;
            if(teamAdapter!=null) {
                Logger.d("==============setDirecly");
                teamAdapter.setDirectType(directly);
            }
        }
        // A page with rows clears lastPageNo to -1 and either replaces the list (page 1) or
        // appends to it. An empty page records its number for a retry and shows the empty layout
        // on page 1, or the adapter's no-data footer on later pages.
        if (mdatas != null && !mdatas.isEmpty()) {
            statusLayoutManager.showSuccessLayout();
            lastPageNo = -1;
            // 成功获取数据
            if (pageNo == 1) {
                teamAdapter.replaceAll(mdatas);
                // Setting the adapter again also scrolls the list back to the top after a fresh
                // load.
                lvDataTeamManager.setAdapter(teamAdapter);
            } else {
                teamAdapter.addAll(mdatas);
            }
        } else {
            lastPageNo = pageNo;
            if (pageNo == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                StatusLayoutFactory.setNoDataView(teamAdapter);
            }
        }
    }

    @Override public void showAllianceLevels(List<AllianceLeveListRsBean.DataBean> dataBeans,int totalLevels) {
        // A null or empty response keeps the previous levels, so showFilterPopup keeps seeing the
        // last non-empty list, or null if none has arrived.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            allianceLevels = dataBeans;
        }
    }

    @Override public void showMyInviter(MyInviterRsBean.DataBean dataBean,int totalInvite) {
        if (dataBean==null) {
            return;
        }
        // Stored so the call button can dial this inviter's number.
        inviterData = dataBean;
        // itocName is shown first, and userName is used when itocName is empty.
        tvInviteName.setText(TextUtils.isEmpty(dataBean.getItocName()) ? dataBean.getUserName() : dataBean.getItocName());
        Glide.with(mContext).load(dataBean.getHeadImg()).placeholder(R.mipmap.icon_personal2)
            .error(R.mipmap.icon_personal2).into(imageView);
        // The level badge appears only when teamLeaderFlag is "1", labelled with headImgShowName.
        if ("1".equals(dataBean.getTeamLeaderFlag())) {
            rlLevealFlag.setVisibility(View.VISIBLE);
            tvLevealValue.setText(dataBean.getHeadImgShowName());
        } else {
            rlLevealFlag.setVisibility(View.GONE);
        }
        // In the team-member variant the call button is hidden and the header follows the shown
        // inviter's role. Otherwise the header follows the logged-in user's role and
        // showParentFlag.
        if (isTeamMemberList) {
            idToCall.setVisibility(View.GONE);
            if (ValueUtils.isNotBlank(dataBean.getUserRole()) && "itoc".equals(dataBean.getUserRole())) {
                llTopInforContainer.setVisibility(View.GONE);
            } else {
                llTopInforContainer.setVisibility(View.VISIBLE);
                ctvMySuperior.setCtvTitleText("推荐人");
            }
        } else {
            if (UserData.getUserDataInSP() != null &&UserData.getUserDataInSP().getUserRole() != null &&"itoc".equals(UserData.getUserDataInSP().getUserRole())) {
                setTopInfoVisible(false);
            } else {
                setTopInfoVisible(true);
                ctvMySuperior.setCtvTitleText("我的推荐人");
            }
        }
    }
    @Override
    public void showVipLevel(ViplevelRsBean.DataBean dataBean, int totalCount) {
        // A null body or an empty level list opens no dialog. Otherwise each response builds a
        // fresh set of choices and a new dialog.
        if(dataBean==null){
            return;
        }
        String currentVipText = dataBean.getInitLevelText();
        dataBean.getInitLevel();
        List<ViplevelRsBean.DataBean.LevelsBean> levels = dataBean.getLevels();

        if(levels==null||levels.isEmpty()){
            return;
        }
        List<SelectItem> subTypeArray = new ArrayList<>();
        for (ViplevelRsBean.DataBean.LevelsBean levelsBean : levels) {
            // Text and value are turned into strings with "" +, so a null field becomes the text
            // "null" instead of throwing.
            subTypeArray.add(new SelectItem("" + levelsBean.getText(), "" + levelsBean.getValue()));
        }
        // The dialog is kept in levelDialog so onSetLevelSuccess can close it; every response
        // replaces that reference.
        levelDialog = CommomDialog.with(mContext).setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new LevelDialogViewListener(this, dataBean, currentVipText, subTypeArray));
        levelDialog.show();
        levelDialog.setCanceledOnTouchOutside(true);
    }
    CommomDialog levelDialog = null;
    @Override public void onSetLevelSuccess(String tag, String response) {
        // The dialog is dismissed only if it is still showing; a success that arrives after it was
        // closed does nothing.
        if(levelDialog!=null&&levelDialog.isShowing()){
            levelDialog.dismiss();
        }
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_team_new_sort:
                //团队排序
                showSortDropDown();
                break;
            case R.id.tv_toset_share_leval:
                // Requests the level data with an empty parameter map; the dialog opens later, in
                // showVipLevel, when the data arrives.
                HashMap<String,Object> params = new HashMap<>();
                vipLevelPresenter.reqVipLevel(params);
                break;
            case R.id.tv_act_sort_type:
                showSortDropDown();
                break;
            case R.id.tv_act_filter_data:
                showFilterDropDown();
                break;
            case R.id.tv_tofilter:
                //筛选
                showFilterPopup();
                break;
            case R.id.id_to_call:
                // Each early return tracks the click itself, because returning skips the tracking
                // call after the switch.
                if (inviterData == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if(TextUtils.isEmpty(inviterData.getMobileNo())){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The number is cleaned the same way as in the adapter's call listener before the
                // confirmation dialog opens.
                String phone = inviterData.getMobileNo().replaceAll(" ", "");//去掉空格键
                if(phone.contains("-")){
                    phone = phone.replaceAll("-", "").trim();
                }
                showCallDialog(phone);
                break;
        }
        // Every case that ends with break reaches this line, and so do ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
