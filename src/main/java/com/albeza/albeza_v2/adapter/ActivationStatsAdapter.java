/*
 * Feeds a ListView-style widget with one row per child entry of a team activation count response,
 * showing each entry's display name and its count followed by the unit 台. The list given to the
 * constructor is held by reference, and appendItems, setItems and clear change that same list in
 * place. Each of them then calls notifyDataSetChanged so the widget reads getCount and getView
 * again.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;

import java.util.ArrayList;
import java.util.List;

public class ActivationStatsAdapter extends BaseAdapter {

    private int selectedIndex = -1;
    private int defaultIndex = 0;
    // 数据
    private List<PersonActiveCountTeamInfo.Data.ListBean.Children> items = new ArrayList<PersonActiveCountTeamInfo.Data.ListBean.Children>();

    private LayoutInflater inflater;
    private Context context;
    private TextView nameView;
    private TextView countView;
    private ImageView iconView;
    private LinearLayout containerLayout;
    private String dateType = "DAY";


    /**
     * data must be non-null, because getCount calls size on it directly.
     */
    public ActivationStatsAdapter(Context context, int type, List<PersonActiveCountTeamInfo.Data.ListBean.Children> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = data;
    }

    public void appendItems(List<PersonActiveCountTeamInfo.Data.ListBean.Children> list) {
        if (list != null) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }
    public List<PersonActiveCountTeamInfo.Data.ListBean.Children> getItems() {
        return items;
    }
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * The list is cleared before copying, so passing the list returned by getItems leaves the
     * adapter empty. A null list leaves the current items untouched.
     */
    public void setItems(List<PersonActiveCountTeamInfo.Data.ListBean.Children> list) {
        if (list != null) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }
    /**
     * Stores the date type and asks the widget to redraw every row.
     */
    public void setDateType(String type){
        this.dateType = type;
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, which matches hasStableIds reporting false: an id points to a
        // different item whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PersonActiveCountTeamInfo.Data.ListBean.Children item= items.get(position);
        // A new row is inflated on every call and convertView is not reused, so the view fields
        // below always point at the most recently built row.
        convertView = inflater.inflate(R.layout.item_activation_statis_day_group, null);

        nameView = convertView.findViewById(R.id.tv_name);
        countView = convertView.findViewById(R.id.tv_money);
        iconView = convertView.findViewById(R.id.iv_right_icon);

        nameView.setText(item.getShowName());
        // String concatenation turns a count of 5 into 5台.
        countView.setText(item.getCount()+"台");
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
