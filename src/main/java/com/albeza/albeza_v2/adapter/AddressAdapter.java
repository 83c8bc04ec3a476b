/*
 * Binds saved delivery addresses into list rows: receiver, phone and address text, plus a default
 * badge. The Edit button in each row hands the row's address to the listener passed to the
 * constructor.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.shop_library.adapter.BaseListAdapter;
import com.albeza.shop_library.adapter.ListViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AddressAdapter extends BaseListAdapter<AddressInfo.DataBean> {
    private OnAddressEditListener editListener;

    public AddressAdapter(Context context, OnAddressEditListener onViewClick) {
        super(context);
        this.editListener = onViewClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receving_address;
    }

    @Override
    public void convert(ListViewHolder holder, final AddressInfo.DataBean data, int position) {

        holder.setText(R.id.tv_address_name, data.getReceiver());
        holder.setText(R.id.tv_address_phone, data.getReceiverPhone());
        holder.setText(R.id.tv_address_content, data.getAddress());
        // The badge shows only when beDefault is exactly "1". TextUtils.equals treats null as not
        // equal, so a missing flag hides it.
        holder.setVisibility(R.id.tv_default, TextUtils.equals("1", data.getBeDefault()) ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_address_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Passes the clicked view and the row's bean so the caller knows which address to
                // edit.
                editListener.onEditClick(v, data);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Callback the host supplies to handle an Edit tap on a row.
     */
    public interface OnAddressEditListener {
        void onEditClick(View v, AddressInfo.DataBean data);
    }
}
