/*
 * Binds each terminal row: it fills the hardware model and SN, picks which extra fields to show
 * from a list type set by the caller, wires the SN copy buttons and a row-click callback, and
 * ticks the checkbox when the row's SN is in a caller-supplied list. setListType does not refresh,
 * so call it before data is bound or follow it with a refresh. setCheckedSnList replaces the SN
 * list and rebinds every row. The list type and the SN list are both read on every bind.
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
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevMachineAdapter extends SuperAdapter<TerminalListByChangeDataRsBean.DataBean> {
    private Context context;
    /**
     * Starts as "1", so rows take the non-activation branch until setListType passes "2".
     */
    private String listType = "1";
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list appear on the next
     * bind; onBind calls size() on it, so it must never be null.
     */
    private List<String> checkedSnList = new ArrayList<>();


    public DevMachineAdapter(Context context) {
        super(context, null, R.layout.item_dev_machine_list_byactive_layout);
        this.context = context;
    }

    /**
     * 是否是激活调拨
     */
    private boolean isActiveType() {
        // A null or empty type counts as not activation, so such rows use the other branch.
        if (TextUtils.isEmpty(listType)) {
            return false;
        }
        return listType.equals("2") ? true : false;
    }

    /**
     * Null until setOnItemCheckListener is called; the row click checks for null before calling
     * it.
     */
    private OnItemCheckListener checkListener;

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final TerminalListByChangeDataRsBean.DataBean bean) {
        CheckBox cb_item_devactives_check = holder.findViewById(R.id.cb_item_devactives_check);
        final ImageView iv_devno_tocopy = holder.findViewById(R.id.iv_devno_tocopy);
        TextView tv_dev_name_type = holder.findViewById(R.id.tv_dev_name_type);
        tv_dev_name_type.setText(TextUtils.isEmpty(bean.getHardwareModel()) ? "" : bean.getHardwareModel());
        final TextView tv_dev_no_value = holder.findViewById(R.id.tv_dev_no_value);
        final String snValue = bean.getSn();

        TextView tv_dev_actives_name = holder.findViewById(R.id.tv_dev_actives_name);
        RelativeLayout ll_dev_name_container = holder.findViewById(R.id.ll_dev_name_container);
        LinearLayout ll_actives_container = holder.findViewById(R.id.ll_actives_container);
        LinearLayout devTransContainer = holder.findViewById(R.id.ll_dev_trans_container);
        final TextView tvdevtransno = holder.findViewById(R.id.tv_devtrans_no_value);
        final ImageView ivdevtransno = holder.findViewById(R.id.iv_devtrans_no_tocopy);
        AutoHorizontalItemView autoSendNum = holder.findViewById(R.id.auto_send_num);//发货批次号
        AutoHorizontalItemView autoActivesName = holder.findViewById(R.id.auto_actives_name);//活动名称
        // Both branches hide the activity container, show the transfer container and clear the
        // device-number and activity-name texts; they differ only in the batch, activity,
        // receive-time and confirm views.
        if (isActiveType()) {
            ll_actives_container.setVisibility(View.GONE);
            devTransContainer.setVisibility(View.VISIBLE);

            tv_dev_no_value.setText("");
            tv_dev_actives_name.setText("");
            tvdevtransno.setText(snValue);
            autoSendNum.setRightText(TextUtils.isEmpty(bean.getDeliverSn()) ? "" : bean.getDeliverSn());
            // The delivery batch number is filled in but the view stays hidden in activation mode.
            autoSendNum.setVisibility(View.GONE);
            autoActivesName.setRightText(TextUtils.isEmpty(bean.getActivityName()) ? "" : bean.getActivityName());
            CustomButton autoUseStartTime = holder.findViewById(R.id.ctb_hb_comfire);
            // The confirm button appears only when the bean reports an exit-confirm status, so a
            // recycled row never keeps the previous row's state.
            if (bean.isExitConfirmStatus()) {
                autoUseStartTime.setVisibility(View.VISIBLE);
            } else {
                autoUseStartTime.setVisibility(View.GONE);
            }
        } else {  //进件调拨
            ll_actives_container.setVisibility(View.GONE);
            devTransContainer.setVisibility(View.VISIBLE);
            tv_dev_no_value.setText("");
            tv_dev_actives_name.setText("");
            tvdevtransno.setText(snValue);
            // A missing getCompanyNo() counts as no match. The deliverSn check that follows
            // overrides this visibility anyway.
            if (bean.getCompanyNo() != null && bean.getCompanyNo().contains("YSXY")) {
                autoSendNum.setVisibility(View.VISIBLE);
                autoSendNum.setRightText(TextUtils.isEmpty(bean.getDeliverSn()) ? "" : bean.getDeliverSn());
            } else {
                autoSendNum.setVisibility(View.GONE);
            }
            if (ValueUtils.isNotBlank(bean.getDeliverSn())) {
                autoSendNum.setVisibility(View.VISIBLE);
            } else {
                autoSendNum.setVisibility(View.GONE);
            }
            autoActivesName.setVisibility(View.GONE);
            // The receive-time view is only shown and filled here; the activation branch never
            // touches it, so a recycled row keeps whatever visibility it had before.
            AutoHorizontalItemView autoRkTime = holder.findViewById(R.id.auto_rk_time);
            autoRkTime.setVisibility(View.VISIBLE);
            autoRkTime.setRightText(TextUtils.isEmpty(bean.getReceiveTime()) ? "" : bean.getReceiveTime());
        }
        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {//复制sn号
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Copies the device-number view's text as it is at click time, not the bean's SN.
                AppUtils.copyText(context, tv_dev_no_value.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivdevtransno.setOnClickListener(new View.OnClickListener() {//复制sn号
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                AppUtils.copyText(context, tvdevtransno.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final RelativeLayout rlDevNameContainer = ll_dev_name_container;
        rlDevNameContainer.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {//机具详情
                if (checkListener != null) {
                    // Passes the container, the row position captured at bind time and the bean,
                    // so the callback gets the data for the row that was clicked.
                    checkListener.onItemClick(rlDevNameContainer, position, bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Ticked exactly when the row's SN is in the list, for example list ["A1","B2"] with SN
        // "B2" ticks it; an empty list unticks every row.
        if (checkedSnList.size() > 0) {
            if (checkedSnList.contains(snValue)) {
                cb_item_devactives_check.setChecked(true);
            } else {
                cb_item_devactives_check.setChecked(false);
            }
        } else {
            cb_item_devactives_check.setChecked(false);
        }
    }

    /**
     * 选中的sn列表
     */
    public void setCheckedSnList(List<String> checkSnList) {
        // Stores the reference as given; passing null would make the next bind throw when it calls
        // size().
        this.checkedSnList = checkSnList;
        notifyDataSetHasChanged();
    }

    public interface OnItemCheckListener {
        void onItemClick(View v, int position, TerminalListByChangeDataRsBean.DataBean bean);
    }

    public void setOnItemCheckListener(OnItemCheckListener mOnItemToCheckListener) {
        this.checkListener = mOnItemToCheckListener;
    }

    /**
     * 调拨类型 1 进件调拨 2 激活调拨
     */
    public void setListType(String type) {
        // Only changes the field; rows already bound keep their old branch until they are bound
        // again.
        this.listType = type;
    }
}
