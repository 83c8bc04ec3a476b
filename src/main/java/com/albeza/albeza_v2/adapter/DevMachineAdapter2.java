/*
 * Binds scanned devices as rows that always show the transfer view: the serial number, an optional
 * delivery number and the receive time, with the activation section hidden. Checked state is kept
 * outside the beans, in checkedSnList, a list of serial numbers. A row is drawn checked when its
 * sn is in that list, so callers change the selection by editing the list and rebinding, usually
 * through setCheckedSnList. Taps on the name area are only forwarded to the listener. The two copy
 * icons copy the text their row currently shows.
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
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.ValueUtils;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevMachineAdapter2 extends SuperAdapter<ScanSnGetGroupInfoRsBean.Data.ScanSn> {
    private Context context;
    private OnItemCheckListener listener;
    /**
     * Shared by reference with callers through the getter and setter. Rows match on string
     * equality of sn, so a duplicate sn checks every row that carries it.
     */
    private List<String> checkedSnList = new ArrayList<>();//已选中的sn列表
    private String type = "1";

    public DevMachineAdapter2(Context context) {
        super(context, null, R.layout.item_dev_machine_list_bycapture_layout);
        this.context = context;

    }

    private boolean isModeTwo(){
        if(!TextUtils.isEmpty(type) && type.equals("2")){
            return true;
        }else{
            return false;
        }

    }


    /**
     * Returns the live list; edits to it show only after the adapter is notified.
     */
    public List<String> getCheckedSnList() {
        return checkedSnList;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final ScanSnGetGroupInfoRsBean.Data.ScanSn bean) {
        final CheckBox cbCheck = holder.findViewById(R.id.cb_item_devactives_check);
        final ImageView ivDevnoCopy = holder.findViewById(R.id.iv_devno_tocopy);
        //第一行
        TextView tvDevType = holder.findViewById(R.id.tv_dev_name_type);
        String hardwareModel = bean.getHardwareModel();
        tvDevType.setText(TextUtils.isEmpty(hardwareModel) ? "" : bean.getHardwareModel());
        final TextView tvDevNoValue = holder.findViewById(R.id.tv_dev_no_value);
        final String sn = bean.getSn();
        //第二行
        final TextView tvDevActives = holder.findViewById(R.id.tv_dev_actives_name);
        final RelativeLayout rlCheck = holder.findViewById(R.id.ll_dev_name_container);
        //激活
        LinearLayout llActivesContainer = holder.findViewById(R.id.ll_actives_container);
        //划拨
        LinearLayout llDevTransContainer = holder.findViewById(R.id.ll_dev_trans_container);
        final TextView tvDevTransNoValue = holder.findViewById(R.id.tv_devtrans_no_value);
        final ImageView ivDevtransNoCopy = holder.findViewById(R.id.iv_devtrans_no_tocopy);
        AutoHorizontalItemView itemView = holder.findViewById(R.id.auto_send_num);
        AutoHorizontalItemView itemViewActivesName = holder.findViewById(R.id.auto_actives_name);


            //只显示 划拨状态
            llActivesContainer.setVisibility(View.GONE);
            llDevTransContainer.setVisibility(View.VISIBLE);
            //第一行
            tvDevNoValue.setText("");
            //第二行
            tvDevActives.setText("");

            tvDevTransNoValue.setText(sn);

            // The delivery number row shows only when ValueUtils.isNotBlank accepts the value;
            // otherwise the row is hidden.
            if (ValueUtils.isNotBlank(bean.getDeliverSn())) {
                itemView.setVisibility(View.VISIBLE);
                itemView.setRightText(TextUtils.isEmpty(bean.getDeliverSn()) ? "" : bean.getDeliverSn());
            } else {
                itemView.setVisibility(View.GONE);
            }

            itemViewActivesName.setVisibility(View.GONE);

            // The receive-time row is made visible on every bind, and a missing time is shown as
            // an empty string.
            AutoHorizontalItemView itemViewRkTime = holder.findViewById(R.id.auto_rk_time);
            itemViewRkTime.setVisibility(View.VISIBLE);
            itemViewRkTime.setRightText(TextUtils.isEmpty(bean.getReceiveTime()) ? "" : bean.getReceiveTime());


        //复制
        ivDevnoCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever text the view holds at tap time, not the bean value.
                AppUtils.copyText(context, tvDevNoValue.getText().toString());
            }
        });
        //复制
        ivDevtransNoCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyText(context, tvDevTransNoValue.getText().toString());
            }
        });
        rlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // The adapter does not add or remove the sn itself; the listener must update
                    // checkedSnList and then rebind.
                    listener.onItemCheck(rlCheck, layoutPosition, bean);
                }
            }
        });
        // Every branch sets the checkbox, so a recycled row never keeps a stale check. A null or
        // empty list leaves all rows unchecked.
        if (checkedSnList != null && checkedSnList.size() > 0) {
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
     * Takes the caller's list by reference, not a copy, then notifyDataSetHasChanged() rebinds the
     * rows.
     */
    public void setCheckedSnList(List<String> checkedSnList) {
        this.checkedSnList = checkedSnList;
        notifyDataSetHasChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }


    public interface OnItemCheckListener {
        void onItemCheck(View view, int position, ScanSnGetGroupInfoRsBean.Data.ScanSn data);
    }

    public void setType(String type) {
       this.type = type;
    }
}
