/*
 * Lists one group's profit entries, each row showing a name and an amount, with an expandable
 * block of detail lines below it. Expansion state is stored on the entries through isShowExp, and
 * toggleExpand keeps at most one entry open. Tapping a row does not expand it here; instead it
 * broadcasts the group and row positions under an action chosen by the date type, and the receiver
 * of that broadcast drives the expansion. The constructor keeps the caller's list itself, so
 * setItems, addItems and clearItems change that same list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:我的收益统计--按天的adapter
 */
public class ProfitDayAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the last index passed to toggleExpand; -1 until it is first called.
     */
    private int selectedPosition = -1;// 选中的位置
    /**
     * Sent as the string extra "groupPostion" in every tap broadcast.
     */
    private int groupPosition = 0;
    private List<MyProfitCountInfo.Data.Children> items = new ArrayList<>();
    private LayoutInflater inflater;
    private String dateType = "DAY";

    public ProfitDayAdapter(Context context, int groupPostion, List<MyProfitCountInfo.Data.Children> mDatas) {
        this.context = context;
        this.groupPosition = groupPostion;
        this.inflater = LayoutInflater.from(context);
        this.items = mDatas;
    }

    public void addItems(List<MyProfitCountInfo.Data.Children> subDatas) {
        if (subDatas != null) {
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<MyProfitCountInfo.Data.Children> getItems() {
        return items;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument leaves the current items unchanged; otherwise the contents are replaced in
     * place and the list is redrawn.
     */
    public void setItems(List<MyProfitCountInfo.Data.Children> subDatas) {
        if (subDatas != null) {
            items.clear();
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    private RelativeLayout groupLayout;
    private TextView nameView;
    private TextView moneyView;
    private ImageView arrowIcon;
    private LinearLayout forecastLayout;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyProfitCountInfo.Data.Children childItem = items.get(position);
        // A new row view is inflated on every call, so the detail block is built from the entry's
        // current state each time.
        View view = inflater.inflate(R.layout.item_profit_statis_days_group, null);
        groupLayout = view.findViewById(R.id.rl_item_group);
        nameView = view.findViewById(R.id.tv_name);
        moneyView = view.findViewById(R.id.tv_money);
        arrowIcon = view.findViewById(R.id.iv_right_icon);
        nameView.setText(childItem.getShowName());
        moneyView.setText(MoneyUtils.formatMoney(MoneyUtils.parseMoney(childItem.getAmount())) + "元");
        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Any date type other than "DAY" uses the month action. Both positions are sent as
                // strings: group 2, row 0 sends "2" and "0".
                if (dateType.equals("DAY")) {
                    intent.setAction("proExpDayAdapterPostion");
                } else {
                    intent.setAction("proExpMonthAdapterPostion");
                }
                intent.putExtra("groupPostion", "" + groupPosition);
                intent.putExtra("expAdapterPostion", position + "");
                context.sendBroadcast(intent);
            }
        });
        forecastLayout = view.findViewById(R.id.forecast_layout);
        // child
        final List<MyProfitCountInfo.Data.Children.ChildrenExp> childrenExpList = childItem.getChildrenExpList();
        // The block opens only when the entry is marked open and has at least one detail line;
        // otherwise it is cleared and hidden, and the arrow points down.
        if (childItem.isShowExp() && childrenExpList != null && childrenExpList.size() > 0) {
            forecastLayout.removeAllViews();
            for (int i = 0; i < childrenExpList.size(); i++) {
                MyProfitCountInfo.Data.Children.ChildrenExp childrenExp = childrenExpList.get(i);
                //填充布局
                View convertView1 = LayoutInflater.from(this.context).inflate(R.layout.forecast_item, forecastLayout, false);
                // With one line, that line gets all corners rounded. With three lines, index 0
                // gets the top shape, index 2 the bottom shape and index 1 the centre shape.
                if (childrenExpList.size() == 1) {
                    //单行布局
                    convertView1.setBackgroundResource(R.drawable.bg_round_gravy_all);
                } else if (i == 0) {
                    //最上面一行
                    convertView1.setBackgroundResource(R.drawable.bg_round_gravy_top);
                } else if (i == childrenExpList.size() - 1) {
                    //最下面一行
                    convertView1.setBackgroundResource(R.drawable.bg_round_gravy_bottom);
                } else {
                    convertView1.setBackgroundResource(R.drawable.bg_round_gravy_centre);
                }
                //填充数据
                TextView name_view1 = convertView1.findViewById(R.id.tv_name);
                TextView money_view1 = convertView1.findViewById(R.id.tv_money);
                name_view1.setText(childrenExp.getShowName());
                money_view1.setText(MoneyUtils.formatMoney(MoneyUtils.parseMoney(childrenExp.getAmount())) + "元");

                forecastLayout.addView(convertView1);
            }
            // Only the last row's open block gets 25 pixels of bottom padding, since setPadding
            // takes pixels.
            if (position == items.size() - 1) {
                forecastLayout.setPadding(0, 0, 0, 25);
            } else {
                forecastLayout.setPadding(0, 0, 0, 0);
            }
            forecastLayout.setVisibility(View.VISIBLE);
            arrowIcon.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            forecastLayout.removeAllViews();
            forecastLayout.setVisibility(View.GONE);
            arrowIcon.setImageResource(R.mipmap.icon_triangle_down);
        }
        return view;
    }

    public void toggleExpand(int item) {
        // Suppose entries A, B and C with A open. toggleExpand(0) closes A and leaves all three
        // closed, while toggleExpand(1) opens B and closes A. An index outside the list closes
        // every entry.
        selectedPosition = item;
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                MyProfitCountInfo.Data.Children exp = items.get(i);
                if (selectedPosition == i) {
                    if (exp.isShowExp()) {
                        exp.setShowExp(false);
                    } else {
                        exp.setShowExp(true);
                    }
                } else {
                    exp.setShowExp(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The date type is read when a row is tapped, where it picks which broadcast action is sent.
     */
    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }
}
