/*
 * Binds one discount record per row into the item_discount layout, showing its record number, a
 * signed amount and four labelled detail rows. Each detail text falls back to "-" when empty, and
 * the new-register row is shown or hidden per record.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.DiscountListPurchaseOrderInfo;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DiscountRecordAdapter extends SuperAdapter<DiscountListPurchaseOrderInfo.Data.DiscountRecordData> {

    private Context context;


    public DiscountRecordAdapter(Context ct) {
        // Passes null as the initial data, so rows appear only after data is added through the
        // SuperAdapter API.
        super(ct, null, R.layout.item_discount);
        this.context = ct;
    }


    @Override
    public void onBind(final SuperViewHolder holder, int divice, final int position, final DiscountListPurchaseOrderInfo.Data.DiscountRecordData data) {
        holder.setText(R.id.tv_discount_order_no, "优惠金明细编号 " + data.getRecordNo());//优惠金明细编号
        // The sign defaults to minus, and only type "IN" turns it into plus, so a null or unknown
        // type shows as a deduction. Example: type "IN" with change amount 12.5 gives "+ ¥12.5".
        String money = "-";
        if ("IN".equals(data.getType())) {
            money = "+";
        }
        holder.setText(R.id.tv_money, money + " ¥" + data.getChangeAmount());//金额
        AutoHorizontalItemView itemBecause = holder.findViewById(R.id.auto_item_because);
        AutoHorizontalItemView itemTime = holder.findViewById(R.id.auto_item_time);
        AutoHorizontalItemView itemGLOrder = holder.findViewById(R.id.auto_item_gl_order);
        AutoHorizontalItemView itemNewRegister = holder.findViewById(R.id.auto_item_new_register);
        itemBecause.setRightText(!TextUtils.isEmpty(data.getServiceTypeName()) ? data.getServiceTypeName() : "-");
        itemTime.setRightText(!TextUtils.isEmpty(data.getCreateTime()) ? data.getCreateTime() : "-");
        itemGLOrder.setRightText(!TextUtils.isEmpty(data.getServiceOrderNo()) ? data.getServiceOrderNo() : "-");
        //判断是否展示新注册用户信息
        if ("1".equals(data.getUserNameShow())) {
            // Only a userNameShow of exactly "1" shows the row; null or any other value hides it
            // with GONE, so it takes no space.
            itemNewRegister.setVisibility(View.VISIBLE);
        } else {
            itemNewRegister.setVisibility(View.GONE);
        }
        // The name is filled even while the row is hidden, so a row that later turns visible shows
        // this record's data.
        itemNewRegister.setRightText(!TextUtils.isEmpty(data.getUserName()) ? data.getUserName() : "-");
    }
}
