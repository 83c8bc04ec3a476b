/*
 * Shows a paged list of team purchase orders with two status tabs, a drop-down filter panel and
 * pull-to-refresh or load-more. Filter and tab choices are kept in plain String fields and
 * mirrored into filterValues, which the filter panel reads and writes. requestOrderList copies
 * those fields into queryParams for the list presenter, and the results come back through
 * showTeamPurchaseOrders into applyOrderList. Tapping an order asks for its details, and the
 * order-operate callback asks for parameters first. The two presenter replies then open the detail
 * or send-out screen. An event-bus subscription swaps the plain tab bar for the sliding one when
 * orders are waiting to ship.
 */
package com.albeza.albeza_v2.ui.fragment.orderdata;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TeamPurchaseOrderAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.deliver.GetTranslateParamPresenter;
import com.albeza.albeza_v2.deliver.TeamPurchaseOrderListPresenter;
import com.albeza.albeza_v2.deliver.TeamPurchaseOrderListView;
import com.albeza.albeza_v2.deliver.TeamPurchaseOrderPresenter;
import com.albeza.albeza_v2.deliver.TeamPurchaseOrderView;
import com.albeza.albeza_v2.deliver.TranslateParamView;
import com.albeza.albeza_v2.h.list.HardwareTypeListPresenter;
import com.albeza.albeza_v2.h.list.HardwareTypeListView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.util.VersionUtils;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.squareup.otto.Subscribe;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

@RequiresPresenter(presenter = {HardwareTypeListPresenter.class, TeamPurchaseOrderListPresenter.class,
        TeamPurchaseOrderPresenter.class, GetTranslateParamPresenter.class})
