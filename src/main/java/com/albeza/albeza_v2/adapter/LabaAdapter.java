/*
 * Shows each terminal of a merchant detail response as a row holding its hardware model and SN.
 * The list starts null, and only the fixed row layout is passed to the superclass.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LabaAdapter extends SuperAdapter<MerchantManagerDetailInfo.Data.TerminalList> {
    private Context context;
    public LabaAdapter(Context context) {
        super(context,null,R.layout.item_mer_manager_detail_laba);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, MerchantManagerDetailInfo.Data.TerminalList data) {
        holder.setText(R.id.tv_laba_name, data.getHardwareModel());
        holder.setText(R.id.tv_laba_sn, data.getSn());
    }
}
