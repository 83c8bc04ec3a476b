/*
 * Binds each transfer record into a row whose labels depend on direction. Incoming records show
 * the initiator's details, which some app variants hide by a user config flag, and all other
 * records show the receiver's. The status text comes from OrderStatusUtils, and its color, the
 * confirm or detail button, and any rejection or failure reason all follow the same status code.
 * Taps on the more-serials, more-delivered-serials, detail and confirm buttons go to listeners the
 * caller sets through setters. Each handler checks its listener at tap time, so a listener may be
 * set after binding or left null.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TransferIntegralAdapter.TransferDetailListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.utils.OrderStatusUtils;
import com.albeza.albeza_v2.util.ValueUtils;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 转账记录
 */

public class TransferRecordAdapter extends SuperAdapter<TransferRecordRsBean.DataBean> {

    private Context context;
    private OnMoreSendNumClickListener moreSendNumListener;
    private TransferDetailListener transferListener;
    private OnRewardClickListener rewardListener;
    private OnRewardSettingClickListener rewardSettingListener;


    public interface OnPositionClickListener {
        void onPositionClick(int position);
    }

    /**
     * These callbacks receive the adapter position captured when the row was bound, and the two
     * reward callbacks also receive the row's record.
     */
    public interface OnMoreSendNumClickListener {
        void onMoreSendNumClick(int position);
    }

    public interface OnRewardClickListener {
        void onRewardClick(int position, TransferRecordRsBean.DataBean item);
    }

    public interface OnRewardSettingClickListener {
        void onRewardSettingClick(int position, TransferRecordRsBean.DataBean item);
    }


    public TransferRecordAdapter(Context context) {
        // Starts with a null list and a fixed row layout.
        super(context, null, R.layout.item_transfer_record_input_list);
        this.context = context;
    }

    public void setRewardListener(OnRewardClickListener mOnItemRewardPorLister) {
        this.rewardListener = mOnItemRewardPorLister;
    }

    public void setRewardSettingListener(OnRewardSettingClickListener mOnItemRewardPorSettingLister) {
        this.rewardSettingListener = mOnItemRewardPorSettingLister;
    }

    public void setMoreSendNumListener(OnMoreSendNumClickListener moreSendNumToNextLister) {
        this.moreSendNumListener = moreSendNumToNextLister;
    }

