/*
 * Binds transfer records to selectable rows that show the SN. A second column shows the delivery
 * number only when showTwoColumn is on. Two static helpers convert dp values to pixels for the
 * current screen density.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransferSnAdapter extends SuperAdapter<ListTransferSnAndDeliverDataBean> {
    private Context context;
    private boolean showTwoColumn = false;
    public TransferSnAdapter(Context context) {
        super(context, null, R.layout.item_common_select_list);
        this.context = context;
    }

    public static int dpToPx(Context context, float dpValue) {
        // Casts the result to int, which cuts off the fraction. At density 2.75, for example, 10dp
        // gives 27.5, which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    public static float dpToPxFloat(Context context, float dpValue) {
        // Keeps the fraction, so 10dp at density 2.75 gives 27.5.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ListTransferSnAndDeliverDataBean listTransferSnAndDeliverDataBean) {
        if (listTransferSnAndDeliverDataBean == null) return;

        TextView tvValues1 = holder.findViewById(R.id.tv_values1);
        TextView tv_values2 = holder.findViewById(R.id.tv_values2);
        tvValues1.setText(listTransferSnAndDeliverDataBean.getSn());
        // When the flag is off, the second view is GONE, so the first column can take the full row
        // width.
        if (showTwoColumn) {
            tv_values2.setVisibility(View.VISIBLE);
            tv_values2.setText(listTransferSnAndDeliverDataBean.getDeliverSn());
        } else {
            tv_values2.setVisibility(View.GONE);
        }
    }

    public void setShowTwoColumn(boolean showTwoCloumFlag) {
        // Does not trigger a redraw, so rows already on screen keep their column layout until they
        // are bound again.
        this.showTwoColumn = showTwoCloumFlag;
    }
}
