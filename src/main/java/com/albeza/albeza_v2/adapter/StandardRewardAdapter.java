/*
 * Lists merchant assessment reward entries. Each row shows the assessment name, a reach time, and
 * a status label whose colour and background depend on the status code. Tapping the label fills a
 * shared parameter map with that entry's fields and shows a single dialog with one dismiss button,
 * which is created the first time and reused after that.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.ui.view.CommonMerDialog;

import java.util.HashMap;
import java.util.Map;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 商户考核奖励
 */
public class StandardRewardAdapter extends SuperAdapter<MerchantManagerDetailInfo.Data.StandardRewardList> {

    /**
     * One map is shared by all rows and cleared on each tap, so it only ever holds the fields of
     * the last tapped entry; the dialog receives this map object.
     */
    private Map<String,Object> params = new HashMap<>();
    /**
     * Created on the first showDialog call and reused after that, so only one dialog exists per
     * adapter.
     */
    private CommonMerDialog dialog = null;

    private Context context;

    public StandardRewardAdapter(Context context) {
        super(context, null, R.layout.layout_dev_detail_dbstatus);
        this.context = context;
    }

    /**
     * The one-button listener is set again each time the dialog is shown, and it only dismisses
     * the dialog.
     */
    private void showDialog(Map<String,Object> map){
        if (dialog == null){
            dialog = new CommonMerDialog(context);
        }
        dialog.setData(map).setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final MerchantManagerDetailInfo.Data.StandardRewardList item) {
        TextView tv_activesname_value = holder.findViewById(R.id.tv_activesname_value);
        TextView tv_activestime_value = holder.findViewById(R.id.tv_activestime_value);
        TextView tv_status_value = holder.findViewById(R.id.tv_status_value);

        tv_activesname_value.setText(item.getExamineName());
        // Status "2" is the reached state in setStatusStyle, and only that state shows a reach
        // time; every other status shows a dash.
        if("2".equals(item.getStandardStatus())){
            tv_activestime_value.setText(item.getStandardTime());
        }else {
            tv_activestime_value.setText("—");
        }

        setStatusStyle(tv_status_value,item.getStandardStatus());
        tv_status_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is refilled with the same seven keys from this row, so the dialog never
                // shows another row's values.
                params.clear();
                params.put("title_number",item.getExamineName());
                params.put("title_date",item.getStandardTime());
                params.put("mer_status",item.getStandardStatus());
                params.put("kh_begin_time",item.getExamineStartTime());
                params.put("kh_end_time",item.getExamineEndTime());
                params.put("kh_jyl",item.getTargetTransAmount());
                params.put("kh_dqjyl",item.getTransAmount());
                showDialog(params);
            }
        });
    }

    /**
     * Maps codes "0" to "3" to a text colour, a rounded background and a label. Any other code,
     * including null, only sets the text to a single space and leaves the previous colour and
     * background on a recycled view.
     */
    public void setStatusStyle(TextView tv_status_value, String status) {
        String statusText = " ";
        if ("0".equals(status)) {
            tv_status_value.setTextColor(context.getResources().getColor(R.color.color_666666));
            tv_status_value.setBackground(context.getResources().getDrawable(R.drawable.bg_round_666666));
            statusText = "未开始";
        } else if ("1".equals(status)) {
            tv_status_value.setTextColor(context.getResources().getColor(R.color.color_FF9C39));
            tv_status_value.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ff9c39));
            statusText = "考核中";
        } else if ("2".equals(status)) {
            tv_status_value.setTextColor(context.getResources().getColor(R.color.color_00C15A));
            tv_status_value.setBackground(context.getResources().getDrawable(R.drawable.bg_round_00c15a));
            statusText = "已达标";
        } else if ("3".equals(status)) {
            tv_status_value.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            tv_status_value.setBackground(context.getResources().getDrawable(R.drawable.bg_round_ed4143));
            statusText = "未达标";
        }
        tv_status_value.setText(statusText);
    }



}
