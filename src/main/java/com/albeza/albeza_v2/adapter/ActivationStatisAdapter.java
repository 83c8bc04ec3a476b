/*
 * Renders the child rows of one group in an activation statistics list. Each row shows a name, a
 * count with the suffix 期, and a panel that can be expanded. The panel is built from nested data
 * only when the row's showExp flag is set. For each Children1 entry it adds a titled block: a
 * header row with one cell per ChildrenBean name, and below it a row of count cells. A tap does
 * not toggle anything here. It broadcasts the group and child positions, so the receiver must
 * update showExp and refresh this adapter.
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
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ActivationStatisAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's own list, so addData, setData and clearData
     * change that list in place.
     */
    private List<PersonStandardCountTeamInfo.Data.ListBean.Children> dataList = new ArrayList<PersonStandardCountTeamInfo.Data.ListBean.Children>();

    public ActivationStatisAdapter(Context context, int groupPostion, List<PersonStandardCountTeamInfo.Data.ListBean.Children> mDatas) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = mDatas;

        // Index of the parent group. It is sent with every click broadcast so the receiver can
        // find this row among all groups.
        this.groupPosition = groupPostion;
        // Usable row width in pixels: the display width minus 60. On a display 1080 pixels wide
        // this gives 1020, which the panel cells divide among themselves below.
        this.contentWidth = ((WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - 60;
    }

    private int selectedPosition = -1;
    private int groupPosition = 0;

    private int contentWidth = 0;

    /**
     * Appends a page of rows and redraws. A null argument is ignored, with no refresh.
     */
    public void addData(List<PersonStandardCountTeamInfo.Data.ListBean.Children> subDatas) {
        if (subDatas != null) {
            this.dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<PersonStandardCountTeamInfo.Data.ListBean.Children> getData(){
        return this.dataList;
    }

    /**
     * Empties the shared list and redraws, leaving no rows.
     */
    public void clearData(){
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents with the new rows. A null argument keeps the current rows untouched.
     */
    public void setData(List<PersonStandardCountTeamInfo.Data.ListBean.Children> subDatas){
        if (subDatas != null) {
            this.dataList.clear();
            this.dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    private String dateType = "DAY";

    /**
     * Stores the period type (DAY until set) and redraws every row.
     */
    public void setDateType(String dateType){
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports zero rows when the list is null.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int postion) {
        return dataList.get(postion);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private RelativeLayout rl_item_group;

    private TextView tv_name;
    private TextView tv_money;

    private ImageView iv_right_icon;
    private LinearLayout forecast_layout;

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PersonStandardCountTeamInfo.Data.ListBean.Children data = dataList.get(position);

        // A new row view is inflated on every call and convertView is never reused. The view
        // fields above therefore always refer to the row built most recently.
        View view = inflater.inflate(R.layout.item_activation_statis_day_group_icon, null);

        rl_item_group = view.findViewById(R.id.rl_item_group);

        tv_name = view.findViewById(R.id.tv_name);
        tv_money = view.findViewById(R.id.tv_money);
        iv_right_icon = view.findViewById(R.id.iv_right_icon);

        tv_name.setText(data.getShowName());
        tv_money.setText(data.getCount()+"期");

        rl_item_group.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Intent intent = new Intent();
                // The click goes out as a broadcast with this action. Both positions are sent as
                // strings, so a receiver must read them as string extras and parse them.
                intent.setAction( "expDayAdapterPostionTeamDetils");
                intent.putExtra("type","teamType");
                intent.putExtra("groupPostion", "" + groupPosition);
                intent.putExtra("expAdapterPostion", "" + position);

                context.sendBroadcast(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        forecast_layout = view.findViewById(R.id.forecast_layout);
        if (data.isShowExp()) {
            // Cleared first so the nested blocks are rebuilt from scratch on each bind instead of
            // piling up.
            forecast_layout.removeAllViews();

            List<PersonStandardCountTeamInfo.Data.ListBean.Children.Children1> children1BeanList = data.getChildren1();
            for (int i = 0; i < children1BeanList.size(); i++) {

                PersonStandardCountTeamInfo.Data.ListBean.Children.Children1 children1Bean = children1BeanList.get(i);

                View view_1 = LayoutInflater.from(this.context).inflate(R.layout.forecast_standard_item, forecast_layout, false);

                TextView tv_title = view_1.findViewById(R.id.tv_title);

                tv_title.setText("活动名称："+children1Bean.getShowName());

                List<PersonStandardCountTeamInfo.Data.ListBean.Children.Children1.ChildrenBean> childList = children1Bean.getChildren();
                LinearLayout ll_title_forecast = view_1.findViewById(R.id.ll_title_forecast);

                for (int j = 0; j < childList.size(); j++) {
                    PersonStandardCountTeamInfo.Data.ListBean.Children.Children1.ChildrenBean childrenBean = childList.get(j);

                    View view_2 = LayoutInflater.from(this.context).inflate(R.layout.forecast_child_item, ll_title_forecast, false);

                    TextView tv_name_child = view_2.findViewById(R.id.tv_name_child);

                    LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) tv_name_child.getLayoutParams();
                    // Three or fewer cells share the full width equally. Four or more cells each
                    // get a third of the width minus 50. With contentWidth 1020, two cells get 510
                    // each and five cells get 290 each. This code runs only inside the loop, so an
                    // empty list never reaches the division.
                    if(childList.size() <= 3){
                        titleLayoutParams.width = contentWidth / childList.size();
                    }else{
                        titleLayoutParams.width = (contentWidth / 3) - 50;
                    }
                    // Every cell has a fixed height of 150 pixels.
                    titleLayoutParams.height = 150;
                    tv_name_child.setLayoutParams(titleLayoutParams);

                    tv_name_child.setText(childrenBean.getShowName());

                    ll_title_forecast.addView(view_2);
                }

                LinearLayout ll_content_forecast = view_1.findViewById(R.id.ll_content_forecast);

                // The second pass builds the value row with the same width rule as the header, so
                // each count lines up under its name.
                for (int k = 0; k < childList.size(); k++) {
                    PersonStandardCountTeamInfo.Data.ListBean.Children.Children1.ChildrenBean childrenBean = childList.get(k);

                    View view_2 = LayoutInflater.from(this.context).inflate(R.layout.forecast_child_item, ll_title_forecast, false);

                    TextView tv_name_child = view_2.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) tv_name_child.getLayoutParams();
                    if(childList.size() <= 3){
                        titleLayoutParams.width = contentWidth / childList.size();
                    }else{
                        titleLayoutParams.width = (contentWidth / 3) - 50;
                    }
                    titleLayoutParams.height = 150;
                    tv_name_child.setLayoutParams(titleLayoutParams);

                    tv_name_child.setText(childrenBean.getCount());

                    ll_content_forecast.addView(view_2);
                }

                forecast_layout.addView(view_1);
            }

            // Only the last row gets 25 pixels of bottom padding, which separates the final
            // expanded panel from the content below.
            if (position == dataList.size() - 1) {
                forecast_layout.setPadding(0, 0, 0, 25);
            } else {
                forecast_layout.setPadding(0, 0, 0, 0);
            }

            forecast_layout.setVisibility(View.VISIBLE);

            // The up arrow marks an expanded row; the down arrow below marks a collapsed one.
            iv_right_icon.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            forecast_layout.removeAllViews();
            forecast_layout.setVisibility(View.GONE);
            iv_right_icon.setImageResource(R.mipmap.icon_triangle_down);
        }

        return view;
    }
}
