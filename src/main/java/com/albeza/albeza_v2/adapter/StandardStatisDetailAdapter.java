/*
 * Binds personal standard-reaching detail records to list rows. Each row shows the machine model,
 * the SN with an "SN号 " label, the merchant name, a repeat flag (only "1" shows 是), the activity,
 * the examine name and the standard time. Taps on a row's ll_standard_box area are passed to a
 * listener registered through setItemClickListener, along with that row's position and item.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 个人达标统计详情
 */

public class StandardStatisDetailAdapter extends SuperAdapter<PersonStandardCountDetailInfo.Data> {

    private Context context;
    /**
     * This stays null until setItemClickListener is called; until then taps are only tracked.
     */
    private StandardItemClickListener clickListener;

    public interface StandardItemClickListener {
        /**
         * Gets the position and the item captured when the row was bound.
         */
        void onItemClick(int position, PersonStandardCountDetailInfo.Data item);
    }

    public StandardStatisDetailAdapter(Context context) {
        super(context, null, R.layout.item_standard_statis_detils);
        this.context = context;
    }

    /**
     * Converts the codes "1" to "4" into 第一期 through 第四期; any other value, null included, yields
     * "".
     */
    private String examineCycleToText(String examineCycle) {
        if ("1".equals(examineCycle)) {
            return "第一期";
        } else if ("2".equals(examineCycle)) {
            return "第二期";
        } else if ("3".equals(examineCycle)) {
            return "第三期";
        } else if (("4".equals(examineCycle))) {
            return "第四期";
        }
        return "";
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, final int position, final PersonStandardCountDetailInfo.Data item) {
        // 机具型号
        helper.setText(R.id.tv_dev_name, item.getHardwareModel());

        // Java string concatenation means a null SN is shown as the text "null" after the label.
        helper.setText(R.id.tv_dev_no, "SN号 " + item.getActiveSn());

        helper.setText(R.id.tv_commodity_name, item.getOutMerchantName());

        // 是否重复机具
        helper.setText(R.id.tv_is_repeat, "1".equals(item.getBeRepeat()) ? "是" : "否");

        // 所属活动
        helper.setText(R.id.tv_move_name, item.getActivityName());

        // 达标期次
        helper.setText(R.id.tv_standard_number, item.getExamineName());

        // The standard time is shown exactly as returned, with no "-" fallback for empty values.
        helper.setText(R.id.tv_standard_time, item.getStandardTime());

        // The click listener is replaced on every bind so that position and item refer to the row
        // currently shown.
        helper.findViewById(R.id.ll_standard_box).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position, item);
                }
                // The tap is tracked even when no listener is registered.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The listener can be replaced at any time, and null disables forwarding.
     */
    public void setItemClickListener(StandardItemClickListener listener) {
        this.clickListener = listener;
    }
}