    public void setTransferListener(TransferDetailListener listener) {
        this.transferListener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemType, int position, TransferRecordRsBean.DataBean item) {
        RelativeLayout rlReceiverNickname = holder.findViewById(R.id.rl_receiver_nickname);
        RelativeLayout rlReceiverInvitecode = holder.findViewById(R.id.rl_receiver_invitecode);
        RelativeLayout rlReceiverPhone = holder.findViewById(R.id.rl_receiver_phone);
        // All three rows are made visible first, so a recycled row that was hidden for an incoming
        // record reappears for an outgoing one.
        rlReceiverNickname.setVisibility(View.VISIBLE);
        rlReceiverInvitecode.setVisibility(View.VISIBLE);
        rlReceiverPhone.setVisibility(View.VISIBLE);
        if ("IN".equals(item.getType())) {
            holder.setText(R.id.tv_name_title, "发起人姓名");
            holder.setText(R.id.tv_code_title, "发起人邀请码");
            holder.setText(R.id.tv_phone_title, "发起人手机号");
            //部分版本按配置隐藏转账人信息
            if ((AppVariant.isThirdVariant() || AppVariant.isSecondVariant() || AppVariant.isFourthVariant() || AppVariant.isFirstVariant()) && "1".equals(UserData.getUserDataInSP().getPubDataBean().getHideTransferorConfig())) {
                rlReceiverNickname.setVisibility(View.GONE);
                rlReceiverInvitecode.setVisibility(View.GONE);
                rlReceiverPhone.setVisibility(View.GONE);
            }
        } else {
            holder.setText(R.id.tv_name_title, "接收人姓名");
            holder.setText(R.id.tv_code_title, "接收人邀请码");
            holder.setText(R.id.tv_phone_title, "接收人手机号");
        }
        holder.setText(R.id.tv_lanchtime_value, item.getCreateTime());
        holder.setText(R.id.tv_receiver_nickname_value, ValueUtils.isNotEmpty(item.getUserName()) ?
                item.getUserName() : "");
        holder.setText(R.id.tv_receiver_invitecode_value, item.getInviteCode());
        holder.setText(R.id.tv_receiver_phone_value, item.getMobileNo());
        // equals is called on this value itself, so each record must carry a non-null status.
        String orderStatus = item.getOrderStatus();
        TextView tvStatus = holder.findViewById(R.id.tv_status_value);
        if (orderStatus.equals("1")) {
        }
        tvStatus.setText(OrderStatusUtils.toStatusText(orderStatus));
        // Statuses "1" and "2" each get their own fixed color, and "3" and "6" share one. Any
        // other code gets the default color, which also resets a recycled row.
        if (orderStatus.equals("1")) {
            tvStatus.setTextColor(Color.parseColor("#00C15A"));
        } else if (orderStatus.equals("2")) {
            tvStatus.setTextColor(Color.parseColor("#FF9900"));
        } else if (orderStatus.equals("3") || orderStatus.equals("6")) {
            tvStatus.setTextColor(Color.parseColor("#ED4143"));
        } else {
            tvStatus.setTextColor(Color.parseColor("#333333"));
        }
        holder.setText(R.id.tv_number_value, item.getNum());
        holder.setText(R.id.tv_dev_type_value, item.getHardwareModel());
        holder.setText(R.id.tv_snnum_value, item.getSn());
        // The more-serials button shows only when isHasMoreSn is true, and its tap goes to
        // transferListener.onDetailClick.
        CustomButton mCtb_moreDetailToBack = holder.getView(R.id.ctb_todetail);
        if (item.isHasMoreSn()) {
            mCtb_moreDetailToBack.setVisibility(View.VISIBLE);
        } else {
            mCtb_moreDetailToBack.setVisibility(View.GONE);
        }
        // A new listener is set on each bind, so the position it sends is the one this row was
        // last bound at.
        mCtb_moreDetailToBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (transferListener != null) {
                    transferListener.onDetailClick(position);
                }
            }
        });
        // An empty or null delivered serial shows as blank text.
        holder.setText(R.id.tv_sendnum_value, !TextUtils.isEmpty(item.getDeliverSn()) ?
                item.getDeliverSn() : "");
        CustomButton mCtb_moreSendTodetail = holder.getView(R.id.ctb_sendnum_todetail);
        // Same pattern for delivered serials, with the tap routed to moreSendNumListener.
        if (item.getHasMoreDeliverSn()) {
            mCtb_moreSendTodetail.setVisibility(View.VISIBLE);
        } else {
            mCtb_moreSendTodetail.setVisibility(View.GONE);
        }
        mCtb_moreSendTodetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreSendNumListener != null) {
                    moreSendNumListener.onMoreSendNumClick(position);
                }
            }
        });

        RelativeLayout rl_jlbl_setting = holder.getView(R.id.rl_jlbl_setting);
        TextView tv_jlblsz_err_msg = holder.getView(R.id.tv_jlblsz_err_msg);
        CustomButton ctb_jlblToDetail = holder.getView(R.id.ctb_jlbl_todetail);

        CustomButton ctb_jlblToComfire = holder.getView(R.id.ctb_jlbl_tocomfire);
        // Both buttons start hidden, but the status check below makes one of them visible in every
        // case.
        ctb_jlblToDetail.setVisibility(View.GONE);
        ctb_jlblToComfire.setVisibility(View.GONE);
        // The reward-setting section shows only for transfer type "2". Its buttons and reason line
        // are set regardless, so they only matter while the section is visible.
        if ("2".equals(item.getTransferType())) {
            rl_jlbl_setting.setVisibility(View.VISIBLE);
        } else {
            rl_jlbl_setting.setVisibility(View.GONE);
        }
        // Status "2" shows the confirm button, and every other status shows the detail button
        // instead.
        if (orderStatus.equals("2")) {
            ctb_jlblToComfire.setVisibility(View.VISIBLE);
            ctb_jlblToDetail.setVisibility(View.GONE);
        } else {
            ctb_jlblToComfire.setVisibility(View.GONE);
            ctb_jlblToDetail.setVisibility(View.VISIBLE);
        }
        // Statuses "3" and "6" both print getRejectionReason, labelled as a refusal or a failure.
        // Any other status hides the line.
        if (orderStatus.equals("3")) {
            tv_jlblsz_err_msg.setVisibility(View.VISIBLE);
            tv_jlblsz_err_msg.setText("拒绝原因: " + item.getRejectionReason());
        } else if (orderStatus.equals("6")) {
            tv_jlblsz_err_msg.setVisibility(View.VISIBLE);
            tv_jlblsz_err_msg.setText("失败原因: " + item.getRejectionReason());

        } else {
            tv_jlblsz_err_msg.setVisibility(View.GONE);
        }
        ctb_jlblToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != rewardListener) {
                    rewardListener.onRewardClick(position, item);
                }
            }
        });

        // Incoming records label the button to confirm and outgoing ones to modify, but both send
        // the tap to rewardSettingListener with this position and record.
        if ("IN".equals(item.getType())) {
            ctb_jlblToComfire.setText("去确认");
        } else {
            ctb_jlblToComfire.setText("修改");
        }
        ctb_jlblToComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != rewardSettingListener) {
                    rewardSettingListener.onRewardSettingClick(position, item);
                }
            }
        });
    }
}
