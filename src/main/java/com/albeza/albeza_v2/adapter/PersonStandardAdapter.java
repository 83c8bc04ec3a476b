/*
 * Renders the rows of one group in a three-level statistics list; each row shows a name, a count
 * followed by 期, and an expandable forecast area. Tapping a row does not expand it here: it
 * broadcasts an intent whose action depends on dateType and carries the group and row positions as
 * strings. A row is drawn open on a later getView only once its Children1 reports isShowExp. When
 * open, each Children2 becomes a block with a title, a row of Children3 names and a matching row
 * of Children3 counts, with cell widths taken from the screen width.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级的title
 */
public class PersonStandardAdapter extends BaseAdapter {
    private List<PersonStandardCountInfo.Data.Children1> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private TextView nameView;
    private TextView moneyView;
    private RelativeLayout groupLayout;
    private ImageView arrowIcon;
    private int selectedIndex = -1; // 选中的位置
    private LinearLayout forecastLayout;
    /**
     * The index of this adapter's group within the outer list; it is sent back in the click
     * broadcast so a receiver can locate the row.
     */
    private int groupPosition = 0;
    /**
     * "DAY" selects the expDayAdapterPostion broadcast action; any other value selects
     * expMonthAdapterPostion.
     */
    private String dateType = "DAY";
    /**
     * Usable width in pixels: the default display width minus 60, computed once in the
     * constructor.
     */
    private int screenWidth = 0;

    public PersonStandardAdapter(Context context, int groupPostion, List<PersonStandardCountInfo.Data.Children1> mDatas) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = mDatas;
        this.groupPosition = groupPostion;
        Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Example: on a display 1080 px wide this is 1020, which the forecast cells divide among
        // themselves.
        screenWidth = display.getWidth() - 60;

    }

    public void addItems(List<PersonStandardCountInfo.Data.Children1> subDatas) {
        if (subDatas != null) {
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<PersonStandardCountInfo.Data.Children1> getItems() {
        return items;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Null is ignored; otherwise the held list is cleared and refilled in place, so the list the
     * constructor received changes too.
     */
    public void setItems(List<PersonStandardCountInfo.Data.Children1> subDatas) {
        if (subDatas != null) {
            items.clear();
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions, which shift when items are added or cleared, so they cannot be
        // stable.
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        PersonStandardCountInfo.Data.Children1 children1 = items.get(position);
        // A new view is inflated on every call and convertView is ignored, so the view fields hold
        // only the row bound last.
        convertView = inflater.inflate(R.layout.item_activation_statis_day_group_icon, null);
        groupLayout = convertView.findViewById(R.id.rl_item_group); //整个组布局
        nameView = convertView.findViewById(R.id.tv_name); //名称
        moneyView = convertView.findViewById(R.id.tv_money);
        arrowIcon = convertView.findViewById(R.id.iv_right_icon); //右侧图标
        nameView.setText(children1.getShowName());
        moneyView.setText(children1.getCount() + "期");
        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                if (dateType.equals("DAY")) {
                    intent.setAction("expDayAdapterPostion");
                } else {
                    intent.setAction("expMonthAdapterPostion");
                }
                intent.putExtra("type", "teamType");
                // Both positions go out as strings built by concatenation, so a receiver has to
                // read them with getStringExtra.
                intent.putExtra("groupPostion", groupPosition + "");
                intent.putExtra("expAdapterPostion", position + "");
                context.sendBroadcast(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        forecastLayout = convertView.findViewById(R.id.forecast_layout);
        //如果开关打开，则展示
        if (children1.isShowExp()) {
            forecastLayout.removeAllViews();
            List<PersonStandardCountInfo.Data.Children1.Children2> children = children1.getChildren();
            for (int i = 0; i < children.size(); i++) {
                PersonStandardCountInfo.Data.Children1.Children2 children2 = children.get(i);
                View standardView = LayoutInflater.from(context).inflate(R.layout.forecast_standard_item, forecastLayout, false);
                TextView tv_title = standardView.findViewById(R.id.tv_title);
                tv_title.setText(children2.getShowName() + "");
                List<PersonStandardCountInfo.Data.Children1.Children2.Children3> children2List = children2.getChildren();
                LinearLayout ll_title_forecast = standardView.findViewById(R.id.ll_title_forecast);
                for (int j = 0; j < children2List.size(); j++) {
                    PersonStandardCountInfo.Data.Children1.Children2.Children3 children3 = children2List.get(j);
                    View view = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, ll_title_forecast, false);
                    TextView tv_name = view.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_name.getLayoutParams();
                    // With up to three children the width is split evenly, for example 1020 / 2 =
                    // 510 px each. With more, each cell is 1020 / 3 - 50 = 290 px, so four cells
                    // need 1160 px in total.
                    if (children2List.size() <= 3) {
                        layoutParams.width = screenWidth / children2List.size();
                    } else {
                        layoutParams.width = screenWidth / 3 - 50;
                    }
                    // A fixed height of 150 px, not scaled by screen density.
                    layoutParams.height = 150;
                    tv_name.setLayoutParams(layoutParams);
                    tv_name.setText(children3.getShowName());
                    ll_title_forecast.addView(view);
                }
                LinearLayout ll_content_forecast = standardView.findViewById(R.id.ll_content_forecast);
                // A second pass over the same Children3 list builds the counts row, so each count
                // sits under its name at the same width.
                for (int j = 0; j < children2List.size(); j++) {
                    PersonStandardCountInfo.Data.Children1.Children2.Children3 children3 = children2List.get(j);
                    View view = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, ll_title_forecast, false);
                    TextView tv_name = view.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_name.getLayoutParams();
                    if (children2List.size() <= 3) {
                        layoutParams.width = screenWidth / children2List.size();
                    } else {
                        layoutParams.width = screenWidth / 3 - 50;
                    }
                    layoutParams.height = 150;
                    tv_name.setLayoutParams(layoutParams);
                    tv_name.setText(children3.getCount());
                    ll_content_forecast.addView(view);
                }
                forecastLayout.addView(standardView);
            }
            // Only the last row gets 25 px of bottom padding, which gives the final open block
            // space before the list ends; other rows reset it to 0.
            if(position == items.size()-1){
                forecastLayout.setPadding(0,0,0,25);
            }else{
                forecastLayout.setPadding(0,0,0,0);
            }
            forecastLayout.setVisibility(View.VISIBLE);
            arrowIcon.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            forecastLayout.removeAllViews();
            forecastLayout.setVisibility(View.GONE); //隐藏布局
            arrowIcon.setImageResource(R.mipmap.icon_triangle_down);
        }

        return convertView;
    }

    /**
     * 日期类型
     */
    public void setDateType(String dateType) {
        // Changes which broadcast action later taps use and redraws the rows; the data itself is
        // not altered.
        this.dateType = dateType;
        notifyDataSetChanged();
    }
}
