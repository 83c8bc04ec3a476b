/*
 * Binds transaction records to rows showing trade type, device model, SN, time, amount in 元 and
 * merchant name. The amount is parsed and reformatted through MoneyUtils before 元 is appended.
 * When a record has a merchant name, tapping the merchant area opens the merchant detail screen
 * with the record's merchant number and SN. The TransactionListener interface and setListener are
 * declared alongside.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 流水查询的adapter
 */

public class TransactionListAdapter extends SuperAdapter<TransListDayMonthRsBean.DataBean.TransInfoListBean> {

    /**
     * Row adapter for transaction records; the base class calls onBind once per visible item.
     */
    private Context context;
    private TransactionListener listener;

    /**
     * The item list starts as null; records are supplied later through the SuperAdapter data
     * methods.
     */
    public TransactionListAdapter(Context mContext) {
        super(mContext, null, R.layout.item_transaction_query_list);
        this.context = mContext;
    }

    public TransactionListAdapter(Context mContext, TransactionListener mTransactionListener) {
        super(mContext, null, R.layout.item_transaction_query_list);
        this.context = mContext;
    }


    @Override
    public void onBind(SuperViewHolder helper, final int viewType, int layoutPosition, final TransListDayMonthRsBean.DataBean.TransInfoListBean a) {
        // A null record returns before any view is set, so the row keeps what it showed before.
        if (a == null) {
            return;
        }
        //交易类型
        helper.setText(R.id.tv_tans_type, a.getTradeType());
        //机器型号
        helper.setText(R.id.tv_merchinename_value, a.getHardwareModel());
        //机器SN
        helper.setText(R.id.tv_machinesn_value, a.getSn());
        //交易时间
        helper.setText(R.id.tv_yq_jhjlzt_value, a.getTransTime());
        //金额
        helper.setText(R.id.tv_tans_type_total_amount, MoneyUtils.formatAmount(MoneyUtils.parseAmount(a.getAmount())) +"元");

        // The merchant area is the click target; the arrow icon inside it shows only when there is
        // a merchant to open.
        RelativeLayout mRl = helper.findViewById(R.id.rl_dev_mer_name);
        TextView tv_merchant_value = helper.findViewById(R.id.tv_merchant_value);
        ImageView iv_dev_mer_name = helper.findViewById(R.id.iv_dev_mer_name);
        // An empty merchant name shows "-", hides the arrow icon and clears the click listener, so
        // a recycled row does not keep the previous row's listener.
        if (TextUtils.isEmpty(a.getOutMerchantName())) {
            tv_merchant_value.setText("-");
            iv_dev_mer_name.setVisibility(View.GONE);
            mRl.setOnClickListener(null);
        } else {
            tv_merchant_value.setText(a.getOutMerchantName());
            iv_dev_mer_name.setVisibility(View.VISIBLE);
            mRl.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {

               // The detail screen receives the merchant number and the SN under the keys
               // merchantNo and sn, read from the record when the tap happens.
               Bundle bundle = new Bundle();
               bundle.putString("merchantNo",a.getMerchantNo());
               bundle.putString("sn",a.getSn());
               ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail")
                                   .withFlags(-1)
                                   .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                                   .with(bundle)
                                   .navigation();
               // Recorded after navigation starts, for click analytics.
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }


    /**
     * Replaces any earlier listener; null is accepted.
     */
    public void setListener(TransactionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks take TransListRsBean.DataBean, a different bean type from the adapter's
     * TransInfoListBean rows.
     */
    public interface TransactionListener {
        void onTransactionSelected(TransListRsBean.DataBean data, int postion);

        void onTransactionAction(TransListRsBean.DataBean data, int action);
    }
}
