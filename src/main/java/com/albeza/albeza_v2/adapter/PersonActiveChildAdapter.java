/*
 * ListView adapter over a list of child count entries, where each row shows the child's display
 * name and its count followed by a fixed unit suffix. The list can be appended to, replaced or
 * cleared, and each of those calls redraws the list. The adapter works on the list object given to
 * the constructor, so these calls change that same list.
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
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonActiveChildAdapter extends BaseAdapter {

    private Context context;
    private int selectedPosition = -1;
    private int mode = 0;
    private LayoutInflater inflater;
    /**
     * These view fields are overwritten on every getView call, so they only ever refer to the most
     * recently built row.
     */
    private TextView nameView;
    private TextView moneyView;
    // 按钮图标
    private ImageView iconView;
    private LinearLayout layout;
    private List<PersonActiveCountInfo.Data.Children> datas = new ArrayList<PersonActiveCountInfo.Data.Children>();
    private String dateType="DAY";

    public PersonActiveChildAdapter(Context context, final int groupPosition, List<PersonActiveCountInfo.Data.Children> mDatas) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The reference is kept as given, not copied, so a null list here makes getCount throw on
        // first use.
        this.datas = mDatas;
    }


    /**
     * 添加加载的数据，不清除列表
     *
     * @param subDatas
     */

    public void addChildren(List<PersonActiveCountInfo.Data.Children> subDatas) {
        // A null argument is ignored and no redraw happens.
        if (subDatas != null) {
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }

    }

    public List<PersonActiveCountInfo.Data.Children> getChildren() {
        return datas;
    }


    public void clearChildren() {
        datas.clear();
        notifyDataSetChanged();
    }


    /**
     * 清除列表，重新添加最新数据
     *
     * @param subDatas
     */

    public void setChildren(List<PersonActiveCountInfo.Data.Children> subDatas) {
        if (subDatas != null) {
            // Existing rows are dropped before the new ones are added, so the result holds exactly
            // the entries of subDatas in order.
            datas.clear();
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public void setDateType(String dateType){
        this.dateType=dateType;
        notifyDataSetChanged();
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
        // The position is used as the id, which matches hasStableIds returning false.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersonActiveCountInfo.Data.Children bean = datas.get(position);
        // A new row is inflated on every call and convertView is ignored, so recycled rows are
        // never reused; with a null parent, the root layout params from the XML are not applied.
        convertView = inflater.inflate(R.layout.item_activation_statis_day_group, null);

        nameView = convertView.findViewById(R.id.tv_name);
        moneyView = convertView.findViewById(R.id.tv_money);
        iconView = convertView.findViewById(R.id.iv_right_icon);

        nameView.setText(bean.getShowName());
        // The count is joined to the unit suffix, so a count of 5 is shown as 5 followed by that
        // suffix.
        moneyView.setText(bean.getCount()+"台");
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

}
