/*
 * Shows team purchase orders as the children of one group with no headers or footers, so each
 * child position is an index into the adapter's own list, which is filled through setList, addAll
 * or removeAll. For each row, onBindChildViewHolder writes the buyer and invite code with a dash
 * fallback, then the order number, image, goods name, unit price, quantity, total and any
 * discount. It then writes the paid amount in cash or points, chosen by the cash mode, and the
 * creation time. Finally it maps the numeric order status to a label and, for award goods, hides
 * the price and totals in favor of a type badge.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class PurchaseOrderTeamAdapter extends GroupedRecyclerViewAdapter {

    private OnTeamPurchaseClickListener listener;
    /**
     * Owned by the adapter and only cleared and refilled, never reassigned, so the list returned
     * by getDatas and getList stays the one being shown.
     */
    private List<PurchaseOrdeInfo.DataBean> dataList = new ArrayList<>();
    private CustomDialog dialog;

    public interface OnTeamPurchaseClickListener extends View.OnClickListener {
        void onPurchaseClick(PurchaseOrdeInfo.DataBean infoBean, int position);
    }

    public PurchaseOrderTeamAdapter(Context context, OnTeamPurchaseClickListener onPurClick) {
        super(context);

        listener = onPurClick;
    }

    public PurchaseOrderTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        // One group means childPosition alone indexes dataList.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.size();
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
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_rec_dev_team_details;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        //赋数据
        final PurchaseOrdeInfo.DataBean bean = this.dataList.get(childPosition);

        if (bean == null) {
            return;
        }

        AutoHorizontalItemView ahi_name = holder.get(R.id.atv_team_user);
        // An empty or null name or code shows as "-". A code such as 123 shows as "编号123".
        ahi_name.setLeftText(!TextUtils.isEmpty(bean.getBuyerUserName()) ? bean.getBuyerUserName() : "-");
        ahi_name.setRightText(!TextUtils.isEmpty(bean.getInviteCode()) ? "编号" + bean.getInviteCode() : "-");
        ahi_name.getLeftTv().getPaint().setFakeBoldText(true);
        final TextView orderNo = holder.get(R.id.stv_order_no);
        final TextView orderState = holder.get(R.id.tv_order_no_status);
        final CustomRoundAngleImageView iv_prod = holder.get(R.id.iv_order_device);
        final TextView orderContent = holder.get(R.id.tv_order_content);
        final TextView orderPrice = holder.get(R.id.tv_order_price);
        final TextView orderAmount = holder.get(R.id.tv_order_amount);
        final TextView orderAllTotalAmount = holder.get(R.id.tv_all_total_amount);
        final TextView tvDiscountAmount = holder.get(R.id.tv_discount_amount);

        final TextView tvPriceCount = holder.get(R.id.tv_order_price_count);
        final TextView tvPriceTime = holder.get(R.id.tv_order_price_time);

        final Button btnClean = holder.get(R.id.btn_clean);
        final Button btnConfirm = holder.get(R.id.btn_confirm);

        final TextView tvPriceCountTitle = holder.get(R.id.tv_order_price_count_title);
        final TextView tvPriceCountIcon = holder.get(R.id.tv_order_price_count_icon);
        final TextView tvPriceIntegral = holder.get(R.id.tv_order_price_integral);
        final ColorTextView ctvJldhType = holder.get(R.id.ctv_jldh_type);
        final LinearLayout llTotalContent = holder.get(R.id.ll_total_content);

        if(!TextUtils.isEmpty(bean.getOrderNo())){
            orderNo.setText("订单编号：" + bean.getOrderNo());
        } else {
            orderNo.setText("");
        }
        if(!TextUtils.isEmpty(bean.getMainImg())){
            Glide.with(mContext)
                    .load(bean.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img).into(iv_prod);
        } else {
            Glide.with(mContext).load(R.mipmap.item_dev_img).into(iv_prod);
        }
        if(!TextUtils.isEmpty(bean.getGoodsName())){
            orderContent.setText(bean.getGoodsName());
        } else {
            orderContent.setText("");
        }
        if(!TextUtils.isEmpty(bean.getPrice())){
            orderPrice.setText(bean.getPrice());
        } else {
            orderPrice.setText("");
        }
        orderAmount.setText("x" + bean.getNum());
        // The total price is shown after a yuan sign with no empty check, so a total of 20.00
        // shows as "总价:¥20.00".
        orderAllTotalAmount.setText("总价:\u00A5" + bean.getTotalPrice());
        if(bean.getTotalDiscountAmount() != null && !TextUtils.isEmpty(bean.getTotalDiscountAmount()) && MoneyUtils.toDouble(bean.getTotalDiscountAmount()) > 0.00) {
            tvDiscountAmount.setVisibility(View.VISIBLE);
            tvDiscountAmount.setText("优惠:-\u00A5" + bean.getTotalDiscountAmount());
        } else {
            tvDiscountAmount.setVisibility(View.GONE);
        }
        //"现金模式 1人民币交易（默认）， 2积分交易"
        if("2".equals(bean.getCashMode())){//积分交易
            tvPriceCount.setText(bean.getTotalIntegral());
            tvPriceCountIcon.setVisibility(View.INVISIBLE);
            tvPriceIntegral.setText("积分");
            tvPriceIntegral.setVisibility(View.VISIBLE);
            tvPriceCountTitle.setText("实付积分：");
        }else{//默认交易
            tvPriceCount.setText(bean.getTransAmount());
            tvPriceCountIcon.setVisibility(View.VISIBLE);
            tvPriceIntegral.setText("");
            tvPriceIntegral.setVisibility(View.INVISIBLE);
            tvPriceCountTitle.setText("实付金额：");
        }

        if(!TextUtils.isEmpty(bean.getCreateTime())){
            tvPriceTime.setText(bean.getCreateTime());
        } else {
            tvPriceTime.setText("");
        }
        // With a null status the status text is cleared; the award-goods visibility below is not
        // updated for this row.
        if(bean.getOrderStatus() == null){
            //状态异常，不做处理
            orderState.setText("");
            return;
        }

        String status = "";
        // The status must be a decimal integer string, because Integer.valueOf throws
        // NumberFormatException for any other text.
        int value = Integer.valueOf(bean.getOrderStatus());
        // Codes outside 0 to 5 match no case, so status stays empty and the label is cleared.
        // Listing 5 before 4 has no effect on the result.
        switch (value){
            case 0://待付款
                status = "待付款";
                break;

            case 1://待发货
                status = "待发货";
                break;

            case 2://待收货
                status = "待收货";
                break;

            case 3://已收货
                status = "已收货";
                break;

            case 5://已取消
                status = "已取消";
                break;

            case 4://已关闭
                status = "已关闭";
                break;
        }
        orderState.setText(status);
        String goodsType = bean.getGoodsType();
        TextView tvOrderPriceIcon = holder.get(R.id.tv_order_price_icon);
        // Award goods show the type badge and hide the price icon, unit price and totals block.
        // Every other type, null included, restores all four, so a recycled row does not keep the
        // other layout.
        if ("award".equals(goodsType)){
            ctvJldhType.setVisibility(View.VISIBLE);
            tvOrderPriceIcon.setVisibility(View.GONE);
            orderPrice.setVisibility(View.GONE);
            llTotalContent.setVisibility(View.GONE);
        }else {
            ctvJldhType.setVisibility(View.GONE);
            tvOrderPriceIcon.setVisibility(View.VISIBLE);
            orderPrice.setVisibility(View.VISIBLE);
            llTotalContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both getters return the live backing list. Edits made through it are not shown until the
     * caller refreshes the view.
     */
    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return dataList;
    }

    public List<PurchaseOrdeInfo.DataBean> getList() {
        return dataList;
    }

    /**
     * Appends to the current orders. A null list is ignored and nothing is refreshed.
     */
    public void addAll(List<PurchaseOrdeInfo.DataBean> datas) {
        if (datas != null) {
            this.dataList.addAll(datas);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents in place. A null argument keeps the old orders on screen.
     */
    public void setList(List<PurchaseOrdeInfo.DataBean> datas) {
        if (datas != null) {
            this.dataList.clear();
            this.dataList.addAll(datas);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void removeAll() {
        // Empties the single group and refreshes it.
        this.dataList.clear();
        this.notifyDataSetChanged();
    }
}
