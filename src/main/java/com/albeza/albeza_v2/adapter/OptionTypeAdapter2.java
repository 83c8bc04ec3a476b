/*
 * Binds OptionTypeInfo items to rows with text and a check icon. Exactly one position at a time is
 * marked, based on a single stored index instead of flags on the items.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.OptionTypeInfo;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class OptionTypeAdapter2 extends SuperAdapter<OptionTypeInfo> {
    /**
     * Starts at 0, so the first row appears selected before any call to setCheckedPosition. A
     * value outside the list, such as -1, marks no row.
     */
    private int checkedPosition = 0;//当前选中位置
    public OptionTypeAdapter2(Context context, List<OptionTypeInfo> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, OptionTypeInfo bean) {
        TextView tvDataName = holder.getView(R.id.tv_dataName);
        ImageView ivDataIcon = holder.getView(R.id.iv_teammanager_sort_checked);
        tvDataName.setText(bean.getValue());
        if(checkedPosition==position){
            tvDataName.setTextColor(getContext().getResources().getColor(R.color.unify_bg));
            ivDataIcon.setVisibility(View.VISIBLE);
        }else{
            tvDataName.setTextColor(getContext().getResources().getColor(R.color.unify_txt_normal));
            // INVISIBLE keeps the icon's space in the layout, so the text does not move when the
            // selection changes.
            ivDataIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void setCheckedPosition(int checkPosition){
        this.checkedPosition = checkPosition;
        // Redraws all rows, so the old selection clears and the new one appears in one pass.
        notifyDataSetChanged();
    }
}
