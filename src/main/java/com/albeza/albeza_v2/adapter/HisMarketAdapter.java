/*
 * Binds each history-campaign record into a recycled list row. onBind passes non-null items to
 * bindMarketItem, which picks the header from the standard status, market type and payment status,
 * then sets the end lines, divider and reward total. It then rebuilds the middle container from
 * the item's text entries: a progress bar, one-line value, two-line amount, dynamic table or
 * left/right pair, chosen by total value or widthHigh. The marketType given at construction and
 * the two privateBoard fields steer the header choice. Tapping a pair's icon opens an explanation
 * dialog that only its button closes.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.ui.view.TableView;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.orhanobut.logger.Logger;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class HisMarketAdapter extends SuperAdapter<HisMarketShowListRsBean.DataBean> {

    private Context context;
    /**
     * Compared against "privateBoard" in bindMarketItem; any other value, including this empty
     * default, never brings up the third header.
     */
    private String marketType = "";
    /**
     * These two flags are fields, not locals; bindMarketItem sets them afresh for each item that has
     * texts.
     */
    private boolean privateBoardActive = false; // privateBoard大标题是否可以使用的控制
    private boolean privateBoardStatusSet = false; // 特殊大标题体系下的 付款状态值是否设置
    public HisMarketAdapter(Context context, int layoutResId,String marketType) {
        super(context, null, layoutResId);
        this.context = context;
        this.marketType = marketType;
    }
    /**
     * Converts dp to device pixels and truncates toward zero: 10 dp at density 1.5 gives 15, while
     * 0.7 dp at density 1 gives 0.
     */
    public static int dipToPx(Context context, float dpi) {
        int px =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
        return px;
    }
    /**
     * Same conversion without the int cast, for callers that need fractional pixels.
     */
    public static float dipToPxFloat(Context context, float dpi) {
        float px =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
        return px;
    }

    private void bindMarketItem(SuperViewHolder helper, HisMarketShowListRsBean.DataBean item) {
        // 更新活动进行的状态
        String standardStatus = item.getStandardStatus();
        String starText = item.getStarText();
        String endText = item.getEndText();
        String vvEndText = item.getVvEndText();
        String marketName = item.getMarketName();
        String countMonth = item.getCountMonth();
        View view_top_line = helper.findViewById(R.id.view_top_line); // 顶部分割线
        RelativeLayout rl_top1 = helper.findViewById(R.id.rl_top1); // 大标题
        TextView tv_top_title = helper.findViewById(R.id.tv_top_title); // 大标题名
        TextView tv_top_datatime = helper.findViewById(R.id.tv_top_datatime); //大标题下时间
        RelativeLayout rl_top2 = helper.findViewById(R.id.rl_top2); // 小标题
        TextView tv_top_time2 = helper.findViewById(R.id.tv_top_time2); //小标题下时间
        ColorTextView ctv_top_flag = helper.findViewById(R.id.ctv_top_flag); //小标题 状态
        RelativeLayout rl_top3 = helper.findViewById(R.id.rl_top3); // 小标题3
        TextView tv_top_time3 = helper.findViewById(R.id.tv_top_time3); //小标题3下时间
        ColorTextView ctv_top_flag3 = helper.findViewById(R.id.ctv_top_flag3); //小标题3 状态
        LinearLayout ll_reward_container = helper.findViewById(R.id.ll_reward_contianer); // 底部总奖励的显示容器
        TextView tv_reward_title = helper.findViewById(R.id.tv_reward_title); // “总奖励”
        TextView tv_total_reward = helper.findViewById(R.id.tv_total_reward); // 金额
        tv_total_reward.getPaint().setFakeBoldText(true);
        TextView tv_end_datatime = helper.findViewById(R.id.tv_end_datatime); //大标题下时间，底部显示
        TextView tv_vvend_text = helper.findViewById(R.id.tv_vvend_text); //大标题下时间，底部显示

        // Hidden for a blank market name, whichever header is chosen below.
        tv_top_title.setVisibility(ValueUtils.isBlank(item.getMarketName()) ? View.GONE : View.VISIBLE);
        // Status "0", "1" or "2" selects the small header rl_top2 with a coloured status tag; any
        // other value, including null, falls back to the big header rl_top1 with the name and
        // start text.
        if("0".equals(standardStatus)||"1".equals(standardStatus) || "2".equals(standardStatus)){ // 按历史指标体系来（未完成任务，已完成任务）
            if("0".equals(standardStatus)){ // 未完成任务
                rl_top2.setVisibility(View.VISIBLE);
                rl_top1.setVisibility(View.GONE);
                ctv_top_flag.setCtvTitleText("未完成任务");
                ctv_top_flag.setCtvBackgroundColor(context.getResources().getColor(R.color.color_ECEDF1));
                ctv_top_flag.setCtvTitleTextColor(context.getResources().getColor(R.color.color_424D67));
                // The tag is redrawn and laid out again so the new text and colours take effect at
                // their new size.
                ctv_top_flag.invalidate();
                ctv_top_flag.forceLayout();
                ctv_top_flag.requestLayout();
            }else if("1".equals(standardStatus)){ // 已完成任务
                rl_top2.setVisibility(View.VISIBLE);
                rl_top1.setVisibility(View.GONE);
                ctv_top_flag.setCtvTitleText("已完成任务");
                ctv_top_flag.setCtvBackgroundColor(context.getResources().getColor(R.color.color_E8F1FF));
                ctv_top_flag.setCtvTitleTextColor(context.getResources().getColor(R.color.color_0D75F5));
                ctv_top_flag.invalidate();
                ctv_top_flag.forceLayout();
                ctv_top_flag.requestLayout();

            }else if("2".equals(standardStatus)){ // 已毕业
                rl_top2.setVisibility(View.VISIBLE);
                rl_top1.setVisibility(View.GONE);
                ctv_top_flag.setCtvTitleText("已毕业");
                ctv_top_flag.setCtvBackgroundColor(Color.parseColor("#FFF2E1"));
                ctv_top_flag.setCtvTitleTextColor(Color.parseColor("#C26709"));
                ctv_top_flag.invalidate();
                ctv_top_flag.forceLayout();
                ctv_top_flag.requestLayout();
            }
            // Inside this branch standardStatus is always one of "0" to "2" and so non-empty,
            // which makes countMonth the value shown here.
            tv_top_time2.setText(!TextUtils.isEmpty(standardStatus) ? countMonth : starText); // 来标准状态值，使用月份值显示
        }else { // 按老的指标体系来
            rl_top2.setVisibility(View.GONE);
            rl_top1.setVisibility(View.VISIBLE);
            tv_top_title.setText(item.getMarketName());
            tv_top_datatime.setText(item.getStarText());
        }
        //rl_top1 rl_top2的结束时间，都显示在这里
        tv_end_datatime.setText(endText);
        // Both end lines follow the same rule: shown with their text when not blank, otherwise
        // hidden and cleared, so a recycled row keeps nothing from its previous item.
        if (ValueUtils.isNotBlank(endText)) { //默认是GONE
            tv_end_datatime.setVisibility(View.VISIBLE);
            tv_end_datatime.setText(endText);
        } else {
            tv_end_datatime.setVisibility(View.GONE);
            tv_end_datatime.setText("");
        }

        if (ValueUtils.isNotBlank(vvEndText)) { //默认是GONE
            tv_vvend_text.setVisibility(View.VISIBLE);
            tv_vvend_text.setText(vvEndText);
        } else {
            tv_vvend_text.setVisibility(View.GONE);
            tv_vvend_text.setText("");
        }

        // The top divider appears only when at least one of the two end lines is visible.
        if (tv_end_datatime.getVisibility() == View.VISIBLE || tv_vvend_text.getVisibility() == View.VISIBLE) {
            view_top_line.setVisibility(View.VISIBLE);
        } else {
            view_top_line.setVisibility(View.GONE);
        }

        // The amount is formatted even when the container is hidden. Only the value "1" hides the
        // container; any other value, including null, shows it.
        tv_total_reward.setText(MoneyUtils.formatMoney(item.getRewardAmount()));
        if("1".equals(item.getRewardAmountShow())){ // 不显示底部金额
            ll_reward_container.setVisibility(View.GONE);
        }else { // 显示底部金额数据
            ll_reward_container.setVisibility(ll_reward_container.VISIBLE);
        }
        LinearLayout ll_hisdata_middle_container = helper.findViewById(R.id.ll_hisdata_middle_container); // 中间区域容器View
        // Rows are recycled, so the sub-views added for an earlier item are removed first; without
        // this, entries would pile up on each rebind.
        ll_hisdata_middle_container.removeAllViews();
        List<HisMarketShowListRsBean.DataBean.TextsBean> texts = item.getTexts();
        // With no texts the middle area stays empty.
        if (texts == null || texts.isEmpty()) {
            // 自定义 中间数据区域的配置 为空或空集合则不显示
        }else {
            try {
                // 给两个特殊字段变量赋值
                privateBoardActive = false;
                privateBoardStatusSet = false;
                if ("privateBoard".equals(marketType)) {  // 改变标题
                    privateBoardActive = true; // privateBoard大标题是否可以使用的控制
                    if (item.getPrivateBoardStatus() != null && !TextUtils.isEmpty(item.getPrivateBoardStatus())) {
                        privateBoardStatusSet = true; // privateBoard大标题类型时，付款状态值的设置情况
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                privateBoardActive = false;
                privateBoardStatusSet = false;
            }
            String multi = item.getMulti();
            // 如果是特殊大标题 则单独显示一行使用数字对应日期和是否达标信息
            if(privateBoardActive && privateBoardStatusSet && !"1".equals(multi)){ // 特殊大标题体系为其单独的一行日期和状态
                rl_top1.setVisibility(View.GONE);
                rl_top2.setVisibility(View.GONE);
                rl_top3.setVisibility(View.VISIBLE);
                // Example: status "1" with a countMonth shows countMonth; a null or empty status
                // shows starText.
                tv_top_time3.setText(!TextUtils.isEmpty(standardStatus) ? countMonth : starText); // 来标准状态值，使用月份值显示
                // Only "1" counts as met; any other non-empty status shows the not-met tag.
                if("1".equals(item.getPrivateBoardStatus())){ // 已达标
                    ctv_top_flag3.setCtvTitleText("已达标");
                    ctv_top_flag3.setCtvTitleTextColor(context.getResources().getColor(R.color.color_00C15A));
                    ctv_top_flag3.setCtvBackgroundColor(context.getResources().getColor(R.color.color_D3FFE7));
                }else{ // 未达标
                    ctv_top_flag3.setCtvTitleText("未达标");
                    ctv_top_flag3.setCtvTitleTextColor(context.getResources().getColor(R.color.color_9197A6));
                    ctv_top_flag3.setCtvBackgroundColor(context.getResources().getColor(R.color.color_F7F8F9));
                }
            }else {
                rl_top3.setVisibility(View.GONE);
                tv_top_time3.setText("");
            }
            // Each entry adds at most one sub-view, in list order. An entry with a total value
            // takes the progress branch whatever its widthHigh, and a widthHigh outside "1" to "4"
            // adds nothing.
            for (HisMarketShowListRsBean.DataBean.TextsBean textBean : texts) {
                String totalValue = textBean.getTotalValue();
                String currentValue = textBean.getCurrentValue();
                String text = textBean.getText();
                String valueType = textBean.getValueType();
                String valueTypeName = textBean.getValueTypeName();
                if(TextUtils.isEmpty(valueTypeName)){
                    // A null or empty unit becomes "", so the concatenations below never append
                    // the text "null" for it.
                    valueTypeName = "";
                }
                String widthHigh = textBean.getWidthHigh();

                if (!TextUtils.isEmpty(textBean.getTotalValue())) { //带总数的：进度条显示
                    View itemView = View.inflate(context, R.layout.layout_actives_progress_item_totalvalues, null);
                    TextView tv_title = itemView.findViewById(R.id.tv_title);
                    tv_title.setText(text);
                    HopCustomizedProgressBar hcp_progress_values = itemView.findViewById(R.id.hcp_progress_values);
                    hcp_progress_values.setType(1);
                    try {
                        // Worked numbers: current "30" over total "120" gives 30 / 120 * 100 = 25;
                        // a blank total, or one that parses to zero or below, gives a full bar of
                        // 100; current 150 over total 100 gives 150, which is clamped to 100
                        // below.
                        float percent = ValueUtils.isBlank(totalValue) || ValueUtils.parseFloatSafe(totalValue, 0.0f) <= 0.f? 100.f :
                                Float.parseFloat(currentValue) / Float.parseFloat(totalValue) * 100;
                        if ( percent > 100.f ){
                            percent = 100.f;
                        }
                        hcp_progress_values.setCurrentCount(percent);
                        hcp_progress_values.setProgressText(currentValue+valueTypeName);
                        // addView sits inside the try, so when currentValue cannot be parsed the
                        // exception is caught and this entry shows nothing at all.
                        ll_hisdata_middle_container.addView(itemView);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }else if("1".equals(widthHigh)){ //一行：氪金奖励：200
                    View itemView = View.inflate(context, R.layout.layout_actives_progress_item_hvalues, null);
                    TextView tv_title = itemView.findViewById(R.id.tv_title);
                    TextView tv_values = itemView.findViewById(R.id.tv_values);
                    tv_title.setText(text);
                    tv_values.setText(currentValue+valueTypeName);
                    ll_hisdata_middle_container.addView(itemView);
                }else if("2".equals(widthHigh)){ //金额两行 配合动态表头使用：总奖励：32,000.00 支付收益：3/10
                    View itemView = View.inflate(context, R.layout.layout_actives_progress_item_vervalues, null);
                    TextView tv_left_title = itemView.findViewById(R.id.tv_left_title);
                    RelativeLayout rl_title = itemView.findViewById(R.id.rl_title);
                    TextView tv_title = itemView.findViewById(R.id.tv_title);
                    TextView tv_item_total_reward = itemView.findViewById(R.id.tv_total_reward); // 金额
                    // The left title and the middle title are each shown only when non-empty.
                    if(!TextUtils.isEmpty(textBean.getLeaderRewardTitle())){ // 如果有左侧标题则显示
                        tv_left_title.setVisibility(View.VISIBLE);
                        tv_left_title.getPaint().setFakeBoldText(true);
                        tv_left_title.setText(textBean.getLeaderRewardTitle());
                    }else { // 如果没有左侧标题则不显示
                        tv_left_title.setVisibility(View.GONE);
                        tv_left_title.setText("");
                    }
                    if(!TextUtils.isEmpty(text)){ // 如果是有中间标题text则显示
                        rl_title.setVisibility(View.VISIBLE);
                        tv_title.setText(text);
                    }else { // 如果是没有中间标题text则不显示
                        rl_title.setVisibility(View.GONE);
                        tv_title.setText("");
                    }

                    // Here currentValue is treated as a money amount and formatted, while the
                    // one-line branch shows it raw with its unit.
                    tv_item_total_reward.setText(MoneyUtils.formatMoney(currentValue));
                    TextView tv_value_type_name = itemView.findViewById(R.id.tv_value_type_name); // 描述
                    tv_value_type_name.setText(valueTypeName);
                    ll_hisdata_middle_container.addView(itemView);
                } else if("3".equals(widthHigh)){ //金额列表 配合动态表头使用
                    View itemView = View.inflate(context, R.layout.layout_his_item_tabdata, null);
                    TextView tv_tab_title = itemView.findViewById(R.id.tv_tab_title); // 动态表头标题
                    if(textBean.getLeaderRewardTitle()!=null && !TextUtils.isEmpty(textBean.getLeaderRewardTitle())){
                        tv_tab_title.setVisibility(View.VISIBLE);
                        tv_tab_title.setText(textBean.getLeaderRewardTitle());
                    }else {
                        tv_tab_title.setVisibility(View.GONE);
                    }

                    TableView tableview_data = itemView.findViewById(R.id.tableview_data); // 数据TabView
                    List<Object> leaderRewardList = textBean.getLeaderRewardList(); // 后台传过来的是Object，利用Gson来解析
                    List<HisMarketShowListRsBean.DataBean.TextsBean.leaderRewardTitleListBean> leaderRewardTitleList = textBean.getLeaderRewardTitleList();
                    // 重组标题数组
                    List<String> leaderRewardTitleList1 = new ArrayList<String>();
                    // Column headers are the title texts, in title-list order. The title list is
                    // read directly, so it has to be non-null.
                    String[] TABLE_HEAD = new String[leaderRewardTitleList.size()];
                    for(HisMarketShowListRsBean.DataBean.TextsBean.leaderRewardTitleListBean bean : leaderRewardTitleList ){
                        leaderRewardTitleList1.add(bean.getTitleText());
                    }
                    TABLE_HEAD = leaderRewardTitleList1.toArray(new String[0]);
                    //组装内容，每一行为一个String[]
                    List<String[]> bodyList = new ArrayList<String[]>();
                    // Each reward row is an untyped object. Gson serialises it to JSON and each
                    // column's titleKey is looked up in it, so the cells line up with the headers.
                    // Example: keys name and amount with a row {name: A, amount: 5} give the cells
                    // A and 5. A missing key, a failed parse or a null row gives empty cells.
                    for(Object bdone:leaderRewardList){
                        List<String> bodyListItem = new ArrayList<String>();
                        for(HisMarketShowListRsBean.DataBean.TextsBean.leaderRewardTitleListBean bean : leaderRewardTitleList ){
                            String titleKey = bean.getTitleKey();
                            String titleText = "";
                            if(bdone != null){
                                try {
                                    // 这里利用Gson转成JSON后按titleKey取值
                                    titleText = new JSONObject(new Gson().toJson(bdone)).optString(titleKey);
                                } catch (Exception e) {
                                    Logger.d("===============e:"+e);
                                    e.printStackTrace();
                                }
                            }
                            bodyListItem.add(titleText);
                        }
                        String[] bodyArr = {};
                        bodyArr = bodyListItem.toArray(new String[0]);
                        bodyList.add(bodyArr);
                    }
                    tableview_data.setHeader(TABLE_HEAD)//设置顶部标题栏
                            .setContent(bodyList)//设置主体内容
                            .refreshTable();
                    ll_hisdata_middle_container.addView(itemView);
                }else if("4".equals(widthHigh)) { //左右两侧平铺数据
                    List<HisMarketShowListRsBean.DataBean.TextsBean.MarketFlowDataListBean> marketFlowDataList = textBean.getMarketFlowDataList();
                    // Only the first two flow entries are used, the first filling the left half
                    // and the second the right; further entries are ignored, and an empty or null
                    // list adds nothing.
                    if(marketFlowDataList != null && marketFlowDataList.size() > 0){
                        View itemView = View.inflate(context, R.layout.layout_actives_progress_item_ver_tigvalues, null);
                        if(marketFlowDataList.size() > 0){
                            HisMarketShowListRsBean.DataBean.TextsBean.MarketFlowDataListBean marketFlowDataListBean = marketFlowDataList.get(0);
                            LinearLayout ll_left_layout = itemView.findViewById(R.id.ll_left_layout); //大标题那一行
                            TextView tv_left_title = itemView.findViewById(R.id.tv_left_title);//大标题
                            ImageView iv_left_tofilter = itemView.findViewById(R.id.iv_left_tofilter);// 全平台
                            TextView tv_left_total_reward = itemView.findViewById(R.id.tv_left_total_reward);//金额
                            ll_left_layout.setVisibility(View.VISIBLE);
                            tv_left_title.setText(marketFlowDataListBean.getTitleKey());
                            tv_left_total_reward.setText(MoneyUtils.formatMoneyAmount(marketFlowDataListBean.getTitleText()));
                            tv_left_total_reward.getPaint().setFakeBoldText(true);
                            // Each listener captures its own entry, so tapping an icon opens the
                            // mark title and text of that entry.
                            iv_left_tofilter.setOnClickListener((View v)->{
                                String markTitle = marketFlowDataListBean.getMarkTitle();
                                String markText = marketFlowDataListBean.getMarkText();
                                showMarkDialog(markTitle,markText);
                            });
                        }
                        if(marketFlowDataList.size() > 1){
                            HisMarketShowListRsBean.DataBean.TextsBean.MarketFlowDataListBean marketFlowDataListBean = marketFlowDataList.get(1);
                            LinearLayout ll_right_layout = itemView.findViewById(R.id.ll_right_layout); //大标题那一行
                            TextView tv_right_title = itemView.findViewById(R.id.tv_right_title);//大标题
                            ImageView iv_right_tofilter= itemView.findViewById(R.id.iv_right_tofilter);// 全平台
                            TextView tv_right_total_reward = itemView.findViewById(R.id.tv_right_total_reward);//金额
                            ll_right_layout.setVisibility(View.VISIBLE);
                            tv_right_title.setText(marketFlowDataListBean.getTitleKey());
                            tv_right_total_reward.setText(MoneyUtils.formatMoneyAmount(marketFlowDataListBean.getTitleText()));
                            tv_right_total_reward.getPaint().setFakeBoldText(true);
                            iv_right_tofilter.setOnClickListener((View v)->{
                                String markTitle = marketFlowDataListBean.getMarkTitle();
                                String markText = marketFlowDataListBean.getMarkText();
                                showMarkDialog(markTitle,markText);
                            });
                        }
                        ll_hisdata_middle_container.addView(itemView);
                    }
                }
            }
        }
    }

    /**
     * Looks up the root layout but does nothing with it, and it is not called from onBind.
     */
    private void bindRootContainer(SuperViewHolder helper, HisMarketShowListRsBean.DataBean item){
        LinearLayout ll_root_content = helper.findViewById(R.id.ll_root_content); // 最底层的父布局
    }

    /**
     * 显示常规对话框
     */
    private void showMarkDialog(String title,String content) {
        CommonNormalDialog dialog = new CommonNormalDialog(context);
        // Neither a touch outside nor the back key closes the dialog, so the single button is the
        // only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setTitles(title).setMessage(content)
                .setMsgGravity(Gravity.CENTER);
        dialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    @Override
    public void onBind(SuperViewHolder helper, int viewItemType, int position, HisMarketShowListRsBean.DataBean item) {
        // A null item skips binding, so the row keeps whatever its previous binding set on its
        // views.
        if (item==null){
            return;
        } else {
            bindMarketItem(helper, item);
        }
    }
    public String getMarketType() {
        return marketType;
    }

    /**
     * Only bindings done after this call use the new type. Rows already on screen are left
     * unchanged.
     */
    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }
}
