/*
 * Shows a list of PersonActiveCountInfo.Data.Children in a ListView-style widget, one row per
 * child with its display name and its count followed by "台". The constructor keeps the caller's
 * list. addDatas, replaceDatas and clearDatas change that list and then call notifyDataSetChanged
 * so the widget asks getCount and getView again.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;

import java.util.ArrayList;
import java.util.List;

public class ActiveDayAdapter extends BaseAdapter{

    private int selectedPosition = -1;
    private LayoutInflater inflater;
    private Context context;
    private List<PersonActiveCountInfo.Data.Children>  datas = new ArrayList<>();
    private TextView nameView;
    private TextView moneyView;
    private ImageView iconView;
    private int groupPosition = 0;
    private String dateType = "DAY";

    public ActiveDayAdapter(Context context, int groupPostion, List<PersonActiveCountInfo.Data.Children> mDatas) {
        this.context = context;
        // 使用lauoutInflater装入布局
        inflater = LayoutInflater.from(context);
        // The list is kept by reference, so these methods also change the caller's list. mDatas
        // must not be null, because getCount calls size() on it.
        this.datas = mDatas;
    }

    public void addDatas(List<PersonActiveCountInfo.Data.Children> subDatas){
        // A null argument is ignored and no redraw is requested.
        if(subDatas!=null){
            this.datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<PersonActiveCountInfo.Data.Children> getDatas() {
        return datas;
    }

    public void clearDatas(){
        datas.clear();
        notifyDataSetChanged();
    }

    public void replaceDatas(List<PersonActiveCountInfo.Data.Children> subDatas){
        if(subDatas!=null){
            datas.clear();
            datas.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    // 返回总共的item数 没有数据 则没有条目数
    @Override
    public int getCount() {
        return datas.size();
    }

    // 通过索引i 获取数据集对应索引的数据内容
    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is only the position, and hasStableIds returns false, so the widget does not
        // match rows by id across data changes.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    // 将 布局转换为 View
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final PersonActiveCountInfo.Data.Children children = datas.get(i);
        // A new row is inflated on every call, and the recycled view passed in is not reused.
        view = inflater.inflate(R.layout.item_activation_statis_day_group, null);
        // 初始化控件
        nameView = view.findViewById(R.id.tv_name);
        moneyView = view.findViewById(R.id.tv_money);
        iconView = view.findViewById(R.id.iv_right_icon);

        // 赋值
        nameView.setText(children.getShowName());
        // A count of 5, for example, shows as "5台".
        moneyView.setText(children.getCount() + "台");
        return view;
    }

}
