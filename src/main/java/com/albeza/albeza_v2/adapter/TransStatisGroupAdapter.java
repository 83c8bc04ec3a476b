/*
 * Backs a ListView of transaction-statistics groups. Each row shows a group name, a formatted
 * amount with its count, and an expandable block of sub-items below it. Expansion is stored on
 * each model through setShowExp, and toggleExpand opens one row, collapses the others and redraws.
 * Tapping a row does not expand it here. Instead it broadcasts an intent whose action depends on
 * dateType, carrying this adapter's groupPosition and the row position for a receiver to act on.
 * Each getView call inflates a fresh row and writes its views into shared fields before filling
 * them.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class TransStatisGroupAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Index last passed to toggleExpand; -1 until the first call.
     */
    private int selectedPosition = -1;// 选中的位置
    /**
     * Index of this adapter's group in its parent list, sent in every click broadcast so receivers
     * can tell the adapters apart.
     */
    private int groupPosition = 0;

    private List<PersonTransCountInfo.Data.Children1> datas = new ArrayList<>();
    /**
     * "DAY" selects the day broadcast action; any other value selects the month action.
     */
    private String dateType = "DAY";

    public TransStatisGroupAdapter(Context ct, int groupPostion, List<PersonTransCountInfo.Data.Children1> mDatas) {
        this.context = ct;
        this.groupPosition = groupPostion;
        inflater = LayoutInflater.from(ct);
        // The caller's list is kept by reference, so appendDatas, setDatas and clearDatas change
        // it too; it must be non-null and modifiable.
        datas = mDatas;
    }

    /**
     * Null input is ignored; otherwise the items are appended and the list is redrawn.
     */
    public void appendDatas(List<PersonTransCountInfo.Data.Children1> subDatas) {
        if (subDatas != null) {
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<PersonTransCountInfo.Data.Children1> getDatas() {
        return datas;
    }

    public void clearDatas() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Null leaves the current rows untouched rather than clearing them; pass an empty list to
     * clear.
     */
    public void setDatas(List<PersonTransCountInfo.Data.Children1> subDatas) {
        if (subDatas != null) {
            datas.clear();
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, which is why hasStableIds reports false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PersonTransCountInfo.Data.Children1 model = datas.get(position);
        View view;
        // convertView is not reused, so every call inflates a new row and points the shared view
        // fields at it.
        view = inflater.inflate(R.layout.item_trans_statis_days_group, null);
        groupLayout = view.findViewById(R.id.rl_item_group);//Item项
        nameView = view.findViewById(R.id.tv_name);
        moneyView = view.findViewById(R.id.tv_money);
        arrowView = view.findViewById(R.id.iv_right_icon);
        nameView.setText(model.getShowName());
        // The text is built from up to two parts. Example: amount "1234.5" with count "3" gives
        // the formatted amount followed by "元(3笔)". An empty amount with count "2" gives "(2笔)",
        // and an empty or "0" count adds nothing.
        String moneyStr = "";
        if (!TextUtils.isEmpty(model.getAmount())) {
            String nval = MoneyUtils.formatMoney(MoneyUtils.parseAmount(model.getAmount()));
            moneyStr = nval + "元";
        }
        if (!TextUtils.isEmpty(model.getCount()) && !"0".equals(model.getCount())) {
            moneyStr = moneyStr + "(" + model.getCount() + "笔)";
        }
        moneyView.setText(moneyStr);
        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                // dateType must not be null when a row is tapped, since equals is called on it.
                if (dateType.equals("DAY")) {
                    intent.setAction("transDayAdapterPostion");
                } else  {
                    intent.setAction("transMonthAdapterPostion");
                }
                // Both positions are sent as strings, so receivers must read them with
                // getStringExtra.
                intent.putExtra("groupPostion", "" + groupPosition);
                intent.putExtra("expAdapterPostion", "" + position);
                context.sendBroadcast(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        forecastLayout = view.findViewById(R.id.forecast_layout);//预估金额
        if (model.isShowExp()) {//展开时显示子项
            // Clearing first ensures the block holds only the sub-items built below.
            forecastLayout.removeAllViews();//每次getView时都移除所有子view
            List<PersonTransCountInfo.Data.Children1.Children2> forecastBeanList = model.getChildren();
            // getChildren must return a non-null list whenever the row is expanded.
            for (int i = 0; i < forecastBeanList.size(); i++) {
                PersonTransCountInfo.Data.Children1.Children2 forecastBean = forecastBeanList.get(i);
                View forecastView = LayoutInflater.from(context).inflate(R.layout.forecast_item, forecastLayout, false);
                // The background gives the whole block rounded corners. A single sub-item gets the
                // all-round shape. With more than one, the first gets top corners and 20 px top
                // padding, the last gets bottom corners and 20 px bottom padding, and the middle
                // ones get square backgrounds with no padding. Example: three sub-items become
                // top, centre and bottom.
                if (forecastBeanList.size() == 1) {
                    forecastView.setBackgroundResource(R.drawable.bg_round_gravy_all);
                } else if (i == 0) {
                    forecastView.setBackgroundResource(R.drawable.bg_round_gravy_top);
                    forecastView.setPadding(0, 20, 0, 0);
                } else if (i == forecastBeanList.size() - 1) {
                    forecastView.setBackgroundResource(R.drawable.bg_round_gravy_bottom);
                    forecastView.setPadding(0, 0, 0, 20);
                } else {
                    forecastView.setBackgroundResource(R.drawable.bg_round_gravy_centre);
                    forecastView.setPadding(0, 0, 0, 0);
                }
                TextView forecastName = forecastView.findViewById(R.id.tv_name);
                TextView forecastMoney = forecastView.findViewById(R.id.tv_money);
                forecastName.setText(forecastBean.getShowName());
                // moneyStr is reused, so it is reset for each sub-item to keep the group's text
                // out.
                moneyStr = "";
                if (!TextUtils.isEmpty(forecastBean.getAmount())) {
                    String angle = MoneyUtils.formatMoney(MoneyUtils.parseAmount(forecastBean.getAmount()));
                    moneyStr = angle + "元";
                }
                if (!TextUtils.isEmpty(forecastBean.getCount()) && !"0".equals(forecastBean.getCount())) {
                    moneyStr = moneyStr + "(" + forecastBean.getCount() + "笔)";
                }
                forecastMoney.setText(moneyStr);
                forecastLayout.addView(forecastView);
            }
            // Only the last group's expanded block gets an extra 25 px of bottom padding.
            if (position == datas.size() - 1) {
                forecastLayout.setPadding(0, 0, 0, 25);
            } else {
                forecastLayout.setPadding(0, 0, 0, 0);
            }
            forecastLayout.setVisibility(View.VISIBLE);
            // 展开时显示向上箭头
            arrowView.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            forecastLayout.removeAllViews();
            forecastLayout.setVisibility(View.GONE);
            // 收起时显示向下箭头
            arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }
        return view;
    }

    /**
     * Flips the chosen row and collapses every other row, so at most one row is open. Example:
     * with rows 0 to 2 and row 1 open, toggleExpand(1) closes all rows, and toggleExpand(2) opens
     * 2 and closes 1. An out-of-range index collapses everything.
     */
    public void toggleExpand(int item) {
        selectedPosition = item;

        if (datas.size() > 0) {
            for (int i=0;i < datas.size();i++) {
                PersonTransCountInfo.Data.Children1 expandInfo = datas.get(i);
                if (selectedPosition == i) {
                    if (expandInfo.isShowExp()) {
                        expandInfo.setShowExp(false);
                    } else {
                        expandInfo.setShowExp(true);
                    }
                } else {
                    expandInfo.setShowExp(false);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Views of the row being built in getView; each call overwrites them with the new row's views.
     */
    private RelativeLayout groupLayout;
    private TextView nameView;
    private TextView moneyView;
    private ImageView arrowView;
    private LinearLayout forecastLayout;

    /**
     * Changes which broadcast action later taps use, then redraws the list.
     */
    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }
}
