/*
 * Lists selectable rows for one of four lookup kinds, each row with a checkbox, two or three text
 * fields and a click hook. The selectType string set at construction decides two things: which
 * field of each item is compared with selectTypeNo to tick the checkbox, and which fields fill the
 * texts. A row click only reports to the ItemCheckListener. The tick changes only when the owner
 * calls setSelectTypeNo, which rebinds all rows.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MerchantServiceProvideAdapter extends SuperAdapter<MerchantServiceProvideInfo.Data>{

    private Context context;
    /**
     * One of service_provide, dev_sn, hardware_dev_sn or merchant, matched by exact string in
     * onBind.
     */
    private String selectType = "";
    /**
     * Key of the chosen item; depending on selectType it is compared against toUserNo, sn or
     * merchantNo.
     */
    private String selectTypeNo = "";
    private ItemCheckListener listener;


    /**
     * The third argument becomes the initial selected key whatever the kind, not only a phone
     * number.
     */
    public MerchantServiceProvideAdapter(Context context, String selectType, String mobilePhone) {
        super(context, null, R.layout.item_merchant_service_provide);
        this.context = context;
        this.selectType = selectType;
        this.selectTypeNo = mobilePhone;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position,final MerchantServiceProvideInfo.Data data) {
        final LinearLayout llContainer = holder.findViewById(R.id.ll_adapter_container);
        CheckBox cb = holder.findViewById(R.id.cb_item_devactives_check);
        TextView tvValue1 = holder.findViewById(R.id.tv_value1);
        TextView tvValue2 = holder.findViewById(R.id.tv_value2);
        TextView tvValue3 = holder.findViewById(R.id.tv_value3);
        // Hidden on every bind and shown again only for service_provide, so rows of the other
        // kinds display just two values.
        tvValue3.setVisibility(View.GONE);
        if ("service_provide".equals(selectType)) {
            if (selectTypeNo.equals(data.getToUserNo())) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
            tvValue3.setVisibility(View.VISIBLE);
            // Falls back to the phone number when the user name is empty, so the first column
            // still shows something for a user who has a phone.
            tvValue1.setText(TextUtils.isEmpty(data.getUserName()) ? data.getMobilePhone() : data.getUserName());
            tvValue2.setText(TextUtils.isEmpty(data.getInviteCode()) ? "" : data.getInviteCode());
            tvValue3.setText(TextUtils.isEmpty(data.getMobilePhone()) ? "" : data.getMobilePhone());
        } else if ("dev_sn".equals(selectType)) {
            if (selectTypeNo.equals(data.getSn())) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
            tvValue1.setText(TextUtils.isEmpty(data.getSn()) ? "" : data.getSn());
            tvValue2.setText(TextUtils.isEmpty(data.getMerchantName()) ? "" : data.getMerchantName());
        } else if ("hardware_dev_sn".equals(selectType)) {
            if (selectTypeNo.equals(data.getSn())) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
            tvValue1.setText(TextUtils.isEmpty(data.getSn()) ? "" : data.getSn());
            // Differs from dev_sn only in showing "-" instead of an empty string when the merchant
            // name is missing.
            tvValue2.setText(TextUtils.isEmpty(data.getMerchantName()) ? "-" : data.getMerchantName());
        } else if ("merchant".equals(selectType)) {
            if (selectTypeNo.equals(data.getMerchantNo())) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
            tvValue1.setText(TextUtils.isEmpty(data.getMerchantName()) ? "" : data.getMerchantName());
            tvValue2.setText(TextUtils.isEmpty(data.getMobileNo()) ? "" : data.getMobileNo());
        }

        // position and data are captured at bind time, so the listener receives the values of this
        // binding. With no listener set, a click is only tracked.
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemCheck(llContainer, position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Changes the selected key and refreshes every row through notifyDataSetHasChanged(), so
     * exactly the matching rows appear checked.
     */
    public void setSelectTypeNo(String selectMerNo) {
        this.selectTypeNo = selectMerNo;
        notifyDataSetHasChanged();
    }

    public void setItemCheckListener(ItemCheckListener listener) {
        this.listener = listener;
    }

    public interface ItemCheckListener {
        void onItemCheck(View view, int position, MerchantServiceProvideInfo.Data data);
    }
}
