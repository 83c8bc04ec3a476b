/*
 * Binds points records into rows of item_integral_details_list, showing the record number, a
 * signed and coloured amount, and the change reason, time and linked order number. Type "IN" is
 * shown with a plus sign in red, and every other type with a minus in green. A click-listener
 * interface and its setter are declared alongside the binding.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class IntegralRecordAdapter extends SuperAdapter<ListIntegralRecordRsBean.DataBean> {

    private Context context;

    private IntegralRecordAdapter.ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(TransListRsBean.DataBean item, int posi);
    }

    public void setOnItemClickListener(IntegralRecordAdapter.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public IntegralRecordAdapter(Context ct) {
        // Starts with a null data list; rows come from data added later through the SuperAdapter
        // API.
        super(ct, null, R.layout.item_integral_details_list);
        this.context = ct;
    }

    public IntegralRecordAdapter(Context ct, ItemClickListener listener) {
        super(ct, null, R.layout.item_integral_details_list);
        this.context = ct;
    }

    @Override
    public void onBind(SuperViewHolder holder, int divice, final int position, ListIntegralRecordRsBean.DataBean dataBean) {

        holder.setText(R.id.tv_tv_mxbh_value,dataBean.getRecordNo());
        // The amount view is fetched once so that each branch can set both its text and its
        // colour.
        TextView stateTv = holder.getView(R.id.tv_list_intagral_value);
        // Compares against the literal "IN", so null or unknown types fall to the minus branch.
        // Example: type "OUT" with num 30 shows "-30" in green.
        if ("IN".equals(dataBean.getType())){
            // +
            holder.setText(R.id.tv_list_intagral_value, "+"+dataBean.getNum());

            stateTv.setText("+"+dataBean.getNum());
            // Color.parseColor reads the #RRGGBB hex string into an opaque colour int.
            stateTv.setTextColor(Color.parseColor("#ED4143"));

        }else {
            // -
            stateTv.setText("-"+dataBean.getNum());
            stateTv.setTextColor(Color.parseColor("#36C572"));
        }
        HorizontalItemView changeReasToptv = holder.getView(R.id.hiv_integral_change_ression_value);
        // The detail rows receive the raw values with no empty-text fallback, unlike the amount
        // line.
        changeReasToptv.setRightText(dataBean.getServiceTypeName());

        HorizontalItemView changeTimetv = holder.getView(R.id.hiv_integral_change_time_value);
        changeTimetv.setRightText(dataBean.getCreateTime());

        HorizontalItemView associateOrdernotv = holder.getView(R.id.hiv_integral_associate_orderno_value);
        associateOrdernotv.setRightText(dataBean.getServiceOrderNo());

    }
}
