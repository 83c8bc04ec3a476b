/*
 * Binds each device-change log entry to one row: SN, hardware model, activity name before and
 * after, change time, and a status label derived from the entry's status code.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 机具变动日志 adapter
 */

public class DeviceChangeLogAdapter extends SuperAdapter<ListTerminalChangeActivesLogRsBean.DataBean> {
    /**
     * Kept from the constructor but not read by onBind.
     */
    private Context context;

    public DeviceChangeLogAdapter(Context context) {
        // The item list starts as null; rows come from data added later through SuperAdapter.
        super(context, null, R.layout.item_devchange_actives_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, ListTerminalChangeActivesLogRsBean.DataBean devChangeBean) {
        //topTitle
        helper.setText(R.id.tv_query, "机具SN号:" + devChangeBean.getSn());
        //设备类型
        helper.setText(R.id.tv_merchinetype_value, devChangeBean.getHardwareModel());
        //变更前
        helper.setText(R.id.tv_beforechange_value, devChangeBean.getOldActivityName());
        //变更后
        helper.setText(R.id.tv_afterchange_value, devChangeBean.getNewActivityName());
        //变动时间
        helper.setText(R.id.tv_changetime_value, devChangeBean.getCreateTime());
        //状态
        helper.setText(R.id.tv_status_value, devChangeBean.getNewActivityName());
        // The status view was just given the new activity name; it is cleared here and then
        // overwritten by the status-code switch, so the activity name never stays visible in it.
        TextView mTextStatus = helper.getView(R.id.tv_status_value);
        mTextStatus.setText("");
        // A null status is treated like an unknown code; unknown codes leave the text blank.
        switch (devChangeBean.getStatus() == null ? "" : devChangeBean.getStatus()) {
            // Example: status "1" shows 修改成功; status "7" falls to default and leaves the label
            // blank.
            case "0"://处理中
                mTextStatus.setText("处理中");
                break;
            case "1"://修改成功
                mTextStatus.setText("修改成功");
                break;
            case "2"://修改失败
                mTextStatus.setText("修改失败");
                break;
            case "3"://处理异常
                mTextStatus.setText("处理异常");
                break;
            default:
                mTextStatus.setText("");
                break;
        }


    }



}
