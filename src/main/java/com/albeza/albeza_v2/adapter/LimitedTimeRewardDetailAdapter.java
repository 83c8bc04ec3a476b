/*
 * Binds each reward detail entry to a row of item_active_thetarget_details, copying the device
 * serial, the standard time, and the out-merchant's phone and name into their text views.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LimitedTimeRewardDetailAdapter extends SuperAdapter<LimitedTimeRewardDetailRsBean.DataBean.ListBean> {

    private Context context;

    public LimitedTimeRewardDetailAdapter(Context context) {
        super(context, null, R.layout.item_active_thetarget_details);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemType, int position, LimitedTimeRewardDetailRsBean.DataBean.ListBean bean) {
        holder.setText(R.id.tv_devsn_value,bean.getSn());
        holder.setText(R.id.tv_devtrade_dbjl_time_value,bean.getStandardTime());
        holder.setText(R.id.tv_outmerchant_phone_value,bean.getOutMobileNo());
        holder.setText(R.id.tv_outmerchant_name_value,bean.getOutMerchantName());
    }

}
