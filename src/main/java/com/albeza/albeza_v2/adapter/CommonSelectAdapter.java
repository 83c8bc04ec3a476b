/*
 * Binds a selection list of SelectItem names, in one column or in two when the two-column flag is
 * set. Also offers dp-to-pixel helpers.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SelectItem;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class CommonSelectAdapter extends SuperAdapter<SelectItem> {
    private Context context;
    private boolean showTwoColumn = false;

    public CommonSelectAdapter(Context context) {
        super(context, null, R.layout.item_common_select_list);
        this.context = context;
    }


    /**
     * Converts dp to pixels using the display density and truncates toward zero, e.g. 10.5 dp at
     * density 3.0 gives 31.5, which is returned as 31.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Same conversion without truncation, so 10.5 dp at density 3.0 stays 31.5.
     */
    public static float dp2pxFloat(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, SelectItem bean) {
        // A null item leaves the recycled row showing whatever it held before.
        if(null == bean) return;
        TextView tvValue1 = holder.findViewById(R.id.tv_values1);
        TextView tvValue2 = holder.findViewById(R.id.tv_values2);

        tvValue1.setText(bean.getName());
        if(showTwoColumn){
            tvValue2.setVisibility(View.VISIBLE);
            tvValue2.setText(bean.getName2());
        }else{
            tvValue2.setVisibility(View.GONE);
        }
    }

    /**
     * Does not rebind by itself; only rows bound after the change, or after a later notify, pick
     * up the new column setting.
     */
    public void setShowTwoColumn(boolean showTwoColumn) {
        this.showTwoColumn = showTwoColumn;
    }
}
