package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;

import l.b.a.q_2;
import l.b.a.r;

/**
 * Lists terminals from the merchant detail, showing model and serial per row.
 */
public class LabaAdapter extends q_2<MerchantManagerDetailInfo.Data.TerminalList> {
    private Context context;
    public LabaAdapter(Context context) {
        super(context,null,R.layout.item_mer_manager_detail_laba);
        this.context = context;
    }

    @Override
    public void d(r holder, int itemViewType, int position, MerchantManagerDetailInfo.Data.TerminalList data) {
        // No null checks: a null row would throw here.
        holder.e(R.id.tv_laba_name, data.getHardwareModel());
        holder.e(R.id.tv_laba_sn, data.getSn());
    }
}
