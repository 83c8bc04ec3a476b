/*
 * Binds option rows whose data and layout come from the caller. It colours the name by the item's
 * checked flag and shows the description line only when the description is not empty.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.OptionTypeInfo;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class OptionTypeAdapter extends SuperAdapter<OptionTypeInfo>{



    /**
     * The layout passed in must contain tv_dataName and tv_subDataName, since onBind looks both up
     * on every row.
     */
    public OptionTypeAdapter(Context context, List<OptionTypeInfo> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, OptionTypeInfo item) {
        boolean isSelect = item.isChecked();
        helper.setText(R.id.tv_dataName, item.getValue());
        // Colour is set in both branches, so recycled rows lose the previous selection colour.
        if(isSelect){
            helper.setTextColor(R.id.tv_dataName, getContext().getResources().getColor(R.color.unify_text_color15));
        }else {
            helper.setTextColor(R.id.tv_dataName, getContext().getResources().getColor(R.color.unify_text_color4));
        }
        if(TextUtils.isEmpty(item.getDescription())){
            helper.findViewById(R.id.tv_subDataName).setVisibility(View.GONE);
        }else {
            helper.findViewById(R.id.tv_subDataName).setVisibility(View.VISIBLE);
        }
        // The description is set even when its view is hidden, so an empty description also clears
        // leftover text.
        helper.setText(R.id.tv_subDataName, item.getDescription());
    }


}
