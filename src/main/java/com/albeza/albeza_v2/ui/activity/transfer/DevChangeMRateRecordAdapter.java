/*
 * Binds each rate-change log entry to one row by copying merchant, hardware model, changed item,
 * old and new values and update time into text views, and turns the status code into a label
 * through statusName.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Rows of the rate-change record: merchant, terminal type, the changed item with its old and new
 * value, time and result.
 */
public class DevChangeMRateRecordAdapter extends SuperAdapter<ListTerminalChangeRateLogRsBean.DataBean> {

    public DevChangeMRateRecordAdapter(Context context) {
        // Starts with no data; the record screen fills it with replaceAll for page 1 and addAll
        // for later pages.
        super(context, null, R.layout.item_dev_change_mrate_log);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ListTerminalChangeRateLogRsBean.DataBean item) {
        holder.setText(R.id.tv_mer_name, item.getOutMerchantName());
        holder.setText(R.id.tv_dev_type, item.getHardwareModel());
        holder.setText(R.id.tv_change_item, item.getChangeItemName());
        holder.setText(R.id.tv_charge_before, item.getOldBpName());
        holder.setText(R.id.tv_charge_after, item.getNewBpName());
        holder.setText(R.id.tv_update_time, item.getLastUpdateTime());
        holder.setText(R.id.tv_status, statusName(item.getStatus()));
    }

    /** 0 处理中, 1 修改成功, 2 修改失败, 3 处理异常; other codes show nothing. */
    static String statusName(String status) {
        // A null status gets an empty label before it reaches the switch, which would throw on a
        // null string.
        if (status == null) {
            return "";
        }
        switch (status) {
            case "0":
                return "处理中";
            case "1":
                return "修改成功";
            case "2":
                return "修改失败";
            case "3":
                return "处理异常";
            default:
                return "";
        }
    }
}
