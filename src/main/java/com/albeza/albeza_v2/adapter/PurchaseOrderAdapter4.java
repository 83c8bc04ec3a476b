/*
 * Binds purchase-order rows: buyer name and invite code in bold, order number, product image,
 * name, unit price, quantity, totals, creation time and a status label. Most text fields fall back
 * to an empty string when the bean value is empty, so recycled rows do not keep old text. The paid
 * total shows either points or money depending on the cash mode. Mapping the status code to a
 * fixed label is the last step of binding.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.MoneyUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Description : 采购订单
 *
 */

public class PurchaseOrderAdapter4 extends SuperAdapter<PurchaseOrdeInfo.DataBean> {
    private Context context;

    public PurchaseOrderAdapter4(Context context) {
        super(context, null, R.layout.item_subord_list_purchase_order_directly);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, PurchaseOrdeInfo.DataBean bean) {
        // A null order leaves the recycled row as it was.
        if(null == bean) return;
        TextView tvBuyerName = holder.findViewById(R.id.stv_name);
        tvBuyerName.getPaint().setFakeBoldText(true);
        tvBuyerName.setText(bean.getBuyerUserName());
        final TextView tvInviteCode = holder.findViewById(R.id.tv_code);
        tvInviteCode.getPaint().setFakeBoldText(true);
        tvInviteCode.setText(bean.getInviteCode());
        tvInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the invite code shown in the view at tap time.
                AppUtils.copyText(context, tvInviteCode.getText().toString());
            }
        });
        TextView tvOrderNo = holder.findViewById(R.id.stv_order_no);
        //订单状态
        final TextView tvOrderStatus = holder.findViewById(R.id.tv_order_no_status);

        CustomRoundAngleImageView ivOrderDevice = holder.findViewById(R.id.iv_order_device);
        //商品名称
        TextView tvContent = holder.findViewById(R.id.tv_order_content);
        //单价
        TextView tvPrice = holder.findViewById(R.id.tv_order_price);
        //数量
        TextView tvAmount = holder.findViewById(R.id.tv_order_amount);
        //总价价格
        TextView tvTotalAmount = holder.findViewById(R.id.tv_all_total_amount);
        //总优惠
        TextView tvDiscountAmount = holder.findViewById(R.id.tv_discount_amount);
        //付款总额
        TextView tvPriceAll = holder.findViewById(R.id.tv_order_price_count);
        //创建时间
        TextView tvPriceTime = holder.findViewById(R.id.tv_order_price_time);
        //清退
        Button btnClean = holder.findViewById(R.id.btn_clean);
        //确认收货
        Button btnConfirm = holder.findViewById(R.id.btn_confirm);
        //订单编号
        if (!TextUtils.isEmpty(bean.getOrderNo())) {
            // The order number gets a label prefix; with no number, the field is emptied rather
            // than left showing a recycled value.
            tvOrderNo.setText("订单编号：" + bean.getOrderNo());
        } else {
            tvOrderNo.setText("");
        }
        //图片
        if (!TextUtils.isEmpty(bean.getMainImg())) {
            // Glide shows the default device image while loading and when loading fails. With no
            // image URL the default is loaded directly, which replaces any image from a recycled
            // row.
            Glide.with(context).load(bean.getMainImg()).placeholder(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img).into(ivOrderDevice);
        } else {
            Glide.with(context).load(R.mipmap.item_dev_img).into(ivOrderDevice);
        }
        //内容
        if (!TextUtils.isEmpty(bean.getGoodsName())) {
            tvContent.setText(bean.getGoodsName());
        } else {
            tvContent.setText("");
        }
        //单价
        if (!TextUtils.isEmpty(bean.getPrice())) {
            tvPrice.setText(bean.getPrice());
        } else {
            tvPrice.setText("");
        }
        //数量
        tvAmount.setText("x" + bean.getNum());
        tvTotalAmount.setText("总价:¥" + bean.getTotalPrice());
        //总优惠
        if (null != bean.getTotalDiscountAmount() && (!TextUtils.isEmpty(bean.getTotalDiscountAmount()) && MoneyUtils.parseDouble(bean.getTotalDiscountAmount()) > 0.0)) {
            tvDiscountAmount.setVisibility(View.VISIBLE);
            tvDiscountAmount.setText("优惠:-¥" + bean.getTotalDiscountAmount());
        } else {
            tvDiscountAmount.setVisibility(View.GONE);
        }
        TextView tvPriceCountTitle = holder.findViewById(R.id.tv_order_price_count_title);
        TextView tvIcon = holder.findViewById(R.id.tv_order_price_count_icon);
        TextView tvIntegral = holder.findViewById(R.id.tv_order_price_integral);
        // Cash mode "2" shows the points total with a points suffix and hides the currency icon.
        // Any other mode, including null, shows the transaction amount with the icon. INVISIBLE
        // keeps each hidden view's space in the layout.
        if ("2".equals(bean.getCashMode())) {
            //积分模式
            tvPriceAll.setText(bean.getTotalIntegral());
            tvIcon.setVisibility(View.INVISIBLE);
            tvIntegral.setText("积分");
            tvIntegral.setVisibility(View.VISIBLE);
            tvPriceCountTitle.setText("实付积分：");
        } else {
            //实付金额
            tvPriceAll.setText(bean.getTransAmount());
            tvIcon.setVisibility(View.VISIBLE);
            tvIntegral.setText("");
            tvIntegral.setVisibility(View.INVISIBLE);
            tvPriceCountTitle.setText("实付金额：");
        }
        // An empty creation time clears the field so a recycled row shows no earlier date.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            tvPriceTime.setText(bean.getCreateTime());
        } else {
            tvPriceTime.setText("");
        }

        // With a null status the label is cleared.
        if (null == bean.getOrderStatus()) {
            tvOrderStatus.setText("");
            return;
        }
        // The status must be a numeric string, since Integer.valueOf throws NumberFormatException
        // otherwise. Codes 0 to 5 map to pending payment, pending shipment, pending receipt,
        // received, closed and cancelled, and any other code clears the label.
        switch (Integer.valueOf(bean.getOrderStatus())) {
            case 0:
                tvOrderStatus.setText("待付款");
                break;
            case 1:
               tvOrderStatus.setText("待发货");
                break;
            case 2:
                tvOrderStatus.setText("待收货");
                break;
            case 3:

                tvOrderStatus.setText("已收货");
                break;
            case 4:
                tvOrderStatus.setText("已关闭");
                break;
            case 5:
                tvOrderStatus.setText("已取消");
                break;
            default:
                tvOrderStatus.setText("");
                break;
        }
    }
}
