/*
 * Shows terminal hardware change records. Each row shows the SN with a label prefix, the goods
 * names before and after the change, the creation time, and a status label chosen from a code.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareLogListInfo;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TerminalChangeLogAdapter extends SuperAdapter<TerminalChangeHardwareLogListInfo.Data> {
    private Context context;
  
    public TerminalChangeLogAdapter(Context context) {
        super(context, null, R.layout.item_dev_change_actives_record_device);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TerminalChangeHardwareLogListInfo.Data bean) {
        holder.setText(R.id.tv_query, "机具SN号:" + bean.getSn());
        holder.setText(R.id.tv_beforechange_value,bean.getOldGoodsName());
        holder.setText(R.id.tv_afterchange_value, bean.getNewGoodsName());
        holder.setText(R.id.tv_changetime_value, bean.getCreateTime());
        TextView tv_status_value=holder.findViewById(R.id.tv_status_value);
        // The status is cleared first, so an unknown code leaves the field blank instead of
        // keeping a recycled row's label.
        tv_status_value.setText("");
        // A null status is treated like an unknown code.
        switch (bean.getStatus() == null ? "" : bean.getStatus()){
            // Code "0" shows the processing label and "1" shows success, while "2" and "3" show
            // the same failure label; any other code falls through and leaves the blank text set
            // above.
            case "0":
                tv_status_value.setText("处理中");
                break;
            case "1":
                tv_status_value.setText("修改成功");
                break;
            case "2":
                tv_status_value.setText("修改失败");
                break;
            case "3":
                tv_status_value.setText("修改失败");
                break;
        }
    }




}
