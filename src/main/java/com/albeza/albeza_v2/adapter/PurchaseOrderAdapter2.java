/*
 * Lists purchase orders as the children of a single grouped-RecyclerView group that has no header
 * or footer. The order list is held here and changed through addAll, setList and removeAll, each
 * of which redraws. getDatas and getList hand out that same list. Binding a child fills in price,
 * quantity, time and order number, and switches between money, points and redeem-code display by
 * cash mode. The order status decides the status label, the visible action buttons and the
 * logistics button. Action taps go back to the OnPurchaseClickListener with a type code, while the
 * logistics button routes to the express log page itself.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.LogisticsUtils;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class PurchaseOrderAdapter2 extends GroupedRecyclerViewAdapter {

    /**
     * Must be non-null, because the clean and confirm buttons call it without a check.
     */
    private OnPurchaseClickListener onPurClickListener;
    /**
     * Backs the single group; child positions index straight into it.
     */
    private List<PurchaseOrdeInfo.DataBean> dataList = new ArrayList<>();
    private CustomDialog dialog;

    public PurchaseOrderAdapter2(Context context, OnPurchaseClickListener onPurClick) {
        super(context);
        this.onPurClickListener = onPurClick;
    }

    /**
     * Appends after the existing orders; a null list is ignored and does not trigger a redraw.
     */
    public void addAll(List<PurchaseOrdeInfo.DataBean> subDatas){
        if(subDatas!=null){
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * All orders sit in group 0, so the group position is not needed.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.size();
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    /**
     * Both getters return the live list, so changes made through them do not call
     * notifyDataSetChanged.
     */
    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return dataList;
    }

    public List<PurchaseOrdeInfo.DataBean> getList() {
        return dataList;
    }

    /**
     * Layout 0 is never requested, since hasHeader and hasFooter return false for every group.
     */
    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_purchase_order_fragment;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder childViewHolder, int groupPosition, int childPosition) {
        // childPosition indexes dataList directly, which works because there is only one group.
        final PurchaseOrdeInfo.DataBean item = dataList.get(childPosition);
        if(item==null)
            return;
        TextView stvOrderNo = childViewHolder.get(R.id.stv_order_no);
        TextView tvOrderNoStatus = childViewHolder.get(R.id.tv_order_no_status);
        CustomRoundAngleImageView ivOrderDevice = childViewHolder.get(R.id.iv_order_device);
        TextView tvOrderContent = childViewHolder.get(R.id.tv_order_content);
        TextView tvOrderPrice = childViewHolder.get(R.id.tv_order_price);
        TextView tvOrderAmount = childViewHolder.get(R.id.tv_order_amount);
        TextView tvOrderPriceCount = childViewHolder.get(R.id.tv_order_price_count);
        TextView tvOrderPriceTime = childViewHolder.get(R.id.tv_order_price_time);
        Button btnClean = childViewHolder.get(R.id.btn_clean);
        Button btnConfirm = childViewHolder.get(R.id.btn_confirm);
        TextView tvOrderPriceTitle = childViewHolder.get(R.id.tv_order_price_count_title);
        TextView tvOrderPriceIcon = childViewHolder.get(R.id.tv_order_price_count_icon);
        TextView tvOrderIntegralIcon = childViewHolder.get(R.id.tv_order_price_integral);
        TextView tvDiscountAmount = childViewHolder.get(R.id.tv_discount_amount);
        TextView tvAllTotalAmount = childViewHolder.get(R.id.tv_all_total_amount);
        ColorTextView tv_jldh_typem =(ColorTextView)childViewHolder.get(R.id.ctv_jldh_type);
        LinearLayout totalContent =(LinearLayout)childViewHolder.get(R.id.ll_total_content);
        Button btnTolookExpresslog =(Button)  childViewHolder.get(R.id.btn_tolook_expresslog);
        TextView tv_express_person =(TextView)  childViewHolder.get(R.id.tv_express_persion);

        // Cash mode "3" shows the redeemer line and "2" below switches the price to points; any
        // other value, null included, is shown as money.
        String cashMode = item.getCashMode();//2、积分，3：兑换码
        if ("3".equals(cashMode)) {
            //兑换码订单模式
            tv_express_person.setVisibility(View.VISIBLE);
            tv_express_person.setText("兑  换  人:  " + item.getDeliverUserName());
        }else {
            tv_express_person.setVisibility(View.GONE);
            tv_express_person.setText("");
        }
        // The discount line appears only for a value that MoneyUtils parses to more than zero. For
        // example, "5.00" is shown with a minus and yen sign before it, while "0" or "" hides the
        // line.
        if (item.getTotalDiscountAmount() != null && !TextUtils.isEmpty(item.getTotalDiscountAmount()) && MoneyUtils.parseDouble(item.getTotalDiscountAmount()) > 0) {
            tvDiscountAmount.setVisibility(View.VISIBLE);
            tvDiscountAmount.setText("优惠:-\u00A5" + item.getTotalDiscountAmount());
        } else {
            tvDiscountAmount.setVisibility(View.GONE);
        }
        tvAllTotalAmount.setText("总价:\u00A5" + item.getTotalPrice());

        // Empty fields are cleared, so a recycled row does not keep what it showed before.
        if (!TextUtils.isEmpty(item.getOrderNo())) {
            stvOrderNo.setText("订单编号："+item.getOrderNo());
        } else {
            stvOrderNo.setText("");
        }

        // Without an image URL the default device picture is loaded through Glide, replacing any
        // image a recycled row held.
        if (!TextUtils.isEmpty(item.getMainImg())) {
            RequestBuilder<Drawable> load = Glide.with(mContext).load(item.getMainImg());
            load.placeholder(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img).into(ivOrderDevice);
        } else {
            Glide.with(mContext).load(R.mipmap.item_dev_img).into(ivOrderDevice);
        }

        if (!TextUtils.isEmpty(item.getGoodsName())) {
            tvOrderContent.setText(item.getGoodsName());
        } else {
            tvOrderContent.setText("");
        }

        if (!TextUtils.isEmpty(item.getPrice())) {
            tvOrderPrice.setText(item.getPrice());
        } else {
            tvOrderPrice.setText("");
        }

        // Quantity is shown as "x" followed by the number, so 3 gives "x3".
        tvOrderAmount.setText("x"+item.getNum());

        // Points orders make the currency icon INVISIBLE, which keeps its space, and show a points
        // suffix; money orders show the icon and make the suffix INVISIBLE.
        if ("2".equals(cashMode)){
            tvOrderPriceTitle.setText("实付积分: ");
            tvOrderPriceCount.setText(item.getTotalIntegral());
            tvOrderPriceIcon.setVisibility(View.INVISIBLE);
            tvOrderIntegralIcon.setText("积分");
            tvOrderIntegralIcon.setVisibility(View.VISIBLE);
        } else {
            tvOrderPriceTitle.setText("实付金额: ");
            if (!TextUtils.isEmpty(item.getTransAmount())) {
                tvOrderPriceCount.setText(item.getTransAmount());
            }
            tvOrderPriceIcon.setVisibility(View.VISIBLE);
            tvOrderIntegralIcon.setText("");
            tvOrderIntegralIcon.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(item.getCreateTime())) {
            tvOrderPriceTime.setText(item.getCreateTime());
        } else {
            tvOrderPriceTime.setText("");
        }

        // With no status, the status text is cleared, the action and logistics buttons are hidden
        // and the rest below is skipped.
        if (item.getOrderStatus() == null) {
            tvOrderNoStatus.setText("");
            btnClean.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
            btnTolookExpresslog.setVisibility(View.GONE);
            return;
        }
        //订单状态：0：待付款，1、待发货，2、待收货，3：已收货，4：已关闭，5：已取消
        int orderStatus = Integer.valueOf(item.getOrderStatus());
        // The status is parsed as an int, so a non-numeric string throws NumberFormatException.
        // Status 0 then shows both buttons, 2 shows only the confirm button, and every other value
        // shows neither.
        if (orderStatus == 0) {
            btnClean.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
        } else if (orderStatus == 2) {
            btnClean.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            btnClean.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
        }
        String status = "";
        String confirmText = "";
        // Codes outside 0 to 5 keep both strings empty, so the row shows no status and the confirm
        // button no text. Confirm text exists only for 0 and 2, the codes whose confirm button is
        // visible.
        switch (orderStatus) {
            case 0:
                status = "待付款";
                confirmText = "去付款";
                break;
            case 1:
                status = "待发货";
                break;
            case 2:
                status = "待收货";
                confirmText = "确认收货";
                break;
            case 3:
                status = "已收货";
                break;
            case 4:
                status = "已关闭";
                break;
            case 5:
                status = "已取消";
                break;
        }
        tvOrderNoStatus.setText(status);
        btnConfirm.setText(confirmText);
        // The listener gets type 0 for the clean button and type 1 for the confirm button,
        // together with the bound order.
        btnClean.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onPurClickListener.onButtonClick(item, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onPurClickListener.onButtonClick(item, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Award goods hide the unit price, the totals block and the price icon and show the award
        // tag instead; all other types, null included, show the price views.
        final String goodsType = item.getGoodsType();//奖励为：award
        TextView tvOrderPriceIcon2 = childViewHolder.get(R.id.tv_order_price_icon);

        if("award".equals(goodsType)){ //如果为奖励内容
            tv_jldh_typem.setVisibility(View.VISIBLE);
            tvOrderPrice.setVisibility(View.GONE);
            totalContent.setVisibility(View.GONE);
            tvOrderPriceIcon2.setVisibility(View.GONE);
        }else{
            tv_jldh_typem.setVisibility(View.GONE);
            tvOrderPrice.setVisibility(View.VISIBLE);
            totalContent.setVisibility(View.VISIBLE);
            tvOrderPriceIcon2.setVisibility(View.VISIBLE);
        }

        // The logistics button needs status 2 or 3 and LogisticsUtils.isAvailable. Within that,
        // "matter" goods hide it unless their subType is "1". For example, status 2 with "matter"
        // and subType "2" hides it, while subType "1" shows it.
        if ((2 == orderStatus) || (3 == orderStatus)) {
            if (LogisticsUtils.isAvailable(mContext)){
                // A null goods type or a null subType keeps the button visible.
                if ("matter".equals(item.getGoodsType()) && item.getSubType() != null && !item.getSubType().equals("1")) {
                    btnTolookExpresslog.setVisibility(View.GONE);
                } else {
                    btnTolookExpresslog.setVisibility(View.VISIBLE);
                }
            } else {
                btnTolookExpresslog.setVisibility(View.GONE);
            }
        } else {
            btnTolookExpresslog.setVisibility(View.GONE);
        }

        // The order number is read at tap time and passed to the express log route in a bundle
        // under the key "orderNo".
        btnTolookExpresslog.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                String orderNo = item.getOrderNo();
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                ARouter.getInstance().build("/home/OrderExpressLogActivity")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Empties the orders and redraws, leaving group 0 with no children.
     */
    @Override
    public void removeAll(){
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents of the same list object; a null list keeps the current orders
     * untouched and does not redraw.
     */
    public void setList(List<PurchaseOrdeInfo.DataBean> subDatas){
        if(subDatas!=null){
            dataList.clear();
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }
    /**
     * Implementers must also supply View.OnClickListener's onClick; type is 0 for the clean button
     * and 1 for the confirm button.
     */
    public interface OnPurchaseClickListener extends View.OnClickListener {
        void onButtonClick(PurchaseOrdeInfo.DataBean item, int type);
    }
}
