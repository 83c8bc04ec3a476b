/*
 * Binds each terminal activation-change log record into a row. The row shows the SN with a fixed
 * label prefix, the hardware model, the activity names before and after the change, the creation
 * time, and a status label taken from the record's status code.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @des 机具换激活记录adapter
 */
public class ChangeActivesLogAdapter extends SuperAdapter<ListTerminalChangeActivesLogRsBean.DataBean> {

    private Context context;

    /**
     * The superclass starts with a null list and the fixed change-record row layout.
     */
    public ChangeActivesLogAdapter(Context context) {
        super(context, null, R.layout.item_dev_change_actives_record_activity);
        this.context = context;
    }
    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, ListTerminalChangeActivesLogRsBean.DataBean data) {

        holder.setText(R.id.tv_query, "机具SN号:" + data.getSn());
        holder.setText(R.id.tv_merchinetype_value, data.getHardwareModel());
        holder.setText(R.id.tv_beforechange_value, data.getOldActivityName());
        holder.setText(R.id.tv_afterchange_value, data.getNewActivityName());
        holder.setText(R.id.tv_changetime_value, data.getCreateTime());
        holder.setText(R.id.tv_status_value, data.getNewActivityName());

        // The status text comes from the switch below. Codes 1, 2, 0 and 3 map to the success,
        // failure, processing and error labels, and any other code, such as 5, leaves the view
        // blank.
        TextView tv_status_value = holder.findViewById(R.id.tv_status_value);
        tv_status_value.setText("");
        // A null status is treated like an unknown code.
        switch (data.getStatus() == null ? "" : data.getStatus()){
            case "1":
                tv_status_value.setText("修改成功");
                break;
            case "2":
                tv_status_value.setText("修改失败");
                break;
            case "0":
                tv_status_value.setText("处理中");
                break;
            case "3":
                tv_status_value.setText("处理异常");
                break;
            default:
                tv_status_value.setText("");
        }

    }
}
