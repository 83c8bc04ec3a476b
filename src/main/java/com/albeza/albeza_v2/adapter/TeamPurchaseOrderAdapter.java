/*
 * Shows team-purchase orders as a flat list on a grouped RecyclerView adapter. There is exactly
 * one group with no header or footer, and every order is a child of it, so childPosition indexes
 * straight into the backing list. Data arrives through addAll (append), setList (replace) or
 * removeAll (clear), and each of these ends with a full refresh. Each row fills order, goods,
 * buyer and payment fields and derives a status label from the numeric order status. The operate
 * button appears only for status 1, and its taps go to the listener given at construction.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 *  团队拼购-订单管理
 */

public class TeamPurchaseOrderAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Set once in the constructor and called without a null check, so it must not be null whenever
     * a status-1 row can be tapped.
     */
    private OnOrderOperateListener clickListener;
    /**
     * The single backing list. getDatas and getList both return this same list, so changes made
     * through them skip the refresh that the adapter's own mutating methods send.
     */
    private List<TeamPurchaseOrdeInfo.DataBean> dataList = new ArrayList<>();
    private CustomDialog dialog;

    public TeamPurchaseOrderAdapter(Context context, OnOrderOperateListener onPurClick) {
        super(context);
        this.clickListener = onPurClick;
    }

    /**
     * Appends the items. A null argument is ignored and causes no refresh.
     */
    public void addAll(List<TeamPurchaseOrdeInfo.DataBean> subDatas) {
        if (subDatas != null) {
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * A fixed single group makes the grouped adapter behave as a plain list.
     */
    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.size();
    }

    public List<TeamPurchaseOrdeInfo.DataBean> getDatas() {
        return dataList;
    }

    public List<TeamPurchaseOrdeInfo.DataBean> getList() {
        return dataList;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /**
     * Returns 0 for both header and footer layouts, paired with hasHeader and hasFooter returning
     * false.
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
    public int getChildLayout(int viewType) {
        return R.layout.item_team_purchase_order;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /**
     * Fields that are empty are cleared, so a recycled row does not keep the previous order's
     * values in those views.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        final TeamPurchaseOrdeInfo.DataBean data = dataList.get(childPosition);
        TextView tvOrderNo = holder.get(R.id.stv_order_no);
        TextView tvOrderNoStatus = holder.get(R.id.tv_order_no_status);
        CustomRoundAngleImageView ivOrderDevice = holder.get(R.id.iv_order_device);
        TextView tvOrderContent = holder.get(R.id.tv_order_content);
        TextView tvOrderPrice = holder.get(R.id.tv_order_price);
        TextView tvOrderAmount = holder.get(R.id.tv_order_amount);
        TextView tvCgzjs = holder.get(R.id.tv_cgzjs);
        TextView tvCgzbh = holder.get(R.id.tv_cgzbh);
        TextView tvCgznc = holder.get(R.id.tv_cgznc);
        TextView tvCgzdh = holder.get(R.id.tv_cgzdh);
        TextView tvFhrjs = holder.get(R.id.tv_fhrjs);
        TextView tvOrderPriceCount = holder.get(R.id.tv_order_price_count);
        TextView tvOrderPriceTime = holder.get(R.id.tv_order_price_time);

        Button btnOrderOpera = (Button)holder.get(R.id.btn_order_opera);
        TextView tvOrderPriceCountTitle = holder.get(R.id.tv_order_price_count_title);
        TextView tvOrderPriceIntegral = holder.get(R.id.tv_order_price_integral);
        TextView tvOrderPriceIcon = holder.get(R.id.tv_order_price_count_icon);
        // 订单编号
        if (!TextUtils.isEmpty(data.getOrderNo())) {
            tvOrderNo.setText("订单编号：" + data.getOrderNo());
        } else {
            tvOrderNo.setText("");
        }

        // 商品图标
        if (!TextUtils.isEmpty(data.getMainImg())) {
            Glide.with(mContext).load(data.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img).into(ivOrderDevice);
        } else {
            Glide.with(mContext).load(R.mipmap.item_dev_img).into(ivOrderDevice);
        }

        // 商品名称
        if (!TextUtils.isEmpty(data.getGoodsName())) {
            tvOrderContent.setText(data.getGoodsName());
        } else {
            tvOrderContent.setText("");
        }

        // 商品单价
        if (!TextUtils.isEmpty(data.getPrice())) {
            tvOrderPrice.setText(data.getPrice());
        } else {
            tvOrderPrice.setText("");
        }

        // 商品数量
        tvOrderAmount.setText("x" + data.getNum());

        // 采购者角色
        if (!TextUtils.isEmpty(data.getSaleTarget())) {
            // A sale target of "1" shows service provider, and any other non-empty value shows
            // merchant.
            tvCgzjs.setText(data.getSaleTarget().equals("1") ? "服务商" : "商户");
        } else {
            tvCgzjs.setText("--");
        }

        // 采购者编号
        if (!TextUtils.isEmpty(data.getBuyerUserNo())) {
            tvCgzbh.setText(data.getBuyerUserNo());
        } else {
            tvCgzbh.setText("");
        }

        // 采购者昵称
        if (!TextUtils.isEmpty(data.getBuyerUserNickName())) {
            tvCgznc.setText(data.getBuyerUserNickName());
        } else {
            tvCgznc.setText("");
        }

        // 采购者手机号
        if (!TextUtils.isEmpty(data.getBuyerUserMobileNo())) {
            tvCgzdh.setText(data.getBuyerUserMobileNo());
        } else {
            tvCgzdh.setText("");
        }

        // 发货人角色
        if (!TextUtils.isEmpty(data.getDeliverUserRole())) {
            tvFhrjs.setText(data.getDeliverUserRole());
        } else {
            tvFhrjs.setText("");
        }


        // Cash modes "2" and "3" are paid in points: the count shows the total points, the
        // currency icon is hidden and the points unit label is shown. Any other mode, including
        // null, shows the transaction amount with the currency icon, and hides the unit label as
        // INVISIBLE so it still takes up space.
        if ("2".equals(data.getCashMode()) || "3".equals(data.getCashMode())) {
            // 实付积分数量
            if (!TextUtils.isEmpty(data.getTotalIntegral())) {
                tvOrderPriceCount.setText(data.getTotalIntegral());
            } else {
                tvOrderPriceCount.setText("");
            }
            tvOrderPriceIcon.setVisibility(View.GONE);
            tvOrderPriceIntegral.setVisibility(View.VISIBLE);
            tvOrderPriceIntegral.setText("积分");
            tvOrderPriceCountTitle.setText("实付积分：");
        } else {
            // 实付金额数量
            if (!TextUtils.isEmpty(data.getTransAmount())) {
                tvOrderPriceCount.setText(data.getTransAmount());
            } else {
                tvOrderPriceCount.setText("");
            }
            tvOrderPriceIntegral.setVisibility(View.INVISIBLE);
            tvOrderPriceIntegral.setText("");
            tvOrderPriceIcon.setVisibility(View.VISIBLE);
            tvOrderPriceCountTitle.setText("实付金额：");
        }

        // 创建时间
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            tvOrderPriceTime.setText(data.getCreateTime());
        } else {
            tvOrderPriceTime.setText("");
        }


        // The status must be a decimal integer string, because null or non-numeric text makes
        // parseInt throw NumberFormatException and aborts the bind.
        int status = Integer.parseInt(data.getOrderStatus());
        // Only status 1 (awaiting shipment) shows the operate button.
        if(status == 1){
            btnOrderOpera.setVisibility(View.VISIBLE);
        }else{
            btnOrderOpera.setVisibility(View.GONE);
        }
        String status1 = "";
        // Statuses 0 to 5 map to awaiting payment, awaiting shipment, awaiting receipt, completed,
        // closed and cancelled. Any other value leaves the label empty.
        switch (status){
            case 0 :
                status1 = "待付款";
                break;
            case 1 :
                status1 = "待发货";
                break;
            case 2 :
                status1 = "待收货";
                break;
            case 3 :
                status1 = "已完成";
                break;
            case 4 :
                status1 = "已关闭";
                break;
            case 5 :
                status1 = "已取消";
                break;
        }
        tvOrderNoStatus.setText(status1);

        // Reattached on every bind so the captured data is this row's order, not the order a
        // recycled view showed before.
        btnOrderOpera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onOrderOperate(data);
            }
        });
    }


    @Override
    public void removeAll() {
        // Empties the backing list, then refreshes so no stale rows remain on screen.
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * Replaces the contents, but a null argument keeps the current list unchanged. Items are
     * copied into the adapter's own list, so later changes to the caller's list do not affect the
     * adapter.
     */
    public void setList(List<TeamPurchaseOrdeInfo.DataBean> subDatas){
        if (subDatas != null) {
            dataList.clear();
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * Extends View.OnClickListener, so implementations must also provide onClick, though the
     * adapter itself calls only onOrderOperate.
     */
    public interface OnOrderOperateListener extends View.OnClickListener{
        public void onOrderOperate(TeamPurchaseOrdeInfo.DataBean data);
    }
}
