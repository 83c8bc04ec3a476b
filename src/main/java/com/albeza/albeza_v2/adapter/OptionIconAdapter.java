/*
 * Binds OptionTypeInfo items to rows that show the option text and a check icon. Each item's own
 * isChecked flag decides the look, so any number of rows can be marked at the same time.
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

//显示对号的适配器
public class OptionIconAdapter extends SuperAdapter<OptionTypeInfo> {
    public OptionIconAdapter(Context context, List<OptionTypeInfo> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, OptionTypeInfo optionTypeInfo) {
        boolean bCheck = optionTypeInfo.isChecked();
        TextView tv_dataName = holder.findViewById(R.id.tv_dataName);
        tv_dataName.setText(optionTypeInfo.getValue());
        ImageView iv_data_icon = holder.findViewById(R.id.iv_data_icon);
        // Checked items get blue text and a visible icon. Unchecked items get grey text and the
        // icon removed with GONE, so a recycled row is always reset.
        if (bCheck) {
            holder.setTextColor(R.id.tv_dataName,getContext().getResources().getColor(R.color.color_0182FF));
            iv_data_icon.setVisibility(View.VISIBLE);
        }else {
            holder.setTextColor(R.id.tv_dataName,getContext().getResources().getColor(R.color.color_9197A6));
            iv_data_icon.setVisibility(View.GONE);
        }
    }
}
