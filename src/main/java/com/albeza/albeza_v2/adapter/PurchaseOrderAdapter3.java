/*
 * Shows purchase orders as the children of one group in a grouped RecyclerView adapter that has no
 * headers or footers. The rows live in dataList: setList replaces them, addAll appends, removeAll
 * clears, and each of these refreshes the whole adapter. onBindChildViewHolder fills the order
 * texts and image. It switches the paid line between points and cash by payment mode and maps the
 * numeric status to a label. For shipped or received orders it shows a logistics button when
 * logistics is enabled, and that button opens the express-log screen with the order number.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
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

/**
 * 设备采购---我的订单
 */

public class PurchaseOrderAdapter3 extends GroupedRecyclerViewAdapter {

    private CustomDialog dialog;
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null.
     */
    private OnPurchaseClickListener purchaseListener;
    /**
     * Backs every child row; getDatas and getList return this same list, so changes made by a
     * caller show without a refresh call.
     */
    private List<PurchaseOrdeInfo.DataBean> dataList = new ArrayList<>();

    public PurchaseOrderAdapter3(Context context) {
        super(context);
    }

    public PurchaseOrderAdapter3(Context context, OnPurchaseClickListener onPurClick) {
        super(context);
        this.purchaseListener = onPurClick;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count equals the list size, so childPosition indexes dataList directly.
        return dataList.size();
    }

