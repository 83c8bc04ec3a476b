/*
 * Shows a device list for setting a fee rate per serial number. Each row shows the hardware model,
 * serial, merchant name, activating person, merchant phone and current rate, with "--" for blank
 * values. Selection is not stored per row. The caller keeps a list of checked serial numbers and
 * passes it in through setCheckedSnList, and each bind ticks the checkbox only when the row's
 * serial is in that list. Taps on the name area go to OnItemCheckListener, so a listener must
 * update the list and hand it back through setCheckedSnList for any checkbox to change.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 包商串号费率设置-选择设备列表
 */
public class DeviceRateAdapter extends SuperAdapter<CustomMerchantServiceFeeSnListInfo.Data> {

    private Context context;
    private OnItemCheckListener checkListener;

    /**
     * Serial numbers currently drawn as checked. setCheckedSnList replaces this list wholesale,
     * and the adapter never edits it. It starts empty, so every checkbox is unticked until a list
     * is supplied.
     */
    private List<String> checkedSnList = new ArrayList<>();

    public DeviceRateAdapter(Context context) {
        super(context, null, R.layout.item_dev_change_mrate_list_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder ViewHolder, int i, int layoutPosition, final CustomMerchantServiceFeeSnListInfo.Data t) {


        final CheckBox cbCheck = ViewHolder.findViewById(R.id.cb_item_devactives_check);
        TextView tvDevNameType = ViewHolder.findViewById(R.id.tv_dev_name_type);
        tvDevNameType.setText(!TextUtils.isEmpty(t.getHardwareModel()) ? t.getHardwareModel() : "");
        final RelativeLayout llDevNameContainer = ViewHolder.findViewById(R.id.ll_dev_name_container);


        final LinearLayout llDevTransContainer = ViewHolder.findViewById(R.id.ll_dev_trans_container);
        final TextView tvDevTransNo = ViewHolder.findViewById(R.id.tv_devtrans_no_value);
        ImageView ivDevTransToCopy = ViewHolder.findViewById(R.id.iv_devtrans_no_tocopy);

        AutoHorizontalItemView ahivMerName = ViewHolder.findViewById(R.id.auto_mer_name);
        AutoHorizontalItemView ahivActName = ViewHolder.findViewById(R.id.auto_actives_name);
        AutoHorizontalItemView ahivMerPhone = ViewHolder.findViewById(R.id.auto_phone);
        AutoHorizontalItemView adRate = ViewHolder.findViewById(R.id.auto_merchant_service_ratestr);

        llDevTransContainer.setVisibility(View.VISIBLE);


        String sn = t.getSn();
        tvDevTransNo.setText(!TextUtils.isEmpty(sn) ? sn : "--"); //sn
        ahivMerName.setRightText(!TextUtils.isEmpty(t.getOutMerchantName()) ? t.getOutMerchantName() : "--"); //商户姓名
        ahivActName.setRightText(!TextUtils.isEmpty(t.getLegalPersonName()) ? t.getLegalPersonName() : "--"); //激活人名字
        ahivMerPhone.setRightText(!TextUtils.isEmpty(t.getOutMobileNo()) ? t.getOutMobileNo() : "--"); //商户手机号
        adRate.setRightText(!TextUtils.isEmpty(t.getMerchantServiceRateStr()) ? t.getMerchantServiceRateStr() : "--"); //当前交易费率

        // Copies whatever the serial view displays, so a row without a serial copies "--".
        ivDevTransToCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyText(context, tvDevTransNo.getText().toString());
            }
        });

        /**
         * 选中Item
         */
        llDevNameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time rather than at bind time, so a listener set
                // after binding still receives taps. The position passed is the layoutPosition
                // captured when this row was bound.
                if (checkListener != null) {
                    checkListener.onItemChecked(llDevNameContainer, layoutPosition, t);
                }
            }
        });


        // Every branch sets the checkbox explicitly, so a recycled row never keeps the tick of the
        // serial it showed before. An empty list unticks every row.
        if (checkedSnList.size() > 0) {
            if (checkedSnList.contains(sn)) {
                cbCheck.setChecked(true);
            } else {
                cbCheck.setChecked(false);
            }
        } else {
            cbCheck.setChecked(false);
        }

    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes show up on the
     * next bind. The list must not be null, because onBind calls size() on it.
     */
    public void setCheckedSnList(List<String> checkSnList) {
        this.checkedSnList = checkSnList;
        notifyDataSetHasChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener mOnItemToCheckListener) {
        this.checkListener = mOnItemToCheckListener;
    }

    /**
     * Callback for taps on a row's name area. It receives that area's view, the position captured
     * at bind time and the row's item.
     */
    public interface OnItemCheckListener {
        public void onItemChecked(View view, int position, CustomMerchantServiceFeeSnListInfo.Data t);
    }

}
