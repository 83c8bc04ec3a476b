/*
 * Renders one history card per marketing campaign record. Each card has a header with the name,
 * month and a pending-payout flag, then a cashback total block, then a middle container rebuilt on
 * every bind, then optional footer text. The middle container holds an optional leading-line list
 * followed by one section per configured table. Table rows are built generically: each row object
 * is serialized to JSON with Gson, and each column's value is read by that column's key, so rows
 * need no fixed type. The caller supplies the row layout through the constructor.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.ShowTableView;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TeamPurchaseMarketAdapter extends SuperAdapter<HisMarketShowListRsBean.DataBean> {

    private Context context;
    /**
     * Exposed to callers through the getter and setter; onBind does not read it.
     */
    private String marketType = "";

    public TeamPurchaseMarketAdapter(Context context, int mLayoutId) {
        super(context, null, mLayoutId);
        this.context = context;
    }


    /**
     * Converts density-independent pixels to pixels using the context's display metrics. The int
     * cast truncates, so 1.5 px becomes 1.
     */
    public static int dpToPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Same conversion as dpToPx, but without truncation.
     */
    public static float dpToPxFloat(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());

    }


    @Override
    public void onBind(SuperViewHolder vh, int viewType, int layoutPosition, HisMarketShowListRsBean.DataBean dataBean) {
        // A null item returns early and leaves the row's views as they were last bound.
        if (dataBean == null) {
            return;
        }
        bindMarketView(vh, dataBean);
    }


    /**
     * 绑定营销数据
     * @param vh
     */
    private void bindMarketView(SuperViewHolder vh, HisMarketShowListRsBean.DataBean dataBean) {

        String marketName = dataBean.getMarketName();
        String countMonth = dataBean.getCountMonth();


        TextView tvEndText = vh.findViewById(R.id.tv_end_text); //模块底部文字
        TextView tvTopTitle = vh.findViewById(R.id.tv_top_title);   //模块头部标题 活动名称
        TextView tvTopDatatime = vh.findViewById(R.id.tv_top_datatime); //模块头部标题 --时间
        final ColorTextView ctvTopFlag = vh.findViewById(R.id.ctv_top_flag);  //营销标记模块右侧-  --状态 待发放，已发放
        // Hides the title when the name is blank. The text is still set below, so a visible title
        // always shows the current record's name.
        if (ValueUtils.isBlank(dataBean.getMarketName()))
            tvTopTitle.setVisibility(View.GONE);
        else
            tvTopTitle.setVisibility(View.VISIBLE);
        tvTopTitle.setText(marketName);
        tvTopDatatime.setText(countMonth);
        // Only status "1" hides the flag. Any other non-blank value shows it with the pending
        // text, and a blank status hides it.
        if (ValueUtils.isNotBlank(dataBean.getRechargeStatus())) { //1为已发放
            if ("1".equals(dataBean.getRechargeStatus())) { //已发放
                ctvTopFlag.setVisibility(View.GONE);
                ctvTopFlag.setCtvTitleText("");
            } else {
                ctvTopFlag.setVisibility(View.VISIBLE);
                ctvTopFlag.setCtvTitleText("待发放");
            }
        } else {
            ctvTopFlag.setVisibility(View.GONE);
        }


        LinearLayout llTzTdContainer = vh.findViewById(R.id.ll_teamputchase_reward_contianer); //我的返现区域模块
        TextView tvRewardTitle = vh.findViewById(R.id.tv_reward_title); //我的返现
        TextView tvTzTdTotal = vh.findViewById(R.id.tv_total_reward); //我的返现总收益

        tvTzTdTotal.getPaint().setFakeBoldText(true);
        tvTzTdTotal.setText(MoneyUtils.formatAmount(dataBean.getRewardAmount()));

        // A reward-show value of "1" hides the cashback block, and any other value, including
        // null, shows it.
        if ("1".equals(dataBean.getRewardAmountShow())) {
            llTzTdContainer.setVisibility(View.GONE);
        } else {
            llTzTdContainer.setVisibility(View.VISIBLE);
        }



        LinearLayout llMarketContainer = vh.findViewById(R.id.ll_hisdata_teamputchase_middle_container); //模块容器
        // Cleared first because this container belongs to a recycled row. Without the clear,
        // sections from the previously bound record would stay and new ones would stack after
        // them.
        llMarketContainer.removeAllViews();


        // The expand config and its leading-line and tables lists are dereferenced without null
        // checks, so all three must be present for every record.
        HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig teamPurchaseExpandConfig = dataBean.getTeamPurchaseExpandConfig();

        List<HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.leadingLineBean> datas1 = teamPurchaseExpandConfig.getLeadingLine();
        // The leading-line section gets its own newly inflated nested list view and its own
        // adapter on each bind.
        if(!datas1.isEmpty()){
            View itemView = View.inflate(context, R.layout.layout_actives_progress_history_item_tztd_leading, null);
            ScrollListView lvLeading = itemView.findViewById(R.id.lv_leading);
            LeadingLineAdapter2 leadingAdapter = new LeadingLineAdapter2(getContext());
            leadingAdapter.replaceAll(datas1);
            lvLeading.setAdapter(leadingAdapter);
            llMarketContainer.addView(itemView);
        }



        //团队拼购的表格数据
        List<HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.tablesBean> tables = teamPurchaseExpandConfig.getTables();
        // Each table gets a freshly inflated section with a bold title, added in list order.
        if(!tables.isEmpty()){
            for (HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.tablesBean t :tables) {
                View itemView = View.inflate(context, R.layout.layout_his_item_tztd_teampurchase_tabdata, null);
                ShowTableView tvShowStgTable = itemView.findViewById(R.id.tableview_data);
                TextView tvTabTitle = itemView.findViewById(R.id.tv_tab_title);
                LinearLayout llTabContent = itemView.findViewById(R.id.ll_tab_nodata_content);

                tvTabTitle.setVisibility(View.VISIBLE);
                tvTabTitle.getPaint().setFakeBoldText(true);
                tvTabTitle.setText(t.getTitle());
                List<Object> tableData = t.getTableData();
                List<HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.tablesBean.tableTitleBean> tableTitle = t.getTableTitle();

                // A table with no rows or no columns shows the empty-data view instead of the
                // table.
                if (tableData == null || tableData.isEmpty() || tableTitle == null || tableTitle.isEmpty()) {
                    llTabContent.setVisibility(View.VISIBLE);
                    tvShowStgTable.setVisibility(View.GONE);
                } else {
                    llTabContent.setVisibility(View.GONE);
                    tvShowStgTable.setVisibility(View.VISIBLE);

                    List<String> col = new ArrayList<>();
                    // Column headers follow the order of the title list, and the same order fixes
                    // the cell order in every row built below.
                    String[] colArrays = new String[tableTitle.size()];
                    for (HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.tablesBean.tableTitleBean ti : tableTitle) {
                        col.add(ti.getTitleText());
                    }
                    colArrays = col.toArray(colArrays);

                    List<String[]> dataList = new ArrayList<>();
                    // Example: with columns keyed "name" and "amount" and a row that serializes to
                    // {"name":"A","amount":"5"}, the row becomes ["A","5"]. A key the row lacks, a
                    // null row or a failed conversion gives an empty cell, so every row has
                    // exactly one cell per column. The row is serialized again for each column.
                    for (Object bean : tableData) {
                        List<String> rowList = new ArrayList<>();
                        for (HisMarketShowListRsBean.DataBean.TeamPurchaseExpandConfig.tablesBean.tableTitleBean ti : tableTitle) {
                            String title = ti.getTitleKey();
                            String content = "";
                            if (bean != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(new Gson().toJson(bean));
                                    content = jsonObject.optString(title);
                                } catch (Exception e) {
                                    Logger.d("===============e:" + e);
                                    e.printStackTrace();
                                }
                            }
                            rowList.add(content);
                        }
                        String[] rowItem = new String[rowList.size()];
                        rowItem = rowList.toArray(rowItem);
                        dataList.add(rowItem);
                    }

                    // Header and content are both set before refreshTable, so the table draws with
                    // both.
                    tvShowStgTable.setHeader(colArrays).setContent(dataList).refreshTable();
                }

                llMarketContainer.addView(itemView);

            }
        }

        // Footer text is shown only when it is non-blank, and is otherwise hidden so a recycled
        // card drops the previous footer.
        if (ValueUtils.isNotBlank(dataBean.getEndText())) {
            tvEndText.setVisibility(View.VISIBLE);
            tvEndText.setText(dataBean.getEndText());
        } else {
            tvEndText.setVisibility(View.GONE);
        }
    }

    public String getMarketType() {
        return marketType;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }
}
