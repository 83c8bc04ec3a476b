/*
 * Shows one market campaign tab: the tab bean comes in through the fragment arguments, its market
 * type drives a list request, and showMarketShowList switches between an empty placeholder and a
 * recycler list. The list adapter calls back into onLoading, which asks the second presenter for a
 * monthly figure; showMonthUrgeMonth then overwrites matching text entries already held by the
 * adapter and refreshes it. Follow buttons, both outside and inside the list, go through
 * openMediaCatalog, which reads user flags from shared-preference user data to choose between a
 * web catalog page and a fallback screen. bindMarketData renders one item's text entries into the
 * middle container, choosing a card layout for each entry by its widthHigh code.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.MarketShowAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.bean.MonthUrgeMonthInfo;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.mvp2.MarketShowListPresenter;
import com.albeza.albeza_v2.mvp2.MarketShowListView;
import com.albeza.albeza_v2.mvp2.MonthUrgeMonthPresenter;
import com.albeza.albeza_v2.mvp2.MonthUrgeMonthView;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.RealNameChecker;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.ui.view.TableView;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@RequiresPresenter(presenter = {MarketShowListPresenter.class, MonthUrgeMonthPresenter.class})
public class MarketActivesShowDataFragment extends MvpFragment implements MarketShowListView, MonthUrgeMonthView,
        MarketShowAdapter.OnLoadingListener {

    @BindView(R.id.iv_actives_img)
    ImageView ivActivesImg;
    @BindView(R.id.ll_actives_img)
    LinearLayout ll_actives_img;
    @BindView(R.id.tv_top_msg)
    TextView tvTopMsg;
    @BindView(R.id.tv_bottom_actives_line)
    TextView tv_bottom_actives_line;
    @BindView(R.id.tv_bottom_actives_msg)
    TextView tvBottomActivesMsg;
    @BindView(R.id.bt_tofollow)
    CustomButton btTofollow;
    @BindView(R.id.ll_view_content)
    LinearLayout llViewContent;
    @BindView(R.id.ll_middle_container)
    LinearLayout llMiddleContainer;
    @BindView(R.id.ll_top_container)
    LinearLayout llTopContainer;
    @BindView(R.id.ll_only_container)
    LinearLayout llOnlyContainer;
    @BindView(R.id.ll_tohis)
    LinearLayout llTohis;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    @BindView(R.id.ll_ondata_container)
    LinearLayout llOndataContainer;
    @BindView(R.id.ll_lv_container)
    LinearLayout llLvContainer;
    @BindView(R.id.layout_actives_view)
    View layout_actives_view;
    @BindView(R.id.layout_actives_progress_onlyone)
    LinearLayout layoutActivesProgressOnlyone;
    // Hidden in both branches of showMarketShowList; only the empty placeholder or the list
    // container is ever made visible there.
    @BindView(R.id.scrollView_layout_onlydata)
    ScrollView scrollViewLayoutOnlydata;
    // Its visibility follows the tab's marketStatus, which initData sets once.
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    // Handles the list request sent from initData; its result arrives in showMarketShowList.
    @InjectPresenter
    MarketShowListPresenter marketShowPresenter;

    // Handles the monthly-figure request sent from onLoading; its result arrives in
    // showMonthUrgeMonth.
    @InjectPresenter
    MonthUrgeMonthPresenter monthUrgePresenter;

    // Tab configuration read from the arguments in initData; it stays null when there are no
    // arguments, which is why onImageClick checks it.
    private SelectMarketShowConfigTabRsBean.DataBean marketBean;
    // Sent as "singleString" in the list request and handed to the history screen under the same
    // key.
    private String marketType;
    private MarketShowAdapter marketShowAdapter;
    // Reused between calls and cleared before filling, so no keys from an earlier request survive;
    // onLoading builds its own local map instead.
    private Map<String, Object> requestParams = new HashMap<>();
    // Last real-name flag read from user data; only "1" counts as authenticated.
    private String beRealAuthStatus = "";
    // Kept in a field so the click handler built inside checkRealNameAuth can dismiss the same
    // dialog it belongs to.
    CustomShowDialog authDialog = null;

    // Stores the bean under "beanData", the key initData reads back, so the two must stay in step;
    // putSerializable needs the bean to be Serializable.
    public static Fragment newInstance(SelectMarketShowConfigTabRsBean.DataBean beanData) {
        Bundle data = new Bundle();
        data.putSerializable("beanData", beanData);
        Fragment fragment = new MarketActivesShowDataFragment();
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_marketactives_showdata;
    }

    // The adapter and its loading listener are set up before the request goes out, so
    // showMarketShowList always finds an adapter to fill.
    @Override
    protected void initData() {
        marketShowAdapter = new MarketShowAdapter(getContext());
        marketShowAdapter.setLoadingListener(this);
        rvList.setAdapter(marketShowAdapter);

        // Two vertical dividers end up on the list: a default one, then a second drawn with
        // bg_diver_recycle.
        DividerItemDecoration decoration2;
        decoration2 = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        rvList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.bg_diver_recycle);
        decoration2.setDrawable(divider);
        rvList.addItemDecoration(decoration2);

        // Without arguments no request is made, the list containers keep their layout visibility,
        // and marketType stays null.
        if (getArguments() != null) {
            marketBean = (SelectMarketShowConfigTabRsBean.DataBean) getArguments().getSerializable("beanData");
            marketType = marketBean.getMarketType();
            Logger.d("=======marketType:" + marketType);
            requestParams.clear();
            // The request carries the market type under "singleString" and a fixed "version" of
            // "1".
            requestParams.put("singleString", marketType);
            requestParams.put("version", "1");
            //请求列表数据
            if (null != marketShowPresenter)
                marketShowPresenter.reqMarketShowList(requestParams);
            // A marketStatus of "2" hides the top counter; any other value, null included, shows
            // it.
            if ("2".equals(marketBean.getMarketStatus())) {
                rlTopCountNum.setVisibility(View.GONE);
            } else {
                rlTopCountNum.setVisibility(View.VISIBLE);
            }
        }
        // Click listeners are bound even when there are no arguments.
        bindClickListeners();
    }


    private void bindClickListeners() {
        btTofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMediaCatalog();
            }
        });
        // Opens the history screen for this tab's market type.
        llTohis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putSerializable("singleString", marketType);
                navigateWithBundle("/home/HistoricalDataActs", data);
            }
        });
    }

    // Returns true only when the stored flag is "1". Otherwise it builds a one-button dialog whose
    // button opens the authentication screen and dismisses the dialog, shows it unless it is
    // already showing, and returns false.
    private boolean checkRealNameAuth() {
        boolean isRealName = true;
        beRealAuthStatus = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuthStatus)) {
            isRealName = false; //未实名
            authDialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigate("/me/AuthBindCardAct");
                    if (authDialog != null && authDialog.isShowing()) {
                        authDialog.dismiss();
                    }
                }
            });
            if (authDialog != null && !authDialog.isShowing()) {
                authDialog.show();
            }
        }
        return isRealName;
    }


    // The whole response is turned into JSON only for the log line.
    @Override
    public void showMarketShowList(MarketShowListData response) {
        Gson gson = new Gson();
        String resultData = gson.toJson(response);
        Logger.d("===========showMarketShowListData:" + resultData);
        // A response code of 1000999 sets the adapter flag to true and any other code sets it to
        // false, before any rows are bound.
        int noDev = 1000999;
        if (noDev == response.getCode()) {
            marketShowAdapter.setVnUser(true);
        } else {
            marketShowAdapter.setVnUser(false);
        }

        List<MarketShowListData.DataBean> mDatas = response.getData();
        // All three containers are hidden first and then exactly one is shown; any exception from
        // the view updates is logged and swallowed, so the screen keeps whatever state it reached.
        try {
            llOndataContainer.setVisibility(View.GONE);
            scrollViewLayoutOnlydata.setVisibility(View.GONE);
            llLvContainer.setVisibility(View.GONE);
            // A null or empty data list shows the placeholder and leaves the adapter's previous
            // rows untouched.
            if (mDatas == null || mDatas.isEmpty()) {
                llOndataContainer.setVisibility(View.VISIBLE);
                scrollViewLayoutOnlydata.setVisibility(View.GONE);
                llLvContainer.setVisibility(View.GONE);
            } else {
                llLvContainer.setVisibility(View.VISIBLE);//显示列表
                scrollViewLayoutOnlydata.setVisibility(View.GONE);
                llOndataContainer.setVisibility(View.GONE);
                setupMarketList(mDatas);
            }
        } catch (Exception e) {
            Logger.d("=============e" + e.toString());
        }
    }

    // A null payload is ignored; the code argument is not read.
    @Override
    public void showMonthUrgeMonth(MonthUrgeMonthInfo.DataBean mDatas, int code) {
        if (mDatas == null) {
            return;
        }
        Logger.d("mDatas-->" + mDatas);
        List<MarketShowListData.DataBean> adapterDatas = marketShowAdapter.getDatas();
        if (adapterDatas != null && adapterDatas.size() > 0) {
            // Every text entry with widthHigh "6" in every adapter item receives all six fields
            // from the response. Because widthHigh is overwritten as well, an entry stops matching
            // on later calls unless the response also carries "6".
            for (MarketShowListData.DataBean dataBean : adapterDatas) {
                List<MarketShowListData.DataBean.TextsBean> texts = dataBean.getTexts();
                if (texts == null) {
                    continue;
                }
                for (MarketShowListData.DataBean.TextsBean textsBean : texts) {
                    String widthHigh = textsBean.getWidthHigh();
                    if ("6".equals(widthHigh)) {
                        textsBean.setText(mDatas.getText());
                        textsBean.setCurrentValue(mDatas.getCurrentValue());
                        textsBean.setTotalValue(mDatas.getTotalValue());
                        textsBean.setValueType(mDatas.getValueType());
                        textsBean.setWidthHigh(mDatas.getWidthHigh());
                        textsBean.setValueTypeName(mDatas.getValueTypeName());
                    }
                }
            }
            // The refresh runs only when the adapter holds at least one item.
            marketShowAdapter.notifyDataSetChanged();
        }
    }

    // An empty list returns before the adapter is touched. Otherwise the data is set, the adapter
    // is attached to the recycler again, and the action listener is replaced on each call.
    private void setupMarketList(List<MarketShowListData.DataBean> mDatas) {
        if (mDatas.isEmpty()) {
            return;
        }
        marketShowAdapter.setDatas(mDatas);
        rvList.setAdapter(marketShowAdapter);

        //设置按钮点击事件的监听
        marketShowAdapter.setActionListener(new MarketShowAdapter.OnMarketActionListener() {
            @Override
            public void onImageClick(MarketShowListData.DataBean itemBean, int position) {
                // Without the tab bean there is no title for the image screen, so the click does
                // nothing.
                if (marketBean == null) {
                    return;
                }
                String marketName = marketBean.getMarketName();
                String showImg = itemBean.getShowImg();

                Bundle data = new Bundle();
                data.putString("title", marketName);
                // The image screen takes the item's image under "canps_query" with an empty
                // intent_flag; openMediaCatalog uses the same key with intent_flag "canps_query"
                // to open a URL.
                data.putString("canps_query", showImg);
                data.putString("intent_flag", "");
                navigateWithBundle("/apppages/ShowImageAct", data);
            }

            @Override
            public void onReceiveClick(MarketShowListData.DataBean itemBean, int position) {
                navigate("/home/DevPurchaseActivity");
            }

            @Override
            public void onFollowClick(MarketShowListData.DataBean itemBean, int position) {
                openMediaCatalog();
            }
        });
    }

    // Renders only the first item, so the list must not be empty: get(0) throws on an empty list.
    private void bindMarketData(List<MarketShowListData.DataBean> mDatas) {
        MarketShowListData.DataBean dataBean0 = mDatas.get(0);
        String starText = dataBean0.getStarText();
        String showButton = dataBean0.getShowButton();
        String showExpand = dataBean0.getShowExpand();
        String endText = dataBean0.getEndText();
        List<MarketShowListData.DataBean.TextsBean> textsBean = dataBean0.getTexts();

        tvTopMsg.setText(starText);
        tvBottomActivesMsg.setText(endText);
        // The bottom message and its separator line are shown or hidden together, based on whether
        // the end text is empty.
        if(!TextUtils.isEmpty(endText)){
            tvBottomActivesMsg.setVisibility(View.VISIBLE);
            tv_bottom_actives_line.setVisibility(View.VISIBLE);
        }else{
            tvBottomActivesMsg.setVisibility(View.GONE);
            tv_bottom_actives_line.setVisibility(View.GONE);
        }
        //是否显示媒介目录按钮
        if ("1".equals(showExpand)) {
            btTofollow.setVisibility(View.VISIBLE);
        } else {
            btTofollow.setVisibility(View.GONE);
        }
        // Old cards are cleared first so that binding again does not stack duplicates.
        llMiddleContainer.removeAllViews();

        //添加中间部分的数据
        if (textsBean != null && !textsBean.isEmpty()) {
            for (MarketShowListData.DataBean.TextsBean textsBeanData : textsBean) {
                //判断数据的类型，添加数据到中间视图中
                if (!TextUtils.isEmpty(textsBeanData.getTotalValue())) {//一行多列,有总数字段
                    View layout_item_cards = View.inflate(getActivity(), R.layout.layout_actives_progress_item_totalvalues, null);
                    TextView tvTitle = layout_item_cards.findViewById(R.id.tv_title);
                    tvTitle.setText(textsBeanData.getText());//标题

                    String currentValue = textsBeanData.getCurrentValue();//当前值
                    String totalValue = textsBeanData.getTotalValue();//总数Max值
                    String valueType = textsBeanData.getValueType();
                    String valueTypeName = textsBeanData.getValueTypeName();

                    HopCustomizedProgressBar hcp_progress_values = layout_item_cards.findViewById(R.id.hcp_progress_values);
                    hcp_progress_values.setType(1);
                    try {
                        // Percentage of current over total, defaulting to a full bar. For example,
                        // current "30" with total "120" gives 25; current "150" with total "100"
                        // gives 150, which is capped at 100; a blank total, or one that
                        // parseFloatSafe reads as zero or less, leaves 100.
                        float currentInt = 100;
                        if (!ValueUtils.isBlank(totalValue) && !(ValueUtils.parseFloatSafe(totalValue, 0f) <= 0)) {
                            // A non-numeric currentValue makes parseFloat throw; the catch below
                            // then skips addView, so that card is left out.
                            currentInt = (Float.parseFloat(currentValue) / Float.parseFloat(totalValue)) * 100;
                            if (currentInt > 100) {
                                currentInt = 100;
                            }
                        }
                        hcp_progress_values.setCurrentCount(currentInt > 100 ? 100 : currentInt);
                        hcp_progress_values.setProgressText(currentValue + valueTypeName);
                        llMiddleContainer.addView(layout_item_cards);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("1".equals(textsBeanData.getWidthHigh())) {//一行一列,只有当前值
                    View layout_item_cards = View.inflate(getActivity(), R.layout.layout_actives_progress_item_hvalues, null);
                    TextView tvTitle = layout_item_cards.findViewById(R.id.tv_title);
                    TextView tvValues = layout_item_cards.findViewById(R.id.tv_values);
                    tvTitle.setText(textsBeanData.getText());//标题
                    String valueTypeName = textsBeanData.getValueTypeName();
                    tvValues.setText(textsBeanData.getCurrentValue() + valueTypeName);
                    llMiddleContainer.addView(layout_item_cards);
                } else if ("2".equals(textsBeanData.getWidthHigh())) {//一列一行
                    View layout_item_cards = View.inflate(getActivity(), R.layout.layout_actives_progress_item_vervalues, null);
                    TextView tvTitle = layout_item_cards.findViewById(R.id.tv_title);
                    TextView tv_total_reward = layout_item_cards.findViewById(R.id.tv_total_reward);
                    tvTitle.setText(textsBeanData.getText());//标题
                    tv_total_reward.getPaint().setFakeBoldText(true);//文本加粗
                    tv_total_reward.setText(MoneyUtils.formatAmount(textsBeanData.getCurrentValue()));
                    llMiddleContainer.addView(layout_item_cards);
                } else if ("3".equals(textsBeanData.getWidthHigh())) {//表格
                    View layout_item_cards = View.inflate(mContext, R.layout.layout_his_item_tabdata, null);
                    TextView tvTabTitle = layout_item_cards.findViewById(R.id.tv_tab_title);
                    tvTabTitle.setVisibility(View.VISIBLE);
                    tvTabTitle.getPaint().setFakeBoldText(true);//加粗
                    TableView tableView = layout_item_cards.findViewById(R.id.tableview_data);
                    List<Object> dataTabList = textsBeanData.getLeaderRewardList();
                    List<MarketShowListData.DataBean.TextsBean.leaderRewardTitleListBean> tabTitleList = textsBeanData.getLeaderRewardTitleList();
                    String leaderRewardTitle = textsBeanData.getLeaderRewardTitle();
                    tvTabTitle.setText(leaderRewardTitle);

                    //=====构建标题头部内容============
                    List<String> tab_title = new ArrayList<>();
                    // Sized to the title count so that toArray fills this array in place instead
                    // of allocating a new one.
                    String[] titles = new String[tabTitleList.size()];//适配tableView.setHeader 的重要参数
                    for (MarketShowListData.DataBean.TextsBean.leaderRewardTitleListBean titleList_item : tabTitleList) {
                        String titleText = titleList_item.getTitleText();
                        tab_title.add(titleText);
                    }
                    titles = tab_title.toArray(titles);
                    //======构建表格数据=======
                    List<String[]> datas = new ArrayList<>();
                    // Cells are built in title-list order, so columns line up with the header. For
                    // titles with keys "name" and "amt" and a row {"name":"A","amt":5}, the row
                    // becomes ["A","5"]. A missing key, a null row or a failed conversion each
                    // yield an empty cell.
                    for (Object cellarr_item : dataTabList) {
                        List<String> cellChild = new ArrayList<>();
                        for (MarketShowListData.DataBean.TextsBean.leaderRewardTitleListBean titleList_item : tabTitleList) {
                            String titleKey = titleList_item.getTitleKey();
                            String titleValue = "";
                            try {
                                if (cellarr_item != null) {
                                    Gson gson = new Gson();
                                    JSONObject jsonCellRowObj = new JSONObject(gson.toJson(cellarr_item));
                                    titleValue = jsonCellRowObj.optString(titleKey);//给指定的key赋值
                                }
                            } catch (Exception e) {
                                Logger.d("===============e:" + e);
                                e.printStackTrace();
                            }
                            cellChild.add(titleValue);
                        }
                        datas.add(cellChild.toArray(new String[0]));
                    }
                    // The header and rows are set before refreshTable draws the table.
                    tableView.setHeader(titles).setContent(datas).refreshTable();
                    llMiddleContainer.addView(layout_item_cards);
                } else if ("4".equals(textsBeanData.getWidthHigh())) {//左右两列数据
                    final List<MarketShowListData.DataBean.TextsBean.MarketFlowDataListBean> marketFlowDataList = textsBeanData.getMarketFlowDataList();
                    if (marketFlowDataList == null || marketFlowDataList.size() <= 0) {
                        continue;
                    }

                    View layout_item_cards = View.inflate(getActivity(), R.layout.layout_actives_progress_item_ver_tigvalues, null);
                    if (marketFlowDataList.size() > 0) {
                        final MarketShowListData.DataBean.TextsBean.MarketFlowDataListBean dataBean = marketFlowDataList.get(0);
                        LinearLayout ll_left_layout = layout_item_cards.findViewById(R.id.ll_left_layout);
                        TextView tv_left_title = layout_item_cards.findViewById(R.id.tv_left_title);
                        ImageView iv_left_tofilter = layout_item_cards.findViewById(R.id.iv_left_tofilter);
                        TextView tv_left_total_reward = layout_item_cards.findViewById(R.id.tv_left_total_reward);
                        ll_left_layout.setVisibility(View.VISIBLE);
                        // titleKey is shown as the heading and titleText as the formatted money
                        // amount.
                        tv_left_title.setText(dataBean.getTitleKey());//标题
                        tv_left_total_reward.setText(MoneyUtils.formatMoney(dataBean.getTitleText()));//累计奖励
                        tv_left_total_reward.getPaint().setFakeBoldText(true);//文本加粗
                        // The info icon opens a dialog with the mark title and text of the entry
                        // captured for this column.
                        iv_left_tofilter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String markTitle = dataBean.getMarkTitle();
                                String markText = dataBean.getMarkText();
                                showMessageDialog(markTitle, markText);
                            }
                        });
                    }

                    if (marketFlowDataList.size() > 1) {
                        final MarketShowListData.DataBean.TextsBean.MarketFlowDataListBean dataBean = marketFlowDataList.get(1);
                        LinearLayout ll_right_layout = layout_item_cards.findViewById(R.id.ll_right_layout);
                        TextView tv_right_title = layout_item_cards.findViewById(R.id.tv_right_title);
                        ImageView iv_right_tofilter = layout_item_cards.findViewById(R.id.iv_right_tofilter);
                        TextView tv_right_total_reward = layout_item_cards.findViewById(R.id.tv_right_total_reward);
                        // The right column is made visible only when a second entry exists.
                        ll_right_layout.setVisibility(View.VISIBLE);
                        tv_right_title.setText(dataBean.getTitleKey());//标题
                        tv_right_total_reward.setText(MoneyUtils.formatMoney(dataBean.getTitleText()));//累计奖励
                        tv_right_total_reward.getPaint().setFakeBoldText(true);//文本加粗
                        iv_right_tofilter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String markTitle = dataBean.getMarkTitle();
                                String markText = dataBean.getMarkText();
                                showMessageDialog(markTitle, markText);
                            }
                        });
                    }
                    llMiddleContainer.addView(layout_item_cards);
                }

            }
        } else {
            // With no text entries, the whole progress block is hidden.
            layoutActivesProgressOnlyone.setVisibility(View.GONE);
        }

        // The image row is shown only when the first item has an image URL; Glide falls back to
        // the default image if the load fails.
        if (!TextUtils.isEmpty(dataBean0.getShowImg())) {
            ll_actives_img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(dataBean0.getShowImg())
                    .error(R.mipmap.icon_default_v_bg)//图片占位
                    .into(ivActivesImg);
        } else {
            ll_actives_img.setVisibility(View.GONE);
        }
    }

    // The dialog cannot be dismissed by back or by touching outside it; only its single button
    // closes it.
    private void showMessageDialog(String title, String message) {
        final CommonNormalDialog dialog = new CommonNormalDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles(title).setMessage(message).setMsgGravity(Gravity.CENTER);
        dialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 打开媒介目录
     */
    private void openMediaCatalog() {
        // 判断是否打开媒介目录
        if (UserData.getUserDataInSP().getPubDataBean() != null) {
            // When the team-auth flag is set, the real-name check must pass or the method returns
            // without navigating.
            if (UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()) {
                if (!RealNameChecker.checkRealNameAuth(getActivity())) {
                    return;
                }
            }
        }

        // The web catalog page is used only when the catalog flag is set and the URL is non-empty;
        // otherwise the fallback bill screen opens.
        boolean authMediaCatalog = UserData.getUserDataInSP().getPubDataBean() != null
                && UserData.getUserDataInSP().getPubDataBean().isAuthMediaCatalog();
        String mediaCatalogUrl = authMediaCatalog ? UserData.getUserDataInSP().getPubDataBean().getMediaCatalogUrl() : null;
        if (authMediaCatalog && !TextUtils.isEmpty(mediaCatalogUrl)) {
            try {
                Logger.d("=======getResources().getColor(R.color.unify_bg)：" + getResources().getColor(R.color.unify_bg));
                int bgColor = getResources().getColor(R.color.unify_bg);
                String mThemeColor = ColorUtils.toHex(bgColor);
                Logger.d("=======mThemeColor：" + mThemeColor);
                // The theme background colour is appended as hex without '#': if toHex returns
                // "#F5F5F5", the URL gains "&h5Color=F5F5F5". It is joined with "&", so the stored
                // URL is expected to already have a query part. Any failure here leaves the URL
                // unchanged.
                mediaCatalogUrl = mediaCatalogUrl + "&h5Color=" + mThemeColor.replace("#", "");
            } catch (Exception e) {
            }

            Logger.d("=======mediaCatalogUrl：" + mediaCatalogUrl);

            // The web view reads the URL from "canps_query", and intent_flag "canps_query" marks
            // it as a URL to load.
            Bundle data = new Bundle();
            data.putString("title", "");
            data.putString("canps_query", mediaCatalogUrl);
            data.putString("intent_flag", "canps_query");
            navigateWithBundle("/config/path/WebViewActivity", data);
        } else {
            // Fallback screen with a fixed title.
            Bundle bundle = new Bundle();
            bundle.putString("title", "拓展团队");
            navigateWithBundle("/home/ShowBillAct", bundle);
        }
    }

    // Called by the adapter; each call sends a new empty parameter map, and the result comes back
    // through showMonthUrgeMonth.
    @Override
    public void onLoading() {
        HashMap<String, Object> requestParams = new HashMap<>();
        monthUrgePresenter.reqMonthUrgeMonth(requestParams);
    }

}
