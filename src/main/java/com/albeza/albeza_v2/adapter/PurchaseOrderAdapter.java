/*
 * Shows purchase orders as the children of one group in a grouped RecyclerView, with no headers or
 * footers. setList, addAll and removeAll change the items list and refresh the view.
 * onBindChildViewHolder reads the order at childPosition and sets its texts, image, status label
 * and which action buttons are visible. Cancel and confirm clicks go back to the
 * PurchaseClickListener given at construction as action 0 or 1. The logistics button routes
 * directly to the express log screen with the order number.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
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
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class PurchaseOrderAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Backing list for the single group; getList and getDatas hand out this same list, so outside
     * changes need a notifyDataSetChanged to show.
     */
    private List<PurchaseOrdeInfo.DataBean> items = new ArrayList<>();
    private PurchaseClickListener listener;
    private CustomDialog dialog;

    public List<PurchaseOrdeInfo.DataBean> getList() {
        return this.items;
    }

    /**
     * The listener is called without a null check in the button clicks, so it must not be null.
     */
    public PurchaseOrderAdapter(Context context, PurchaseClickListener mPurClickListener) {
        super(context);
        this.listener = mPurClickListener;
    }

    /**
     * All orders sit in group 0, so childPosition indexes items directly.
     */
    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.size();
    }

    /**
     * Headers and footers are turned off, so the zero layouts returned below are never inflated.
     */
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
        return R.layout.item_purchase_order;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final PurchaseOrdeInfo.DataBean data = items.get(childPosition);
        // A null entry leaves the recycled row as it was bound before.
        if (data == null) {
            return;
        }

        TextView mShowNo = holder.get(R.id.stv_order_no);//订单编号
        TextView mOrderNoStatus= holder.get(R.id.tv_order_no_status);//订单状态
        final CustomRoundAngleImageView mImageView= holder.get(R.id.iv_order_device);//商品图片

        TextView mConetent = holder.get(R.id.tv_order_content);
        TextView mPrice= holder.get(R.id.tv_order_price);//商品价格

        TextView mTextAmount = holder.get(R.id.tv_order_amount);//商品数量

        TextView mCount= holder.get(R.id.tv_order_price_count);
        TextView mTime = holder.get(R.id.tv_order_price_time);//时间
        Button mClean = holder.get(R.id.btn_clean);//取消订单
        Button mConfirm= holder.get(R.id.btn_confirm);//去付款
        final TextView mCountTitle = holder.get(R.id.tv_order_price_count_title);//总价title
        final TextView mCountIcon = holder.get(R.id.tv_order_price_count_icon);//总价icon
        final TextView mJiFen= holder.get(R.id.tv_order_price_integral);//积分
        final TextView mSellAmount= holder.get(R.id.tv_discount_amount);//优惠金额
        final TextView mAllTotalAmount= holder.get(R.id.tv_all_total_amount);//总价
        final ColorTextView mTextType = holder.get(R.id.ctv_jldh_type);//积分兑换标志
        final LinearLayout mLinearLayout = holder.get(R.id.ll_total_content);//隐藏整块内容
        Button mLogistics = holder.get(R.id.btn_tolook_expresslog);//查看物流
        TextView mExpresspersion = holder.get(R.id.tv_express_persion);//兑换人

        //积分兑换时显示兑换人
        if ("3".equals(data.getCashMode())) {
            mExpresspersion.setVisibility(View.VISIBLE);
            mExpresspersion.setText("兑  换  人:  "+data.getDeliverUserName());
        }else {
            mExpresspersion.setVisibility(View.GONE);
            mExpresspersion.setText("");
        }

        // The discount row shows only for a positive amount; for example "5.00" shows 优惠:-¥5.00,
        // while "0" or an empty value hides it.
        if (data.getTotalDiscountAmount() != null && !TextUtils.isEmpty(data.getTotalDiscountAmount())
                && MoneyUtils.toDouble(data.getTotalDiscountAmount())>0){
            mSellAmount.setVisibility(View.VISIBLE);
            mSellAmount.setText("优惠:-"+"¥" + data.getTotalDiscountAmount());
        }else{
            mSellAmount.setVisibility(View.GONE);
        }
        mAllTotalAmount.setText("总价:"+"¥" + data.getTotalPrice());

        //订单编号
        if (!TextUtils.isEmpty(data.getOrderNo())) {
            // An empty order number clears the text, so a recycled row does not show the previous
            // order's number; the same holds for the image, name, price and time below.
            mShowNo.setText("订单编号：" +  data.getOrderNo());
        } else {
            mShowNo.setText("");
        }

        // With no image URL the placeholder resource is loaded explicitly, replacing any image
        // left in a recycled row.
        if (!TextUtils.isEmpty(data.getMainImg())) {
            Glide.with(mContext)
                    .load(data.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(mImageView);
        } else {
            Glide.with(mContext).load(R.mipmap.item_dev_img).into(mImageView);
        }


        //商品名称
        if (!TextUtils.isEmpty(data.getGoodsName())) {
            mConetent.setText(data.getGoodsName());
        } else {
            mConetent.setText("");
        }

        //商品单价
        if (!TextUtils.isEmpty(data.getPrice())) {
            mPrice.setText(data.getPrice());
        } else {
            mPrice.setText("");
        }

        //商品数量
        mTextAmount.setText("x" + data.getNum());

        //商品总数
        if ("2".equals(data.getCashMode()) || "3".equals(data.getCashMode())) {
            mCount.setText(data.getTotalIntegral());
            mCountIcon.setVisibility(View.INVISIBLE);
            mJiFen.setText("积分");
            mJiFen.setVisibility(View.VISIBLE);
        }else{
            // In cash mode an empty transAmount leaves mCount with whatever text it already had.
            if (!TextUtils.isEmpty(data.getTransAmount())) {
                mCount.setText(data.getTransAmount());
            }

            mCountIcon.setVisibility(View.VISIBLE);
            mJiFen.setText("");
            mJiFen.setVisibility(View.INVISIBLE);
        }


        //生成时间
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            mTime.setText(data.getCreateTime());
        } else {
            mTime.setText("");
        }

        String state= data.getOrderStatus();

        // A null status returns early after hiding the action buttons and clearing the status text.
        if(state == null){
            mClean.setVisibility(View.GONE);
            mConfirm.setVisibility(View.GONE);
            mLogistics.setVisibility(View.GONE);
            mOrderNoStatus.setText("");
            return;
        }

        // The status must be decimal digits; Integer.valueOf throws NumberFormatException for
        // anything else, including an empty string.
        int status =Integer.valueOf(state);


        //控制按钮
        if (status == 0) {//待付款
            mClean.setVisibility(View.VISIBLE);//取消订单
            mConfirm.setVisibility(View.VISIBLE);//确认支付

        }else if (status == 1){//待发货
            //积分兑换时可取消订单
            if ("3".equals(data.getCashMode())) {
                mClean.setVisibility(View.VISIBLE);//取消订单
            }else {
                mClean.setVisibility(View.GONE);//取消订单
            }

            mConfirm.setVisibility(View.GONE);//确认支付

        }else if (status == 2){//待收货

            mClean.setVisibility(View.GONE);//取消订单
            mConfirm.setVisibility(View.VISIBLE);//确认支付

        }else {
            mClean.setVisibility(View.GONE);//取消订单
            mConfirm.setVisibility(View.GONE);//确认支付

        }



        // txtMsg is the status label, status22 the confirm button's text and status33 the prefix
        // of the total title.
        String txtMsg = "";
        String status22= "";
        String status33= "待付";
        // Example: status 2 with cashMode "1" gives 待收货, button 确认收货 and title 实付金额:; an unknown
        // code such as 9 gives blank texts and title 金额:.
        if (status == 0){
            txtMsg = "待付款";
            status22= "去付款";
        } else if (status == 1){
            txtMsg = "待发货";
            status22= "";
            status33= "实付";
        } else if (status == 2){
            txtMsg = "待收货";
            status22= "确认收货";
            status33= "实付";
        } else if (status == 3){
            txtMsg = "已收货";
            status22= "";
            status33= "实付";
        } else if (status == 4){
            txtMsg = "已关闭";
            status22= "";
        } else if (status == 5){
            txtMsg = "已取消";
            status22= "";
        } else {
            status33= "";
        }

        mOrderNoStatus.setText(txtMsg);
        mConfirm.setText(status22);

        // Only cashMode "1" counts as cash; any other value, including null, titles the total in
        // points.
        if ("1".equals(data.getCashMode())) {
            mCountTitle.setText(status33 + "金额: ");
        }else{
            mCountTitle.setText(status33 + "积分: ");
        }


        /**
         * 取消订单
         */
        mClean.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Action 0 means cancel.
                listener.onOrderAction(data, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        /**
         * 是否支付
         */
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                // Action 1 is sent both for paying (status 0) and for confirming receipt (status
                // 2), so the listener tells them apart by the order's status.
                listener.onOrderAction(data, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });



        //商品标识
        String mType = data.getGoodsType();


        final TextView mPriceIcon= holder.get(R.id.tv_order_price_icon);//价格icon


        //如果是积分兑换隐藏码点
        if("award".equals(mType)){
            //积分兑换
            mTextType.setVisibility(View.VISIBLE);
            mPrice.setVisibility(View.GONE);

            mLinearLayout.setVisibility(View.GONE);

            mPriceIcon.setVisibility(View.GONE);



        }else{
            mTextType.setVisibility(View.GONE);
            mPrice.setVisibility(View.VISIBLE);

            mLinearLayout.setVisibility(View.VISIBLE);

            mPriceIcon.setVisibility(View.VISIBLE);

        }

            /**
             * 排除 实物或者租赁 状态 未付款
             * 只显示实物 状态 已付款
             *
             * 显示物流状态 2 3
             */

            if (2 == status|| 3 == status){

                // For status 2 or 3, logistics shows only if LogisticsUtils allows it, and for
                // "matter" goods only when subType is null or "1"; other goods types always show
                // it.
                if (LogisticsUtils.canShowLogistics(mContext)){
                    // A null goodsType is treated as not "matter", matching the earlier check.
                    if ("matter".equals(data.getGoodsType())){
                        //如果是实物
                        if (null == data.getSubType() || data.getSubType().equals("1")){
                            //实物
                            mLogistics.setVisibility(View.VISIBLE);
                        }else {
                            //如果 租赁 或者 其他 状态
                            mLogistics.setVisibility(View.GONE);
                        }
                    }else {
                        mLogistics.setVisibility(View.VISIBLE);
                    }
                }else {
                    mLogistics.setVisibility(View.GONE);
                }

            }else {
                mLogistics.setVisibility(View.GONE);
            }
            // Runs last, so it overrides the choice above.
            if ("3".equals(data.getCashMode()) && "1".equals(data.getIntegralExchangeMode())) {
                mLogistics.setVisibility(View.GONE);
            }


            /**
             * 查看物流 并跳转
             */
            mLogistics.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {

                    // Read when clicked, from the order bound to this row.
                    String orderNo = data.getOrderNo();

                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo",orderNo);

                   // Goes straight to the express log route with orderNo in the bundle; the
                   // listener is not involved.
                   ARouter.getInstance().build("/home/OrderExpressLogActivity")
                            .withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                            .with(bundle)
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }
            });


    }


    //条目点击接口
    public interface PurchaseClickListener extends View.OnClickListener{
        /**
         * Gets the order and an action code: 0 cancel, 1 pay or confirm receipt. Extending
         * View.OnClickListener means implementers must also provide onClick.
         */
        void onOrderAction(PurchaseOrdeInfo.DataBean order, int action);

    }


    /*以下内部实现*/

    public void addAll(List<PurchaseOrdeInfo.DataBean> subDatas) {
        // Appends after the current items; a null list changes nothing and does not refresh.
        if (subDatas != null) {
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public void setList(List<PurchaseOrdeInfo.DataBean> subDatas) {
        // Replaces all items; a null list keeps the current items.
        if (subDatas != null) {
            items.clear();
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeAll() {
        // Empties the list and refreshes, leaving group 0 with no children.
        items.clear();
        notifyDataSetChanged();
    }

    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return this.items;
    }


}
