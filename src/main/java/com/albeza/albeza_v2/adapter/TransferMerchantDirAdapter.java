/*
 * Binds merchant transfer log entries. Each row shows the merchant name, direction, partner before
 * and after, and time, plus one inflated child view per terminal serial number. A level name is
 * added only for the custom app variant. Missing text fields show as empty strings.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TransferMerchantLogBean;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.ValueUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransferMerchantDirAdapter extends SuperAdapter<TransferMerchantLogBean.Data> {

    private Context context;
    /**
     * Points at the SN container of the row bound most recently; it is reassigned on every bind.
     */
    private LinearLayout snLayout;

    public TransferMerchantDirAdapter(Context context) {
        super(context, null, R.layout.item_mer_transfer_manage_dir);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int position, final TransferMerchantLogBean.Data data) {
        TextView tv_mer_name = holder.findViewById(R.id.tv_mer_name);
        TextView tv_dir_direction = holder.findViewById(R.id.tv_dir_direction);
        TextView tv_dir_before_partner = holder.findViewById(R.id.tv_dir_before_partner);
        TextView tv_dir_after_partner = holder.findViewById(R.id.tv_dir_after_partner);
        TextView tv_dir_time = holder.findViewById(R.id.tv_dir_time);

        // 商户下的SN列表
        snLayout = holder.findViewById(R.id.forecast_layout);
        RelativeLayout rl_profit_proportion = holder.findViewById(R.id.rl_profit_proportion);
        TextView tv_profit_proportion = holder.findViewById(R.id.tv_profit_proportion);

        // Null or empty values become "", so a recycled row never keeps text from a previous
        // entry.
        tv_mer_name.setText(!TextUtils.isEmpty(data.getOutMerchantName()) ? data.getOutMerchantName() : "");
        tv_dir_direction.setText(!TextUtils.isEmpty(data.getDirection()) ? data.getDirection() : "");
        tv_dir_before_partner.setText(!TextUtils.isEmpty(data.getFromUserName()) ? data.getFromUserName() : "");
        tv_dir_after_partner.setText(!TextUtils.isEmpty(data.getToUserName()) ? data.getToUserName() : "");
        tv_dir_time.setText(!TextUtils.isEmpty(data.getOperatorTime()) ? data.getOperatorTime() : "");

        List<String> sn = data.getSn();
        if (sn != null && sn.size() > 0) {
            // The container is emptied in both branches because a recycled holder still holds the
            // SN views of its earlier entry; without this, serials would pile up across rows. Two
            // serials produce two forecast_mer_transfer_dir_item children, in list order.
            snLayout.removeAllViews();
            for (int i = 0; i < sn.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.forecast_mer_transfer_dir_item, snLayout, false);
                TextView tv_sn = view.findViewById(R.id.tv_sn);
                tv_sn.setText(sn.get(i));
                snLayout.addView(view);
            }
        } else {
            snLayout.removeAllViews();
        }

        // 分润比例仅在该版本且有值时显示
        if (AppVariant.isCustomVariant() && ValueUtils.isNotBlank(data.getVnLevelName())) {
            rl_profit_proportion.setVisibility(View.VISIBLE);
            tv_profit_proportion.setText(data.getVnLevelName());
        } else {
            rl_profit_proportion.setVisibility(View.GONE);
        }
    }
}
