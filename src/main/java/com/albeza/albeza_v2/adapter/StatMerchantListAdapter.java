/*
 * Adapter for merchant rows. Each row shows the merchant's legal person name and the value from
 * getOutMobileNo, using a fixed item layout, and it starts with no data list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 小喇叭、组合收款码、组合台卡 商户信息列表适配器
 */
public class StatMerchantListAdapter extends SuperAdapter<MerchantManagerDetailInfo.Data.StatStandardRewardMerchantList> {
    private Context context;

    public StatMerchantListAdapter(Context context) {
        super(context, null, R.layout.item_mer_manager_detail_laba_combination_mer);
        this.context = context;
    }




    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, MerchantManagerDetailInfo.Data.StatStandardRewardMerchantList bean) {

        holder.setText(R.id.tv_laba_name, bean.getLegalPersonName());
        holder.setText(R.id.tv_laba_sn, bean.getOutMobileNo());
    }

}
