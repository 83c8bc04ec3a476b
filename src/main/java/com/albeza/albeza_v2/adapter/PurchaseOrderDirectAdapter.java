/*
 * Shows a flat list of purchase orders as the children of a single group with no headers or
 * footers, so each child position maps straight to an index in the adapter's own list. Callers
 * fill that list through setList, addAll or removeAll, and each of these refreshes the whole view.
 * onBindChildViewHolder writes the buyer, invite code, order number, image, goods name, unit
 * price, quantity, paid total and time into the row. It switches the paid total between cash and
 * points by the cash mode, and a tap on the invite code copies it.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class PurchaseOrderDirectAdapter extends GroupedRecyclerViewAdapter {

    private OnPurchaseClickListener listener;
    /**
     * Owned by the adapter and only cleared and refilled, never reassigned, so the reference
     * returned by getDatas and getList stays valid across setList calls.
     */
    private List<PurchaseOrdeInfo.DataBean> dataList = new ArrayList<>();
    private CustomDialog dialog;

    public interface OnPurchaseClickListener extends View.OnClickListener {
        void onPurchaseClick(PurchaseOrdeInfo.DataBean infoBean, int position);
    }

    public PurchaseOrderDirectAdapter(Context context,OnPurchaseClickListener onPurClick) {
        super(context);

        listener = onPurClick;
    }

    @Override
    public int getGroupCount() {
        // A single group means childPosition alone indexes dataList.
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
        // Returns 0 because hasHeader and hasFooter are false, so no group needs a header or
        // footer layout.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_list_purchase_order_directly;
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
        final TextView receiveName = holder.get(R.id.stv_name);
        receiveName.getPaint().setFakeBoldText(true);
        receiveName.setText(bean.getBuyerUserName());
        final TextView tvCode = holder.get(R.id.tv_code);
        tvCode.getPaint().setFakeBoldText(true);
        tvCode.setText(bean.getInviteCode());
        // A new listener is set on each bind, replacing the one from the row's previous order. It
        // reads the view's text at tap time, so it copies whatever invite code is shown then.
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyText(mContext, tvCode.getText().toString());
            }
        });
        final TextView orderNo = holder.get(R.id.stv_order_no);
        final TextView orderState = holder.get(R.id.tv_order_no_status);
        final CustomRoundAngleImageView iv_prod = holder.get(R.id.iv_order_device);
        final TextView orderContent = holder.get(R.id.tv_order_content);
        final TextView orderPrice = holder.get(R.id.tv_order_price);
        final TextView orderAmount = holder.get(R.id.tv_order_amount);
        final TextView tvPriceCount = holder.get(R.id.tv_order_price_count);
        final TextView tvPriceTime = holder.get(R.id.tv_order_price_time);

        final Button btnClean = holder.get(R.id.btn_clean);
        final Button btnConfirm = holder.get(R.id.btn_confirm);

        final TextView tvPriceCountTitle = holder.get(R.id.tv_order_price_count_title);
        final TextView tvPriceCountIcon = holder.get(R.id.tv_order_price_count_icon);
        final TextView tvPriceIntegral = holder.get(R.id.tv_order_price_integral);

        // Fields that are empty are cleared, so a recycled row does not show another order's
        // number, image, name, price or time.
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
            // Loading the placeholder resource explicitly also replaces an image left in a
            // recycled view by an earlier order.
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
        // No empty check here: a quantity of 3 shows as "x3".
        orderAmount.setText("x" + bean.getNum());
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
        if(bean.getOrderStatus() == null){
            //状态异常，不做处理
            return;
        }
    }

    /**
     * Both getters return the live backing list. Changing it directly does not notify the view, so
     * the caller must refresh it.
     */
    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return dataList;
    }

    public List<PurchaseOrdeInfo.DataBean> getList() {
        return dataList;
    }

    /**
     * Appends after the existing orders. A null list is ignored and nothing is refreshed.
     */
    public void addAll(List<PurchaseOrdeInfo.DataBean> datas) {
        if (datas != null) {
            this.dataList.addAll(datas);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the contents in place. A null argument leaves the old orders showing rather than
     * clearing them.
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
