/*
 * Lists terminals under personal assessment. Each row shows the SN, model, activity name,
 * assessment name, end date, target and current transaction amounts, and a delivery number, with
 * copy buttons for the SN and the delivery number. An expiry badge appears when the assessment end
 * date is close, or is today, using whole-day arithmetic on the parsed end date.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.MoneyUtils;

import com.orhanobut.logger.Logger;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.text.SimpleDateFormat;

public class TerminalListAdapter2 extends SuperAdapter<TerminalListPersonalStandingRsBean.DataBean> { //个人考核未达标机具
    private Context context;

    public TerminalListAdapter2(Context context) {
        super(context, null, R.layout.item_dev_mine_underass_layout);
        this.context = context;

    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final TerminalListPersonalStandingRsBean.DataBean item) {
        if (item == null) {
            return;
        }

        TextView tv_dev_no_label = holder.findViewById(R.id.tv_dev_no);
        final ImageView iv_seven_date_expire = holder.findViewById(R.id.iv_seven_date_expire);
        // Hidden first, and then set again by the date check below on every path.
        iv_seven_date_expire.setVisibility(View.GONE);
        TextView tv_dev_no = holder.findViewById(R.id.tv_dev_no_value);
        tv_dev_no_label.getPaint().setFakeBoldText(true);
        tv_dev_no.getPaint().setFakeBoldText(true);
        AutoHorizontalItemView auto_dev_name = holder.findViewById(R.id.auto_dev_name);
        AutoHorizontalItemView auto_dev_hdmc = holder.findViewById(R.id.auto_dev_hdmc);
        AutoHorizontalItemView auto_dev_khqc = holder.findViewById(R.id.auto_dev_khqc);
        AutoHorizontalItemView auto_dev_khjz = holder.findViewById(R.id.auto_dev_khjz);
        AutoHorizontalItemView auto_dev_khje = holder.findViewById(R.id.auto_dev_khje);
        AutoHorizontalItemView auto_dev_dqje = holder.findViewById(R.id.auto_dev_dqje);

        final AutoHorizontalItemView auto_send_num = holder.getView(R.id.auto_send_num);
        ImageView iv_sendno_tocopy = holder.getView(R.id.iv_sendno_tocopy);

        tv_dev_no.setText(item.getSn());
        ImageView iv_devno_tocopy = holder.findViewById(R.id.iv_devno_tocopy);
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyText(context, item.getSn());
            }
        });


        auto_dev_name.setRightText(item.getHardwareModel());
        auto_dev_hdmc.setRightText(item.getActivityName());
        auto_dev_khqc.setRightText(item.getExamineName());
        auto_dev_khjz.setRightText(item.getExamineEndTime());
        // Amounts are parsed from text and then formatted again for display.
        auto_dev_khje.setRightText(MoneyUtils.format(MoneyUtils.parse(item.getTargetTransAmount())));
        auto_dev_dqje.setRightText(MoneyUtils.format(MoneyUtils.parse(item.getTransAmount())));

        //开始比较时间
        java.util.Date d = new java.util.Date(System.currentTimeMillis());
        String endTime = item.getExamineEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date d2 = sdf.parse(endTime);
            long endTimes = d2.getTime();
            long nowdateTime = d.getTime();
            Logger.d("===endTime:" + endTimes + "===nowdateTime:" + nowdateTime);
            long between = ((endTimes - nowdateTime) / 1000);
            Logger.d("===between:" + between);
            long day1 = between / (3600 * 24);
            Logger.d("============day1:" + day1);
            // The badge shows when day1 is from 0 to 5, meaning the end date is less than six days
            // ahead or less than one day past.
            if (0 <= day1 && day1 < 6) {
                iv_seven_date_expire.setVisibility(View.VISIBLE);
            } else {
                iv_seven_date_expire.setVisibility(View.GONE);
            }

        } catch (Exception e1) {
            Logger.d("============day1Exception :" + e1.toString());
            e1.printStackTrace();
            iv_seven_date_expire.setVisibility(View.GONE);
        }

        // A missing delivery number is shown as "-", and that shown text is what the copy button
        // copies.
        auto_send_num.setRightText(TextUtils.isEmpty(item.getDeliverSn())?"-":item.getDeliverSn());
        iv_sendno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    AppUtils.copyText(context, auto_send_num.getRightText());
            }
        });


    }


}
