/*
 * Backs an expandable list of help entries. Each entry is a group that shows a two-digit index,
 * its title and an up or down arrow, and each group has exactly one child that shows the entry's
 * content text. Entries live in one internal list: append, set and clear change it and then
 * refresh the view, and the getters index it by group position. Rows are inflated once and reused
 * through small holder objects stored as view tags.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty and is never null, so getGroupCount returns 0 until data is added.
     */
    private List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> helpCenters = new ArrayList<>();
    public HelpCenterAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored; otherwise the new entries go after the existing ones, which suits
     * loading page by page.
     */
    public void appendHelpCenters(List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> subDatas) {
        if (subDatas != null) {
            helpCenters.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the internal list itself, so changes made through it do not call
     * notifyDataSetChanged until another method refreshes the view.
     */
    public List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> getHelpCenters() {
        return helpCenters;
    }

    public void clearHelpCenters() {
        helpCenters.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents only when subDatas is non-null; a null argument keeps the current
     * entries rather than clearing them.
     */
    public void setHelpCenters(List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> subDatas) {
        if (subDatas != null) {
            helpCenters.clear();
            helpCenters.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the group's own content, because each group has one child and childPosition
        // is not used.
        return helpCenters.get(groupPosition).getContent();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child shares id 0, which works only because hasStableIds returns false.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childHolder;
        if (convertView == null) {
            childHolder = new ChildViewHolder();
            // The holder is created once per inflated view and stored as its tag, so recycled
            // views skip the findViewById lookups.
            convertView = inflater.inflate(R.layout.item_dev_dates_help_child, null);
            childHolder.content = (TextView) convertView.findViewById(R.id.tv_child_content);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        childHolder.content.setText(helpCenters.get(groupPosition).getContent());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return helpCenters.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return helpCenters.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupHolder;
        if (convertView == null) {
            groupHolder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.item_dev_dates_help_group, null);
            groupHolder.numberText = (TextView) convertView.findViewById(R.id.tv_title_no);
            groupHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            groupHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_right_icon);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        // Pads single-digit numbers: position 0 shows "01", position 8 shows "09", and position 9
        // shows "10".
        if(groupPosition < 9){
            groupHolder.numberText.setText("0"+(groupPosition+1));
        }else{
            groupHolder.numberText.setText(""+(groupPosition+1));
        }
        groupHolder.titleText.setText(helpCenters.get(groupPosition).getTitle());
        // Both arrow states are set on every bind because a reused view may still show the other
        // state.
        if (isExpanded) {
            groupHolder.iconView.setImageResource(R.mipmap.icon_triangle_up);
        }else{
            groupHolder.iconView.setImageResource(R.mipmap.icon_triangle_down);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected; they only display the content text.
        return false;
    }

    class ChildViewHolder {
        TextView content;
    }

    class GroupViewHolder {
        TextView numberText;
        TextView titleText;
        ImageView iconView;
    }
}
