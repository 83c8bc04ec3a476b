/*
 * Lists terminals with their assessment details. Each row shows the SN, model, receive and
 * activation times, transaction count, assessment name and reach status, plus a delivery number.
 * Copy buttons put the SN or the shown delivery number on the clipboard. Hardware type "4" hides
 * the three assessment-related rows.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.AccountStatusUtils;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.MoneyUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TerminalListAdapter  extends SuperAdapter<TerminalListPersonStandardEndRsBean.DataBean> {
    private Context context;
    public TerminalListAdapter(Context context) {
        super(context, null, R.layout.item_dev_mine_overass_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final TerminalListPersonStandardEndRsBean.DataBean bean) {
        // A null entry skips binding, so the row keeps whatever a recycled view showed before.
        if (bean == null) {
            return;
        }
        TextView tv_dev_no_label = holder.findViewById(R.id.tv_dev_no);
        TextView tv_dev_no = holder.findViewById(R.id.tv_dev_no_value);
        tv_dev_no_label.getPaint().setFakeBoldText(true);
        tv_dev_no.getPaint().setFakeBoldText(true);
        AutoHorizontalItemView auto_dev_name = holder.findViewById(R.id.auto_dev_name);
        AutoHorizontalItemView auto_dev_rksj = holder.findViewById(R.id.auto_dev_rksj);
        AutoHorizontalItemView auto_dev_jhsj = holder.findViewById(R.id.auto_dev_jhsj);
        AutoHorizontalItemView auto_dev_ljjyl = holder.findViewById(R.id.auto_dev_ljjyl);
        AutoHorizontalItemView auto_dev_khjsdq = holder.findViewById(R.id.auto_dev_khjsdq);
        AutoHorizontalItemView auto_dev_khjg = holder.findViewById(R.id.auto_dev_khjg);

        // These two views are fetched with holder.getView rather than holder.findViewById, unlike
        // the other views in this row.
        final AutoHorizontalItemView auto_send_num = holder.getView(R.id.auto_send_num);
        ImageView iv_sendno_tocopy = holder.getView(R.id.iv_sendno_tocopy);
        // A missing delivery number is shown as "-", and the copy button copies whatever right
        // text is shown, which includes that "-".
        auto_send_num.setRightText(TextUtils.isEmpty(bean.getDeliverSn()) ? "-" : bean.getDeliverSn());
        iv_sendno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyText(context, auto_send_num.getRightText());
            }
        });

        auto_dev_name.setRightText(bean.getHardwareModel());
        auto_dev_rksj.setRightText(TextUtils.isEmpty(bean.getReceiveTime())?"-":bean.getReceiveTime());
        // Both branches set visibility, because a recycled row may still have these views hidden
        // from an earlier type "4" entry.
        if ("4".equals(bean.getHardwareType())) {
            auto_dev_ljjyl.setVisibility(View.GONE);
            auto_dev_khjsdq.setVisibility(View.GONE);
            auto_dev_khjg.setVisibility(View.GONE);
        } else {
            auto_dev_ljjyl.setVisibility(View.VISIBLE);
            auto_dev_khjsdq.setVisibility(View.VISIBLE);
            auto_dev_khjg.setVisibility(View.VISIBLE);
        }

        auto_dev_jhsj.setRightText(bean.getActiveTime());
        // The formatted count is turned into a string by joining it with an empty string.
        auto_dev_ljjyl.setRightText(MoneyUtils.format(bean.getTransCount()) + "");
        tv_dev_no.setText(bean.getSn());
        // A null getExamineCycle() is treated as an empty string so the switch below cannot
        // abort the bind.
        String cycle =bean.getExamineCycle() == null ? "" : bean.getExamineCycle();
        switch (cycle){
            case "01":
                break;

        }
        auto_dev_khjsdq.setRightText(bean.getExamineName());
        // The reach status code is turned into text, and an empty result is shown as "-".
        String status = AccountStatusUtils.getReachStatus(bean.getStandardStatus());
        auto_dev_khjg.setRightText(TextUtils.isEmpty(status)?"-":status);

        ImageView iv_devno_tocopy = holder.findViewById(R.id.iv_devno_tocopy);
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the SN of the entry bound to this row, read when the tap happens.
                AppUtils.copyText(context, bean.getSn());
            }
        });
    }


}
