/*
 * Each row shows one standard-reward assessment: its name, its reach time (only for status "2"),
 * and a coloured status label mapped from the codes "0" to "3". Tapping the label fills the
 * adapter-wide params map with that row's assessment details and shows a CommonMerDialog. The
 * dialog is created on first use and reused for all rows. Because params and dialog are shared by
 * every row, each click clears and refills the map before showDialog runs.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.ui.view.CommonMerDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StandardRewardAdapter2 extends SuperAdapter<MerchantManagerDetailInfo.Data.StatStandardRewardList> {
    private Context context;

    public StandardRewardAdapter2(Context mContext) {
        super(mContext, null, R.layout.layout_dev_detail_dbstatus_combinatio);
        this.context = mContext;
    }

    /**
     * The map is shared by all rows and cleared on each click, so the dialog receives only the
     * tapped row's values.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * This stays null until the first showDialog call, then one instance serves every row.
     */
    private CommonMerDialog dialog = null;

    /**
     * The "知道了" button handler is set again on every call, and tapping it only dismisses the
     * dialog.
     */
    private void showDialog(Map<String, Object> params) {
        if (dialog == null) {
            dialog = new CommonMerDialog(context);
        }
        dialog.setData(params).setOneButton("知道了", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, final MerchantManagerDetailInfo.Data.StatStandardRewardList item) {
        TextView tv_activesname_value = helper.findViewById(R.id.tv_activesname_value);
        TextView tv_activestime_value = helper.findViewById(R.id.tv_activestime_value);
        TextView tv_status_value = helper.findViewById(R.id.tv_status_value);


        tv_activesname_value.setText(item.getExamineName());
        // Only status "2" shows the reach time. Every other status, including null, shows "—".
        if ("2".equals(item.getStandardStatus())) {
            tv_activestime_value.setText(item.getStandardTime());
        } else {
            tv_activestime_value.setText("—");
        }
        setStatusStyle(tv_status_value, item.getStandardStatus());
        tv_status_value.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //弹窗显示详情
                params.clear();
                params.put("title_number", item.getExamineName());
                // Unlike the row, the dialog gets the standard time whatever the status is.
                params.put("title_date", item.getStandardTime());
                params.put("mer_status", item.getStandardStatus());

                params.put("kh_begin_time", item.getExamineStartTime());
                params.put("kh_end_time", item.getExamineEndTime());
                params.put("kh_jyl", item.getTargetTransAmount());
                params.put("kh_dqjyl", item.getTransAmount());

                showDialog(params);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Maps a status code to text, text colour and background. For example, "1" gives orange "考核中"
     * on bg_round_ff9c39. Any other value, including null, only sets a single-space text and
     * leaves colour and background as they were.
     */
    public void setStatusStyle(TextView tv, String status) {
        String text = "";
        if ("0".equals(status)) {
            tv.setTextColor(context.getResources().getColor(R.color.color_666666));
            tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_666666));
            text = "未开始";
        } else if ("1".equals(status)) {
            tv.setTextColor(context.getResources().getColor(R.color.color_FF9C39));
            tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ff9c39));
            text = "考核中";
        } else if ("2".equals(status)) {
            tv.setTextColor(context.getResources().getColor(R.color.color_00C15A));
            tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_00c15a));
            text = "已达标";
        } else if ("3".equals(status)) {
            tv.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ed4143));
            text = "未达标";
        } else {
            text = " ";
        }
        tv.setText(text);
    }
}