public class TeamPurchaseOrderFragment extends MvpFragment implements HardwareTypeListView, TeamPurchaseOrderListView, TeamPurchaseOrderView, TranslateParamView, GroupedRecyclerViewAdapter.OnChildClickListener, TeamPurchaseOrderAdapter.OnOrderOperateListener {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.atb_shipping_order)
    AutoTabLayout atbShippingOrder;
    @InjectPresenter
    TeamPurchaseOrderListPresenter teamOrderPresenter;
    @InjectPresenter
    TeamPurchaseOrderPresenter orderPresenter;
    @InjectPresenter
    GetTranslateParamPresenter sendOutPresenter;
    @InjectPresenter
    HardwareTypeListPresenter hardwarePresenter;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    private com.bigkoo.pickerview.view.OptionsPickerView optionsPicker;
    private TeamPurchaseOrderAdapter orderAdapter;
    private String[] orderStatusNames = {};
    private List<TeamPurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();
    private Map<String, Object> queryParams = new HashMap<>();
    private int pageNum = 1;//查询页码
    private int pageSize = 10;//查询数量
    private int totalCount = 0;//总条数
    // Set to a page number to make every load-more request that page instead of the next one.
    // While it stays -1, load-more simply advances pageNum.
    private int fixedPage = -1;//让列表一直请求指定页，-1 为禁用
    private String initialStatus = "0";
    // Set by applyOrderList from whether the last response had rows, and read by refreshEmptyState
    // to choose between the list and the empty text.
    protected boolean hasData = false;
    private boolean firstLoad = true;

    //查询参数
    private String goodsTitle= "";
    private String hardwareType= "";
    private String hardwareTypeName= "";
    private String buyerUserNo= "";
    private String buyerPhone= "";
    private String beginCreateTime= "";
    private String endCreateTime = "";
    private String orderStatusCode = "";
    private String orderStatusLabel = "";
    // Holds the hardware-type TextView of the filter panel that is currently built.
    // showHardwareTypeList fills it later, after the asynchronous hardware list arrives, so it
    // must be set by buildFilterPanel first.
    private TextView devTypeView;
    //选中的orderInfo
    private TeamPurchaseOrdeInfo.DataBean selectedOrder;

    // 0 is the first tab (all orders) and 1 the second (awaiting shipment). Both tab widgets write
    // this index, and the filter panel reads it to decide whether to offer a status choice.
    private int statusTabIndex = 0;
    private List<String> tabTitles = new ArrayList<>();
    // Titles handed to slidingTabLayout in non-ViewPager mode. They match the titles initTabs
    // gives the AutoTabLayout.
    private String[] tabNames = {"全部", "待发货"};//非viewPager  显示的Tab

    List<AutoSelectItem> autoSelectItems = new ArrayList<>();
    // Shared by buildFilterValues, buildFilterPanel and the confirm callback. The keys it uses are
    // commodityTitle, devType, devTypeName, purchaseNumber, purchasePhone, beginTime, endTime,
    // devState and devStateName.
    private Map<Object, String> filterValues = new HashMap<>();
    private String[] screenStatusNames = {};
    private ArrayList<String> screenStatusList = new ArrayList<>();
    private List<SelectItem> hardwareSelectItems = new ArrayList<>();
    private List<ComHardwareTypeListRsBean.DataBean> hardwareList;

    // Preloaded orders and their total count travel in the arguments bundle, and initView reads
    // them back under the same keys. The list must really implement Serializable, or the cast
    // throws ClassCastException.
    public static TeamPurchaseOrderFragment newInstance(List<TeamPurchaseOrdeInfo.DataBean> datas, int count) {
        Bundle bundle = new Bundle();
        TeamPurchaseOrderFragment fragment = new TeamPurchaseOrderFragment();
        bundle.putSerializable("teamPurchaseOrder", (Serializable) datas);
        bundle.putInt("count", count);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 选择订单状态
     */
    private void showStatusPicker(final TextView tagview) {
        // The picker maps the chosen row to a status code and stores it as the view's tag, and
        // stores the row text as the label. Row 0 gives an empty code, meaning no status filter.
        // Rows 1 to 5 give "0" to "4", so picking row 3 tags the view with "2". Any higher row
        // also gives an empty code.
        optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String picked = screenStatusList.get(options1);
                String value = "";
                if (options1 != 0) {
                    if (1 == options1) {
                        value = "0";
                    } else if (2 == options1) {
                        value = "1";
                    } else if (3 == options1) {
                        value = "2";
                    } else if (4 == options1) {
                        value = "3";
                    } else if (5 == options1) {
                        value = "4";
                    }
                }
                tagview.setText(picked);
                tagview.setTag(value);
            }
        }).setDividerColor(mContext.getResources().getColor(R.color.color_EFEFEF)).setTextColorCenter(Color.BLACK).setTitleColor(Color.BLACK)
                .setSubmitColor(mContext.getResources().getColor(R.color.unify_bg)).setCancelColor(mContext.getResources().getColor(R.color.unify_text_02)).setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false).setContentTextSize(20).setLineSpacingMultiplier(2.5f).isRestoreItem(true).isDialog(false).build();
        // screenStatusList must already be filled by loadScreenStatusList, which showFilterDialog
        // calls before the panel can open this picker.
        optionsPicker.setPicker(screenStatusList);
        optionsPicker.show();
    }

    private void loadScreenStatusList() {
        // Rebuilt from resources on each call and cleared first, so repeated opens of the filter
        // do not duplicate rows.
        screenStatusNames = getResources().getStringArray(R.array.team_screen_order_status);
        screenStatusList.clear();
        for (int i = 0; i < screenStatusNames.length; i++) {
            screenStatusList.add(screenStatusNames[i]);
        }
    }

    // Seeds the filter map from the current query fields so the first panel opened shows the same
    // values the first request used. initView calls it once, before any panel is built.
    private void buildFilterValues() {
        filterValues.put("commodityTitle", goodsTitle);
        filterValues.put("devType", hardwareType);
        filterValues.put("devTypeName", hardwareTypeName);
        filterValues.put("purchaseNumber", buyerUserNo);
        filterValues.put("purchasePhone", buyerPhone);
        filterValues.put("beginTime", beginCreateTime);
        filterValues.put("endTime", endCreateTime);
        filterValues.put("devState", orderStatusCode);
        filterValues.put("devStateName", orderStatusLabel);
    }
    // Resets paging before the request, so requestOrderList also clears queryParams and
    // applyOrderList replaces rather than appends.
    private void reloadFirstPage() {
        pageNum = 1;
        requestOrderList();
    }

    // Configures both tab widgets with the same behavior. Selecting tab 0 clears the status code
    // and label in the fields and the map. Selecting tab 1 sets the status code to "1" and leaves
    // the label and the map unchanged. Either choice reloads page 1.
    private void initTabs(){
        orderStatusNames = getResources().getStringArray(R.array.team_order_status);
        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("待发货");
        atbShippingOrder.removeAllTabs();
        atbShippingOrder.setTitle(tabTitles);
        atbShippingOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(final TabLayout.Tab tab) {
                int position = tab.getPosition();
                statusTabIndex = position;
                switch (statusTabIndex) {
                    case 0:
                        orderStatusCode = "";
                        orderStatusLabel = "";
                        filterValues.put("devState", "");
                        filterValues.put("devStateName", "");
                        break;
                    case 1:
                        orderStatusCode = "1";
                        break;
                }
                reloadFirstPage();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // This is the same logic as the AutoTabLayout listener, for the sliding tab bar that
        // onTabMsgEvent may show in its place.
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                statusTabIndex = position;
                switch (statusTabIndex) {
                    case 0:
                        orderStatusCode = "";
                        orderStatusLabel = "";
                        filterValues.put("devState", "");
                        filterValues.put("devStateName", "");
                        break;
                    case 1:
                        orderStatusCode = "1";
                        break;
                }
                reloadFirstPage();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    // On page 1 the map is cleared before refilling. On later pages the same seven keys are
    // overwritten with the current field values, so a changed filter also affects load-more
    // requests.
    private void requestOrderList() {
        if (pageNum == 1) {//第一次
            queryParams.clear();
        }
        queryParams.put("orderStatus",orderStatusCode);
        queryParams.put("goodsName", goodsTitle);
        queryParams.put("hardwareNo", hardwareType);
        queryParams.put("buyerUserNo", buyerUserNo);
        queryParams.put("buyerUserMobilePhone",buyerPhone);
        queryParams.put("startCreateTime", beginCreateTime);
        queryParams.put("endCreateTime", endCreateTime);
        teamOrderPresenter.reqTeamListPurchaseOrder(pageNum, pageSize, queryParams);
    }
    private void requestHardwareList() {
        HashMap<String, Object> paramsMap1 = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(paramsMap1);
    }

    // The total label is only updated for page 1. For example, count 25 on page 1 shows the total
    // as 25, and later pages leave the label alone.
    private void applyOrderList(List<TeamPurchaseOrdeInfo.DataBean> dataBean, int count) {
        totalCount = count;
        if (pageNum == 1) {
            tvTotalValue.setText("总计: " + totalCount + "笔");
        }
        // An empty page only changes the on-screen state when it is page 1, because
        // refreshEmptyState does nothing otherwise. The rows already shown stay in place.
        if (dataBean == null || dataBean.size() == 0) {
            hasData = false;
            refreshEmptyState();
        } else {
            hasData = true;
            refreshEmptyState();
            totalCount = count;
            // Page 1 makes orderList refer to the incoming list itself. Later pages append to
            // whatever list orderList refers to, and then the adapter receives the whole
            // accumulated list.
            if (pageNum == 1){
                orderList.clear();
                orderList = dataBean;
            }else {
                orderList.addAll(dataBean);
            }
            orderAdapter.setList(orderList);
        }
    }

    /**
     * 展示硬件型号选择器
     */
    private void showHardwareSelector(TextView deviceTypeView, List<ComHardwareTypeListRsBean.DataBean> list) {
        // Each hardware entry becomes a SelectItem carrying model, hardware number, company name,
        // company number, an empty fifth value and the deposit flag.
        hardwareSelectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean item : list) {
            SelectItem selectItem = new SelectItem(item.getHardwareModel(), item.getHardwareNo(), item.getCompanyName(), item.getCompanyNo(), "", item.getHaveDeposit());
            hardwareSelectItems.add(selectItem);
        }
        SelectDialog.newBuilder(mContext).setItems(hardwareSelectItems).build().show(deviceTypeView, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem selectItem) {
                String key = selectItem.getName();//硬件型号

                String value = selectItem.getValue();//硬件编码
                String key2 = selectItem.getName2();//厂商
                String value2 = selectItem.getValue2();
                String value3 = selectItem.getValue3();

                // The model name is shown, and the hardware number is kept as the tag. The confirm
                // button later reads the tag as devType and the text as devTypeName.
                deviceTypeView.setText("" + key);
                deviceTypeView.setTag(value);
            }
        });
    }

    /**
     * 显示或隐藏空的情况
     */
    private void refreshEmptyState() {
        // The check is skipped for pages after the first, so a failed or empty load-more never
        // hides rows already shown. It is also skipped when the views are not bound.
        if ( pageNum == 1 && tvNoData != null && listView != null && refreshLayout != null) {
            if ( hasData) {
                tvNoData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无数据");
                listView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    // Status names are reloaded before the panel is built so the status picker has its rows.
    private void showFilterDialog() {
        loadScreenStatusList();
        buildFilterPanel(mContext, dropDownView, filterValues, autoSelectItems, new FilterPopups.OnFilterConfirmListener() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                // filterValues is replaced by the map the panel returns, which is the same map
                // passed in. Each query field is then read back from it, and page 1 is requested.
                filterValues = dates;
                goodsTitle = filterValues.get("commodityTitle");
                hardwareType = filterValues.get("devType");
                hardwareTypeName = filterValues.get("devTypeName");
                buyerUserNo = filterValues.get("purchaseNumber");
                buyerPhone = filterValues.get("purchasePhone");
                beginCreateTime = filterValues.get("beginTime");
                endCreateTime = filterValues.get("endTime");
                orderStatusCode = filterValues.get("devState");
                orderStatusLabel = filterValues.get("devStateName");
                pageNum = 1;
                requestOrderList();
            }
        });
    }

    @Override
    public void onOrderOperate(TeamPurchaseOrdeInfo.DataBean orderInfo) {
        // The chosen order must be stored before the request, because showTranslateParam reads
        // selectedOrder when the reply arrives.
        selectedOrder = orderInfo;
        sendOutPresenter.reqTranslateParam();
    }

    @Override
    public void onChildClick(GroupedRecyclerViewAdapter parent, BaseViewHolder holder, int groupPosition, int childPosition) {
        // Rapid repeated taps are dropped before any request is made.
        if (!ClickGuard.isNotFastClick()) {
            return;
        }
        // Only childPosition is used to index orderList, so this relies on the adapter laying the
        // orders out as children in the same order as orderList.
        selectedOrder = orderList.get(childPosition);
        orderPresenter.reqTeamPurchaseOrderDetails(selectedOrder.getOrderNo());
    }
    @Subscribe
    public void onTabMsgEvent(ReqEvent event){
        // When orders await shipment, the sliding bar replaces the plain tab bar and tab 1 gets a
        // badge with the count, for example 3. With a count of 0, the sliding bar is shown without
        // a badge only if VersionUtils allows it. Otherwise the visibility of both bars stays as
        // it was.
        if (TextUtils.equals(event.getEvent(), "reqEventMsgTvShow")) {
            int unFilledOrderCount = UserData.getInstance().getPubDataBean().getWaitSendOrderCount();
            if (unFilledOrderCount > 0) {
                atbShippingOrder.setVisibility(View.GONE);
                slidingTabLayout.setVisibility(View.VISIBLE);
                slidingTabLayout.showMsgTv(1, unFilledOrderCount,null);
            } else {
                //版本控制
                boolean ret = VersionUtils.isFeatureSupported(UserData.getUserDataInSP().getVvLevelFlag(), UserData.getUserDataInSP().getPubDataBean().getSupportMerchantPurchase());
                if (ret) {
                    atbShippingOrder.setVisibility(View.GONE);
                    slidingTabLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    // Builds a fresh panel on every call and pre-fills it from values. Date picks and the reset
    // button write straight into values before any confirm. Confirm overwrites all nine keys from
    // the views and hands the same map to confirmListener.
    public void buildFilterPanel(Context context, DropDownView anchor,  final Map<Object, String> values, List<AutoSelectItem> jjmcTypeList,final FilterPopups.OnFilterConfirmListener confirmListener) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_shipping_order_screen, null, false);

        Button btnReset = popupView.findViewById(R.id.btn_reset);
        Button btnConfrim = popupView.findViewById(R.id.btn_confirm);
        final EditText etCommodityTitle = popupView.findViewById(R.id.et_commodity_title);
        RelativeLayout rlDevType = popupView.findViewById(R.id.rl_dev_type);
        // Stored in the field so the asynchronous hardware-list reply can fill this panel's view.
        devTypeView = popupView.findViewById(R.id.tv_dev_type);
        final EditText etPurchaseNumber = popupView.findViewById(R.id.et_purchase_number);
        final EditText etPurchasePhone = popupView.findViewById(R.id.et_purchase_phone);
        final TextView beginTime = popupView.findViewById(R.id.tv_begin_time);
        final TextView endTime = popupView.findViewById(R.id.tv_end_time);
        LinearLayout llDevState = popupView.findViewById(R.id.ll_dev_state);
        final TextView devStateView = popupView.findViewById(R.id.tv_dev_state);
        //添加订单状态筛选条件
        if(statusTabIndex == 0){
            llDevState.setVisibility(View.VISIBLE);
            devStateView.setText(values.get("devStateName"));
            devStateView.setTag(values.get("devState"));
        }else{
            llDevState.setVisibility(View.GONE);
        }

        llDevState.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showStatusPicker(devStateView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        etCommodityTitle.setText(values.get("commodityTitle"));
        devTypeView.setText(values.get("devTypeName"));
        devTypeView.setTag(values.get("devType"));
        etPurchaseNumber.setText(values.get("purchaseNumber"));
        etPurchasePhone.setText(values.get("purchasePhone"));
        rlDevType.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // This only requests the hardware list. The selector opens later in
                // showHardwareTypeList, and only when the list is not empty.
                requestHardwareList();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        beginTime.setText(values.get("beginTime"));
        beginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The date is stored as text such as 2021-03-05, both on screen and in
                        // values, at once rather than on confirm.
                        String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        beginTime.setText(time);
                        values.put("beginTime", time);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        endTime.setText(values.get("endTime"));
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerUtils.showAutoTimePickerDialog(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        endTime.setText(time);
                        values.put("endTime", time);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Clears every field and its tag on screen and every key in the map. No request is sent
        // until confirm is pressed.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                etCommodityTitle.setText("");
                devTypeView.setText("");
                devTypeView.setTag("");
                etPurchaseNumber.setText("");
                etPurchasePhone.setText("");
                beginTime.setText("");
                endTime.setText("");
                devStateView.setText("");
                devStateView.setTag("");

                values.put("commodityTitle", "");
                values.put("devType", "");
                values.put("devTypeName", "");
                values.put("purchaseNumber", "");
                values.put("purchasePhone", "");
                values.put("beginTime", "");
                values.put("endTime", "");
                values.put("devState", "");
                values.put("devStateName", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnConfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The hardware type's label comes from the view's text and its code from the
                // view's tag, which holds the hardware number set by showHardwareSelector or the
                // stored devType.
                String p1 = etCommodityTitle.getText().toString();
                String p2 = devTypeView.getText().toString();
                String p2Value = devTypeView.getTag().toString();
                String p3 = etPurchaseNumber.getText().toString();
                String p4 = etPurchasePhone.getText().toString();
                String p5 = beginTime.getText().toString();
                String p6 = endTime.getText().toString();
                String p7 = "";
                String p0 = "";
                // On tab 0 the status code is read from the tag only when a label is shown, so an
                // empty label gives an empty code. On tab 1 the label and code are forced to the
                // awaiting-shipment values, "1" for the code.
                if(statusTabIndex == 0){
                    p0 = devStateView.getText().toString();
                    if(ValueUtils.isNotBlank(p0)){
                        p7 = devStateView.getTag().toString();
                    }
                }else if(1 == statusTabIndex){
                    p0 = "待发货";
                    p7 = "1";
                }


                values.put("commodityTitle", p1);
                values.put("devType", p2Value);
                values.put("devTypeName", p2);
                values.put("purchaseNumber", p3);
                values.put("purchasePhone", p4);
                values.put("beginTime", p5);
                values.put("endTime", p6);
                values.put("devState", p7);
                values.put("devStateName", p0);

                // The panel is collapsed before the listener starts the reload.
                anchor.collapseDropDown();
                if (confirmListener != null) {
                    confirmListener.onFilterConfirmed(values);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        anchor.setExpandedView(popupView);

        anchor.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });

        // Building the panel toggles it. If the anchor is already expanded the click closes it,
        // otherwise it opens.
        if (anchor.isExpanded()) {
            anchor.collapseDropDown();
        } else {
            anchor.expandDropDown();
        }

    }

    @Override
    protected void initView() {
        // Registration is paired with the unregister call in onDestroyView, so the event
        // subscription lives as long as the view.
        AppBus.getInstance().register(this);
        Bundle bundle = getArguments();
        // This expects arguments set by newInstance, and the list may be null or empty.
        List<TeamPurchaseOrdeInfo.DataBean> teamPurchaseOrdeInfoList = (List<TeamPurchaseOrdeInfo.DataBean>)bundle.getSerializable("teamPurchaseOrder");
        int count = bundle.getInt("count");
        orderAdapter = new TeamPurchaseOrderAdapter(mContext,this);
        listView.setAdapter(orderAdapter);
        orderAdapter.setOnChildClickListener(this);

        // The adapter must exist before initTabs and the first load, since applyOrderList writes
        // to it. buildFilterValues runs before any panel can be opened.
        initTabs();
        buildFilterValues();
        eventOnClick();
        // Preloaded orders are shown without a request, otherwise page 1 is fetched.
        if(teamPurchaseOrdeInfoList==null||teamPurchaseOrdeInfoList.isEmpty()){
            reloadFirstPage();
        }else{
            applyOrderList(teamPurchaseOrdeInfoList,count);
        }

        slidingTabLayout.setNotViewPager(tabNames);
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        Logger.d("TeamPurchaseOrderFragment===========lazyLoadData");
    }


    @Override
    public void showTranslateParam(GetTranslateParamInfo.DataBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", selectedOrder);
        bundle.putSerializable("getTranslateParamInfo",bean);
        goActivity("/me/TeamSendOutAct", bundle);
    }

    @Override
    public void showListError(String string) {
        refreshEmptyState();
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> data) {
        // An empty or null list opens no selector, so tapping the hardware row then does nothing
        // visible.
        if (data == null || data.isEmpty())
            return;
        if (data != null && !data.isEmpty()) {
            showHardwareSelector(devTypeView, data);
        }
    }

    public void eventOnClick(){
        // Pull-to-refresh restarts at page 1. Both indicators are closed after a fixed 1000 ms
        // delay, whether or not the reply has arrived.
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageNum = 1;
                requestOrderList();
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Loading stops once the number of rows held equals the server total. For example,
                // with a total of 25 and 20 rows held at page 2, page 3 is requested with size 10.
                if (totalCount == orderList.size()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (fixedPage == -1) {
                        pageNum++;
                    } else {
                        pageNum = fixedPage;
                    }
                    requestOrderList();
                    refreshLayout.finishLoadMore(1000);
                }
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // This only reports the click to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // This only logs the transition, and the default animation is kept.
        Logger.d("TeamPurchaseOrderFragment===========onCreateAnimation::"+enter);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("TeamPurchaseOrderFragment===========onHiddenChanged：hidden："+ hidden);
    }

    // Tapping the filter row builds the panel and toggles it open or closed.
    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_select:
                showFilterDialog();
                break;
        }

    }

    @Override
    public void showTeamPurchaseOrders(List<TeamPurchaseOrdeInfo.DataBean> dataBean, int count) {
        // Both the first page and load-more replies arrive here, and pageNum decides whether they
        // replace or append.
        applyOrderList(dataBean,count);
    }

    @Override
    public void showPurchaseOrder(TeamPurchaseOrdeInfo.DataBean teamPurchaseOrdeInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", teamPurchaseOrdeInfo);
        goActivity("/me/TeamOrderDetailsAct", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_purchase_order;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBus.getInstance().unregister(this);
    }
}
