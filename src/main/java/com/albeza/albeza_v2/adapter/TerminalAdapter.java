/*
 * Lists terminals as rows showing each one's hardware model and serial number, using a fixed row
 * layout and no click handling.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 终端ADAPTER
 */
public class TerminalAdapter extends SuperAdapter<ShowTerminalDetailRsBean.DataBean.Terminal> {

    private Context context;

    public TerminalAdapter(Context context) {
        super(context, null, R.layout.item_active_laba_list);
        this.context=context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int itemViewType, int position, ShowTerminalDetailRsBean.DataBean.Terminal bean) {
        // Both fields are set on every bind, so recycled rows show the current terminal.
        helper.setText(R.id.tv_laba_name, bean.getHardwareModel());
        helper.setText(R.id.tv_laba_sn,bean.getSn());
    }
}
