/*
 * Shows terminal devices as checkable rows, in one of two layouts picked by a mode string. Each
 * bind fills in the serial number, model and activity name. In mode "2" it also handles a confirm
 * button; in any other mode it shows the delivery number and receive time instead. Copy icons put
 * the shown text on the clipboard, taps on the name container go to the external
 * OnItemCheckListener, and the check box is ticked when the row's serial is in the list given to
 * setCheckedSnList. setMode does not redraw, so the mode should be set before rows bind.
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

public class DevMachineListAdapter extends SuperAdapter<TerminalListByChangeDataRsBean.DataBean> {
    private Context context;
    /**
     * Serials of the rows to show as checked. It starts empty and is replaced as a whole, not
     * merged, by setCheckedSnList.
     */
    private List<String> checkedSnList = new ArrayList<String>();
    private OnItemCheckListener listener;
    /**
     * Receives taps on a row's name container, with the view, the position and the record as they
     * were at bind time.
     */
    public interface OnItemCheckListener {
        void onItemClick(View view, int position, TerminalListByChangeDataRsBean.DataBean dataBean);
    }

    public DevMachineListAdapter(Context context) {
        super(context, null, R.layout.item_dev_machine_list_layout);
        this.context = context;
    }

    /**
     * Defaults to "1", so rows use the non-second layout until setMode("2") is called.
     */
    private String mode = "1";

      /**
       * True only for exactly "2"; null, empty or any other value, such as "1" or "02", selects
       * the other layout.
       */
      private boolean isSecondMode(){
         return !TextUtils.isEmpty(mode)&&mode.equals("2");
      }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final TerminalListByChangeDataRsBean.DataBean dataBean) {
        CheckBox checkBox = holder.findViewById(R.id.cb_item_devactives_check);//设备选择框
        ImageView ivCopy = holder.findViewById(R.id.iv_devno_tocopy);
        TextView tvDevTypeName =holder.findViewById(R.id.tv_dev_name_type);
        // A null or empty hardware model shows as blank text.
        tvDevTypeName.setText(TextUtils.isEmpty(dataBean.getHardwareModel())?"":dataBean.getHardwareModel());

        final TextView tvDevCode =holder.findViewById(R.id.tv_dev_no_value);
        final String devSn = dataBean.getSn();//机具序列号

        TextView tvDevNameValue = holder.findViewById(R.id.tv_dev_actives_name);//机具活动名称
        RelativeLayout llDevNameContainer =holder.findViewById(R.id.ll_dev_name_container);
        LinearLayout llActivesContainer =holder.findViewById(R.id.ll_actives_container);//活动布局
        LinearLayout llDevTransContainer =holder.findViewById(R.id.ll_dev_trans_container);
        final TextView tvDevTransNo =holder.findViewById(R.id.tv_devtrans_no_value);//机具序列号
        ImageView ivDevTransCopy =holder.findViewById(R.id.iv_devtrans_no_tocopy);//拷贝功能
        AutoHorizontalItemView  sendNumItem =holder.findViewById(R.id.auto_send_num);
        AutoHorizontalItemView  acNameItem =holder.findViewById(R.id.auto_actives_name);
        // Both branches hide the activities container, show the transfer container, blank the code
        // and name views and show the serial. They differ in how the delivery, activity, confirm
        // and receive-time views are set.
        if(isSecondMode()){

            llActivesContainer.setVisibility(View.GONE);
            llDevTransContainer.setVisibility(View.VISIBLE);
            tvDevCode.setText("");//机具编号
            tvDevNameValue.setText("");
            tvDevTransNo.setText(devSn);//机具序列号

            // In this mode the delivery number is filled in, but its item is then hidden.
            sendNumItem.setRightText(TextUtils.isEmpty(dataBean.getDeliverSn())?"":dataBean.getDeliverSn());//配送单号
            sendNumItem.setVisibility(View.GONE);
            acNameItem.setRightText(TextUtils.isEmpty(dataBean.getActivityName())?"":dataBean.getActivityName());

            CustomButton  btnConfirm = holder.findViewById(R.id.ctb_hb_comfire);
            // Records flagged by isExitConfirmStatus show the confirm button and give the check
            // box a background drawable; other records hide the button and clear the background.
            if(dataBean.isExitConfirmStatus()){
                btnConfirm.setVisibility(View.VISIBLE);
                checkBox.setBackground(context.getResources().getDrawable(R.mipmap.icon_select_undisable));//设置对号按钮样式
            }else {
                btnConfirm.setVisibility(View.GONE);
                checkBox.setBackground(null);//去掉背景
            }
        }else {
            llActivesContainer.setVisibility(View.GONE);
            llDevTransContainer.setVisibility(View.VISIBLE);
            tvDevCode.setText("");//机具编号
            tvDevNameValue.setText("");
            tvDevTransNo.setText(devSn);//机具序列号

            // A null company number hides the delivery number; only
            // "YSXY" companies show the delivery number.
            if (dataBean.getCompanyNo() != null && dataBean.getCompanyNo().contains("YSXY")) {
                sendNumItem.setVisibility(View.VISIBLE);
                sendNumItem.setRightText(TextUtils.isEmpty(dataBean.getDeliverSn())?"":dataBean.getDeliverSn());//配送单号
            }else {
                sendNumItem.setVisibility(View.GONE);
            }

            // Rows with no activity name hide the activity item entirely.
            if(ValueUtils.isNotEmpty(dataBean.getActivityName())){
                acNameItem.setVisibility(View.VISIBLE);
                acNameItem.setRightText(TextUtils.isEmpty(dataBean.getActivityName())?"":dataBean.getActivityName());
            }else{
                acNameItem.setVisibility(View.GONE);
            }
           // In this mode the receive-time item is shown for every record, blank when the time is
           // null or empty.
           AutoHorizontalItemView rkTimeItem =holder.findViewById(R.id.auto_rk_time);
            rkTimeItem.setVisibility(View.VISIBLE);
            rkTimeItem.setRightText(TextUtils.isEmpty(dataBean.getReceiveTime())?"":dataBean.getReceiveTime());

        }

        // Listeners are recreated on each bind so they capture this row's views. The text is read
        // at tap time, so the clipboard gets whatever the view shows at that moment.
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppUtils.copyToClipboard(context, tvDevCode.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivDevTransCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppUtils.copyToClipboard(context, tvDevTransNo.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The container itself is handed to the listener, together with the position fixed at this
        // bind.
        final RelativeLayout layout3 = llDevNameContainer;
        llDevNameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps do nothing until setOnItemCheckListener has supplied a listener.
                if (listener != null) {
                    listener.onItemClick(layout3, layoutPosition, dataBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The check state is set on every bind because a recycled CheckBox would otherwise keep
        // another row's state. For example, the list ["A1"] checks the row with serial "A1" and
        // clears all others, and an empty list clears every row.
        if(checkedSnList.size()>0){
            if(checkedSnList.contains(devSn)){//选中
                checkBox.setChecked(true);
            }else{
                checkBox.setChecked(false);

            }
        }else {
            checkBox.setChecked(false);
        }
    }

    /**
     * Keeps the caller's list object itself and rebinds all rows through notifyDataSetHasChanged.
     * Later changes made to that same list appear only after another refresh.
     */
    public void setCheckedSnList(List<String> checkSnList){
        this.checkedSnList = checkSnList;
        notifyDataSetHasChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener mOnItemToCheckListener) {
        this.listener = mOnItemToCheckListener;
    }


    /**
     * Only stores the mode; rows already on screen keep their layout until they are bound again.
     */
    public void setMode(String type){
        this.mode = type;
    }

}