    @Override
    public int getGroupCount() {
        // There is always exactly one group, so groupPosition is 0 for every row.
        return 1;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Headers and footers are off, which is why their layout ids are 0 and their bind methods
        // are empty.
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_rec_dev_details;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // A null entry returns early and leaves the recycled views showing the previous order.
        final PurchaseOrdeInfo.DataBean bean = dataList.get(childPosition);
        if (bean == null) return;

        TextView stv_order_no = (TextView) holder.get(R.id.stv_order_no);
        TextView tv_order_no_status = (TextView) holder.get(R.id.tv_order_no_status);
        CustomRoundAngleImageView iv_order_device = (CustomRoundAngleImageView) holder.get(R.id.iv_order_device);
        TextView tv_order_content = (TextView) holder.get(R.id.tv_order_content);
        TextView tv_order_price = (TextView) holder.get(R.id.tv_order_price);
        TextView tv_order_amount = (TextView) holder.get(R.id.tv_order_amount);
        TextView tv_all_total_amount = (TextView) holder.get(R.id.tv_all_total_amount);
        TextView tv_discount_amount = (TextView) holder.get(R.id.tv_discount_amount);
        TextView tv_order_price_count = (TextView) holder.get(R.id.tv_order_price_count);
        TextView tv_order_price_time = (TextView) holder.get(R.id.tv_order_price_time);
        Button btn_clean = (Button) holder.get(R.id.btn_clean);
        Button btn_confirm = (Button) holder.get(R.id.btn_confirm);

        TextView tv_order_price_icon = (TextView) holder.get(R.id.tv_order_price_icon);
        TextView tv_order_price_count_icon = (TextView) holder.get(R.id.tv_order_price_count_icon);
        TextView tv_order_price_integral = (TextView) holder.get(R.id.tv_order_price_integral);
        TextView tv_order_price_count_title = (TextView) holder.get(R.id.tv_order_price_count_title);

        ColorTextView ctv_jldh_type = (ColorTextView) holder.get(R.id.ctv_jldh_type);
        LinearLayout ll_total_content = (LinearLayout) holder.get(R.id.ll_total_content);
        final Button btn_tolook_expresslog = (Button) holder.get(R.id.btn_tolook_expresslog);
        if (!TextUtils.isEmpty(bean.getOrderNo())) {
            stv_order_no.setText("订单编号：" + bean.getOrderNo());
        } else {
            stv_order_no.setText("");
        }
        if (!TextUtils.isEmpty(bean.getMainImg())) {
            Glide.with(mContext).load(bean.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(iv_order_device);
        } else {
            Glide.with(mContext).load(R.mipmap.item_dev_img).into(iv_order_device);
        }

        if (!TextUtils.isEmpty(bean.getGoodsName())) {
            tv_order_content.setText(bean.getGoodsName());
        } else {
            tv_order_content.setText("");
        }
        if (!TextUtils.isEmpty(bean.getPrice())) {
            tv_order_price.setText(bean.getPrice());
        } else {
            tv_order_price.setText("");
        }
        tv_order_amount.setText("x" + bean.getNum());
        // 实付款
        if ("2".equals(bean.getCashMode())) {
            tv_order_price_count_title.setText("实付积分: ");
            tv_order_price_count.setText(bean.getTotalIntegral());
            tv_order_price_count_icon.setVisibility(View.INVISIBLE);
            tv_order_price_integral.setText("积分");
            tv_order_price_integral.setVisibility(View.VISIBLE);
        } else {
            tv_order_price_count_title.setText("实付金额: ");
            // An empty transaction amount leaves the paid text as the recycled row had it.
            if (!TextUtils.isEmpty(bean.getTransAmount())) {
                tv_order_price_count.setText(bean.getTransAmount());
            }
            tv_order_price_count_icon.setVisibility(View.VISIBLE);
            tv_order_price_integral.setText("");
            tv_order_price_integral.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            tv_order_price_time.setText(bean.getCreateTime());
        } else {
            tv_order_price_time.setText("");
        }
        tv_all_total_amount.setText("总价:" + "¥" + bean.getTotalPrice());
        // The discount line shows only when the amount parses above zero; "5.00" shows
        // "优惠:-¥5.00", while "0" or an empty value hides it.
        if (bean.getTotalDiscountAmount() != null && !TextUtils.isEmpty(bean.getTotalDiscountAmount()) && MoneyUtils.toDouble(bean.getTotalDiscountAmount()) > 0) {
            tv_discount_amount.setVisibility(View.VISIBLE);
            tv_discount_amount.setText("优惠:" + "-" + "¥" + bean.getTotalDiscountAmount());
        } else {
            tv_discount_amount.setVisibility(View.GONE);
        }

        // With no status, everything below is skipped; the status text is cleared and the express
        // button is hidden without a listener, while type visibilities stay as the recycled row left them.
        if (bean.getOrderStatus() == null) {
            tv_order_no_status.setText("");
            btn_tolook_expresslog.setVisibility(View.GONE);
            btn_tolook_expresslog.setOnClickListener(null);
            return;
        }
        String status = "";
        final int orderStatus = Integer.valueOf(bean.getOrderStatus());
        // Codes 0 to 5 map to labels; any other code leaves the status text empty.
        switch (orderStatus) {
            case 0:
                status = "待付款";
                break;
            case 1:
                status = "待发货";
                break;
            case 2:
                status = "待收货";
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
        tv_order_no_status.setText(status);

        String type = bean.getGoodsType();
        // Award goods show the award badge and hide the unit price, the totals block and the price
        // icon; every other type shows them again, so recycled rows are reset.
        if ("award".equals(type)) {
            ctv_jldh_type.setVisibility(View.VISIBLE);
            tv_order_price.setVisibility(View.GONE);
            ll_total_content.setVisibility(View.GONE);
            tv_order_price_icon.setVisibility(View.GONE);
        } else {
            ctv_jldh_type.setVisibility(View.GONE);
            tv_order_price.setVisibility(View.VISIBLE);
            ll_total_content.setVisibility(View.VISIBLE);
            tv_order_price_icon.setVisibility(View.VISIBLE);
        }

        // Only status 2 (awaiting receipt) or 3 (received) can show the logistics button; status
        // 1, for example, hides it.
        if (2 == orderStatus || 3 == orderStatus) {
            if (LogisticsUtils.isLogisticsEnabled(mContext)) {

                // Matter goods with a sub type other than "1" hide the button; a null sub type
                // keeps it visible, and so does a null goods type.
                if ("matter".equals(bean.getGoodsType()) && bean.getSubType() != null && !bean.getSubType().equals("1")) {

                    btn_tolook_expresslog.setVisibility(View.GONE);
                } else {

                    btn_tolook_expresslog.setVisibility(View.VISIBLE);
                }

            } else {
                btn_tolook_expresslog.setVisibility(View.GONE);
            }

        } else {
            btn_tolook_expresslog.setVisibility(View.GONE);
        }

        // The listener is set for every order with a status, even when the button is hidden; it
        // reads the order number from the bean bound here.
        btn_tolook_expresslog.setOnClickListener(new View.OnClickListener() { // 物流查看
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                String orderNo = bean.getOrderNo();
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                ARouter.getInstance().build("/home/OrderExpressLogActivity").withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * A null list is ignored and the current rows are kept; otherwise the rows are replaced.
     */
    public void setList(List<PurchaseOrdeInfo.DataBean> subDatas) {
        if (subDatas != null) {
            dataList.clear();
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing rows, for example for the next page; null is ignored.
     */
    public void addAll(List<PurchaseOrdeInfo.DataBean> subDatas) {
        if (subDatas != null) {
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return dataList;
    }

    @Override
    public void removeAll() {
        // Clears the rows and refreshes, leaving zero children in the single group.
        this.dataList.clear();
        notifyDataSetChanged();
    }

    public List<PurchaseOrdeInfo.DataBean> getList() {
        return this.dataList;
    }

    /**
     * Implementers must also supply onClick, because this interface extends View.OnClickListener.
     */
    public interface OnPurchaseClickListener extends View.OnClickListener {
        void onPurchaseClick(PurchaseOrdeInfo.DataBean bean, int position);
    }
}
