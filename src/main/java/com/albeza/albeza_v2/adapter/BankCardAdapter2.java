/*
 * Binds each bank card record to a list row: bank name, the holder name (shortened if long) with
 * the account number in parentheses, the default-card tick and label, an unbind button, a card
 * type label, and an icon and a background image loaded with Glide. Taps on the default and unbind
 * buttons go through private handlers to the OnCardActionListener given in the constructor. Each
 * tap is then reported to Sensors Data click tracking. The listener is called with no null check,
 * so the constructor must receive a non-null one.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 银行卡adapter
 */
public class BankCardAdapter2 extends SuperAdapter<BankCardInfo.DataBean> {

    /**
     * Used only as the Glide request context for the row images.
     */
    private Context context;
    private OnCardActionListener listener;

    public BankCardAdapter2(Context context, List<BankCardInfo.DataBean> datas, int layoutId, OnCardActionListener listener) {
        super(context, datas,layoutId);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public void onBind(SuperViewHolder helper, int itemViewType, int position, final BankCardInfo.DataBean item) {
        //tv_bank_name
        helper.setText(R.id.tv_bank_name, item.getBankName());
        String accountName = item.getAccountName();
        // Names longer than 10 characters keep their first 9 and gain "...", so a 12-character
        // name shows 9 characters plus the ellipsis, while a name of exactly 10 stays whole; null
        // or empty names skip the check.
        if (!TextUtils.isEmpty(accountName) && accountName.length() > 10) {
            accountName = accountName.substring(0, 9) + "...";
        }
        helper.setText(R.id.tv_accountInfo, accountName + "(" + item.getAccountNo() + ")");
        //beDefault 是否是默认结算卡: 1-是
        helper.setBackgroundResource(R.id.btn_default, TextUtils.equals("1", item.getBeDefault()) ? R.mipmap.card_tick_sel : R.mipmap.card_tick_nor);
        helper.setText(R.id.tv_default, TextUtils.equals("1", item.getBeDefault()) ? "默认结算卡" : "设为默认结算卡");
        // A card whose id is "-1" gets no unbind button; every other id shows it.
        helper.setVisibility(R.id.btn_unbind, TextUtils.equals("-1", item.getId()) ? View.GONE : View.VISIBLE);

        ImageView iv_bank_icon = helper.findViewById(R.id.iv_bank_icon);
        // Without an icon URL the default bank icon itself is loaded through Glide, so a recycled
        // row shows the default icon instead of an image left from an earlier binding.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            Glide.with(context).load(item.getIconUrl()).placeholder(
                    R.mipmap.ic_bank_default).into(iv_bank_icon);

        } else {
            Glide.with(context).load(R.mipmap.ic_bank_default)
                    .placeholder(R.mipmap.ic_bank_default)
                    .into(iv_bank_icon);
        }
        ImageView iv_bank_bg = helper.findViewById(R.id.iv_bank_bg);
        // The background follows the same rule with its own default image.
        if (!TextUtils.isEmpty(item.getBgUrl())) {
            Glide.with(context).load(item.getBgUrl()).placeholder(
                    R.mipmap.bg_bank_default).into(iv_bank_bg);

        } else {
            Glide.with(context).load(R.mipmap.bg_bank_default)
                    .placeholder(R.mipmap.bg_bank_default)
                    .into(iv_bank_bg);
        }
        // The click handlers capture this binding's item, so a tap reports the card that was shown
        // when the row was last bound.
        helper.setOnClickListener(R.id.btn_default, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSetDefaultClick(item,v);
            }
        });
        helper.setOnClickListener(R.id.btn_unbind, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUnbindClick(item,v);
            }
        });
        //卡类型
        String cardT = "借记卡";
        // Any card type other than these three, including null, keeps the debit card label set
        // above.
        if ("DEBIT".equals(item.getCardType())) {
            cardT = "借记卡";
        } else if ("CREDIT".equals(item.getCardType())) {
            cardT = "贷记卡";
        } else if ("UNIT".equals(item.getCardType())) {
            cardT = "单位结算卡";
        }
        helper.setText(R.id.tv_card_type, cardT);
    }

    /**
     * listener
     */
    public interface OnCardActionListener{
        void onUnbind(BankCardInfo.DataBean item);

        void onSetDefault(BankCardInfo.DataBean item);
    }

    /**
     * 设置默认结算卡点击处理
     */
    @SensorsDataInstrumented
    private void onSetDefaultClick(BankCardInfo.DataBean item, View v) {
        // The listener must be non-null here; the tap is forwarded first and tracked afterwards.
        listener.onSetDefault(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 解绑结算卡点击处理
     */
    @SensorsDataInstrumented
    private void onUnbindClick(BankCardInfo.DataBean item, View v) {
        listener.onUnbind(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
