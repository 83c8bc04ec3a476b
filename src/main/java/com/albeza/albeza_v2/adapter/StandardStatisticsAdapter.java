/*
 * Lists one group's entries for a ListView, each row showing a name and a count suffixed "期", and
 * each row expandable into a block of sub-tables. When an entry's showExp flag is set, getView
 * builds a title row of third-level names for every second-level child, plus a matching row of
 * their counts. Cell widths come from the screen width taken in the constructor. A row click sends
 * a broadcast carrying the group and row positions, with the action chosen by dateType.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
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

public class StandardStatisticsAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * These view fields are overwritten on every getView call, so afterwards they point only at
     * the last row built; only getView reads them.
     */
    private TextView nameView, moneyView;
    private RelativeLayout itemLayout;
    private ImageView arrowView;
    private int selectedPosition = -1;
    private int groupPosition = 0;
    private List<PersonStandardCountInfo.Data.Children1> dataList = new ArrayList<PersonStandardCountInfo.Data.Children1>();
    private LinearLayout forecastLayout;
    /**
     * Only "DAY" selects the day broadcast action; any other value passed to setDateType selects
     * the month action.
     */
    private String dateType = "DAY";
    /**
     * Usable width in pixels for the sub-table cells: the display width minus 60, so a 1080-pixel
     * display gives 1020.
     */
    private int widtgetX = 0;

    public StandardStatisticsAdapter(Context context, int groupPostion, List<PersonStandardCountInfo.Data.Children1> mDatas) {
        super();
        this.context = context;
        this.groupPosition = groupPostion;
        inflater = LayoutInflater.from(context);
        // The caller's list is stored by reference, so setData, addData and clearData modify that
        // same list.
        this.dataList = mDatas;
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth() - 60;
        widtgetX = width;
    }


    /**
     * A null argument is ignored; otherwise the entries are appended and the view refreshed.
     */
    public void addData(List<PersonStandardCountInfo.Data.Children1> subDatas) {
        if (null != subDatas) {
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<PersonStandardCountInfo.Data.Children1> getData() {
        return dataList;
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the current data instead of clearing it.
     */
    public void setData(List<PersonStandardCountInfo.Data.Children1> subDatas) {
        if (null != subDatas) {
            dataList.clear();
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final PersonStandardCountInfo.Data.Children1 teamInfoRsBean = dataList.get(position);

        // A new row is inflated on every call and convertView is not reused, so each row's
        // listener and sub-tables are built fresh from the current entry.
        convertView = inflater.inflate(R.layout.item_standard_statis_group, null);
        itemLayout = convertView.findViewById(R.id.rl_item_group);
        nameView = convertView.findViewById(R.id.tv_name);
        moneyView = (TextView) convertView.findViewById(R.id.tv_money);
        arrowView = convertView.findViewById(R.id.iv_right_icon);

        nameView.setText(teamInfoRsBean.getShowName());
        moneyView.setText(teamInfoRsBean.getCount() + "期 ");

        itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                // dateType is read when the row is clicked, not when it is bound, so a later
                // setDateType also changes the action sent by rows already shown. Both positions
                // are sent as strings, under "groupPostion" and "expAdapterPostion".
                if (dateType.equals("DAY")) {
                    intent.setAction("expDayAdapterPostion");
                } else {
                    intent.setAction("expMonthAdapterPostion");
                }
                intent.putExtra("groupPostion", groupPosition + "");
                intent.putExtra("expAdapterPostion", position + "");
                context.sendBroadcast(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        forecastLayout = convertView.findViewById(R.id.forecast_layout);
        if (teamInfoRsBean.isShowExp()) {
            forecastLayout.removeAllViews();

            List<PersonStandardCountInfo.Data.Children1.Children2> fatherList = teamInfoRsBean.getChildren();//子列表
            for (int i = 0; i < fatherList.size(); i++) {

                PersonStandardCountInfo.Data.Children1.Children2 forecastRsBean = fatherList.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.forecast_standard_item, forecastLayout, false);
                TextView fatherNameView = view.findViewById(R.id.tv_title);
                fatherNameView.setText(forecastRsBean.getShowName() + "");

                //分别绘制具体内容
                List<PersonStandardCountInfo.Data.Children1.Children2.Children3> listTitle = forecastRsBean.getChildren();
                LinearLayout ll_title_forecast = view.findViewById(R.id.ll_title_forecast);
                for (int j = 0; j < listTitle.size(); j++) {
                    PersonStandardCountInfo.Data.Children1.Children2.Children3 titleData = listTitle.get(j);
                    View childView = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, ll_title_forecast, false);
                    TextView nameChild = childView.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameChild.getLayoutParams();
                    // Up to three cells share the width evenly, so with 1020 and two cells each
                    // gets 510. With more than three, every cell is 1020/3 - 50 = 290 wide, so
                    // about three fit across. An empty children list skips this loop, so no
                    // division by zero occurs.
                    if (listTitle.size() <= 3) {
                        params.width = widtgetX / listTitle.size();
                    } else {
                        params.width = widtgetX / 3 - 50;
                    }
                    // Each cell has a fixed height of 150 pixels.
                    params.height = 150;
                    nameChild.setLayoutParams(params);

                    nameChild.setText(titleData.getShowName());
                    ll_title_forecast.addView(childView);
                }

                LinearLayout ll_content_forecast = view.findViewById(R.id.ll_content_forecast);
                // A second pass over the same list builds the count row with the same widths, so
                // each count sits under its title cell.
                for (int j = 0; j < listTitle.size(); j++) {
                    PersonStandardCountInfo.Data.Children1.Children2.Children3 titleData = listTitle.get(j);
                    View childView = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, ll_title_forecast, false);
                    TextView nameChild = childView.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameChild.getLayoutParams();
                    if (listTitle.size() <= 3) {
                        params.width = widtgetX / listTitle.size();
                    } else {
                        params.width = widtgetX / 3 - 50;
                    }
                    params.height = 150;
                    nameChild.setLayoutParams(params);

                    nameChild.setText(titleData.getCount());
                    ll_content_forecast.addView(childView);
                }
                forecastLayout.addView(view);
            }

            // Only the last row's expanded block gets 25 pixels of bottom padding; every other row
            // gets none.
            if (position == (dataList.size() - 1)) {
                forecastLayout.setPadding(0, 0, 0, 25);
            } else {
                forecastLayout.setPadding(0, 0, 0, 0);
            }
            forecastLayout.setVisibility(View.VISIBLE);
            // The arrow points up while the row is expanded and down while it is collapsed.
            arrowView.setImageResource(R.mipmap.icon_triangle_up);

        } else {
            forecastLayout.removeAllViews();
            forecastLayout.setVisibility(View.GONE);
            arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }

        return convertView;
    }

    /**
     * Rebinds all rows so that clicks pick up the new type.
     */
    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }
}
