/*
 * Fills a grid with named options and highlights one as selected. The choice is stored in
 * selectedPosition, and changing it restyles every cell through notifyDataSetChanged. While
 * selectedPosition is -1, the first cell is still drawn highlighted.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;

import java.util.List;

public class SelectItemGridAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<SelectItem> items; // Grid 中的条目列表
	private AutoFitTextView gradeView;

	private TextView titleView;

	// 这个值非常重要，用来保存用户选择的条目
	private int selectedPosition = -1;// 没有选中时

	public SelectItemGridAdapter(Context context, List<SelectItem> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	public void clearSelection() {
		selectedPosition = -1;
		notifyDataSetChanged();
	}

	/**
	 * Returns -1 even while cell 0 looks highlighted, so the user sees -1 and 0 the same way
	 * although the values differ here.
	 */
	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh view is inflated on each call and convertView is ignored; the gradeView field is
		// overwritten by whichever cell was bound last.
		convertView = inflater.inflate(R.layout.item_profit_type_all_gird, null);
		gradeView = convertView.findViewById(R.id.aft_grade_info);
		gradeView.setText(items.get(position).getName());

		if(selectedPosition == -1){
			// 未选择时默认高亮第一项
			if (position == 0) {
				gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
				gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
			}else{
				gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
				gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);

			}

		}else if(position == selectedPosition){
			// Example: after setSelectedPosition(3), only cell 3 is highlighted and cell 0 takes
			// the plain style.
			gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
			gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
		}else {
			gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
			gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
		}

		return convertView;
	}



}
