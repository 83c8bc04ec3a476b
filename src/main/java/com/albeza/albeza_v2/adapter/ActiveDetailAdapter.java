/*
 * Binds PersonActiveCountDetailInfo.Data items to a detail row showing the hardware model, the SN
 * with an "SN号 " prefix, the activation time and the merchant name. Taps on the row container go
 * to a listener set from outside.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActiveDetailAdapter  extends SuperAdapter<PersonActiveCountDetailInfo.Data> {

    private Context context;
    private OnItemClickListener onItemClickListener;

    public ActiveDetailAdapter(Context context) {
        // Starts with no items, and the row layout is fixed here; data is supplied later through
        // SuperAdapter's list methods.
        super(context, null, R.layout.item_activation_statis_detils);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final PersonActiveCountDetailInfo.Data data) {
        holder.setText(R.id.tv_type, data.getHardwareModel());
        holder.setText(R.id.tv_sn, "SN号 " + data.getSn());
        holder.setText(R.id.tv_time, data.getActiveTime());
        holder.setText(R.id.tv_mer_name, data.getOutMerchantName());
        // The listener is read when the tap happens, not when the row is bound, so a listener set
        // after binding still gets the tap. Nothing happens while it is null.
        holder.findViewById(R.id.ll_zy_detils).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, data);
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, PersonActiveCountDetailInfo.Data data);
    }

}
