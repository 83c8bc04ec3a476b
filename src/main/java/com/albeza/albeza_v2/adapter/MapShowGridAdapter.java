/*
 * Fills a grid with rate options and styles one cell as selected; each cell shows a first value
 * with a percent sign and an optional second line. The choice lives in selectedPosition.
 * setSelectedPosition and clearSelection change it and call notifyDataSetChanged, so getView
 * restyles every cell. With no selection (-1), every cell gets the unselected colors and
 * background.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ChooseMapShow;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.albeza.albeza_v2.util.ValueUtils;

import java.util.List;

public class MapShowGridAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<ChooseMapShow> items; // Grid 中的条目列表
	private AutoFitTextView gradeView;

	private TextView titleView;

	// 这个值非常重要，用来保存用户选择的条目
	private int selectedPosition = -1;// 没有选中时

	public MapShowGridAdapter(Context context, List<ChooseMapShow> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Resets to -1, after which all cells render unselected.
	 */
	public void clearSelection() {
		selectedPosition = -1;
		notifyDataSetChanged();
	}

	/**
	 * Returns -1 when nothing is selected, so callers must check for it before indexing the item
	 * list.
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
		// A fresh view is inflated on every call and convertView is ignored, so each cell starts
		// from the layout defaults rather than from a recycled cell's state.
		convertView = inflater.inflate(R.layout.item_profit_type_all_gird_bottom, null);
		ChooseMapShow bean = items.get(position);
		TextView t1 = convertView.findViewById(R.id.tv_t1);
		TextView t2 = convertView.findViewById(R.id.tv_t2);
		LinearLayout ll = convertView.findViewById(R.id.ll_text_content);

		String rate = bean.getT1();
		String dayPay = bean.getT2();
		// T1 is always shown through appendPercentSign. T2 is set only when it is non-empty;
		// otherwise the second line keeps the text from the layout.
		t1.setText(TextFormatUtils.appendPercentSign(rate));
		if (bean.getT2() != null && !TextUtils.isEmpty(bean.getT2())) {
			t2.setText("" + (ValueUtils.isNotBlank(bean.getT2()) ? bean.getT2() : "") + "");
		}
		if(selectedPosition == -1){
			if (position == 0) {
				t1.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy));
				t2.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy2));
				ll.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
			}else{
				t1.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy));
				t2.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy2));
				ll.setBackgroundResource(R.drawable.btn_submit_select_bg_not);

			}

		}else if(position == selectedPosition){
			// Example: after setSelectedPosition(2), cell 2 gets the highlight color and the
			// pressed background, while cells 0, 1 and 3 fall to the last branch.
			t1.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
			t2.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
			ll.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
		}else {
			t1.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy));
			t2.setTextColor(context.getResources().getColor(R.color.unify_txt_gravy2));
			ll.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
		}

		return convertView;
	}



}
