/*
 * Shows one row per merchant rate-change record. It writes the device serial, model, merchant
 * names, phone, rates before and after, update time and status into text views, and uses "-" for
 * any value that is null or empty.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Rows use the item_dev_change_mrate_record layout; the context is stored but not used in onBind.
 */
public class MerchantRateRecordAdapter extends SuperAdapter<CustomMerchantServiceFeeRecordInfo.Data> {
    private Context context;

    public MerchantRateRecordAdapter(Context context) {
        super(context, null,R.layout.item_dev_change_mrate_record);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CustomMerchantServiceFeeRecordInfo.Data dataBean) {
        // A null record returns early, so the recycled row keeps the text from its previous
        // binding.
        if (dataBean == null) {
            return;
        }
        // The serial is always prefixed with "机具SN号:"; a null sn is concatenated as the text
        // "null" rather than replaced by "-".
        holder.setText(R.id.tv_dev_sn,"机具SN号:" +dataBean.getSn());
        // Every remaining field uses the same rule: TextUtils.isEmpty covers both null and "", so
        // either one shows "-".
        holder.setText(R.id.tv_dev_type, !TextUtils.isEmpty(dataBean.getHardwareModel()) ? dataBean.getHardwareModel() : "-");
        holder.setText(R.id.tv_mer_name,!TextUtils.isEmpty(dataBean.getOutMerchantName()) ? dataBean.getOutMerchantName() : "-");
        holder.setText(R.id.tv_mer_full_name,!TextUtils.isEmpty(dataBean.getLegalPersonName()) ? dataBean.getLegalPersonName() : "-");
        holder.setText(R.id.tv_phone,!TextUtils.isEmpty(dataBean.getOutMobileNo()) ? dataBean.getOutMobileNo() : "-");
        holder.setText(R.id.tv_charge_before,!TextUtils.isEmpty(dataBean.getBeforeRateStr()) ? dataBean.getBeforeRateStr() : "-");
        holder.setText(R.id.tv_charge_after,!TextUtils.isEmpty(dataBean.getAfterRateStr()) ? dataBean.getAfterRateStr() : "-");
        holder.setText(R.id.tv_update_time,!TextUtils.isEmpty(dataBean.getLastUpdateTime()) ? dataBean.getLastUpdateTime() : "-");
        holder.setText(R.id.tv_status,!TextUtils.isEmpty(dataBean.getStatus()) ? dataBean.getStatus() : "-");
    }
}
