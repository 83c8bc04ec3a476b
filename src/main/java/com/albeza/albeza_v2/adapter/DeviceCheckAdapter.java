/*
 * Binds device rows for a device-change or exit-confirmation screen. Each row shows the model, the
 * serial number in the transfer section, and the activity name. The activity section and the
 * delivery number are always hidden. The host owns the selection. It passes a list of checked
 * serial numbers through setCheckedSnList and receives taps through OnItemToCheckListener. Each
 * bind recomputes the checkbox from that list, so the host's updated list plus a refresh is what
 * shows a change in selection. Copy icons put the serial text on the clipboard.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DeviceCheckAdapter extends SuperAdapter<TerminalListByChangeDataRsBean.DataBean> {

    private Context context;
    /**
     * Serial numbers of the rows that should appear checked. setCheckedSnList replaces this with
     * the caller's list and does not copy it.
     */
    private List<String> checkedSnList = new ArrayList<String>();

    public interface OnItemToCheckListener {
        void onItemToCheck(View view, int ExpandedPosition, TerminalListByChangeDataRsBean.DataBean dataBean);
    }

    public DeviceCheckAdapter(final Context context) {
        super(context, null, R.layout.item_dev_custom_activity);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final TerminalListByChangeDataRsBean.DataBean info) {

        // Every bind sets visibility, text and checked state explicitly, because recycled holders
        // keep whatever the previous row left behind.
        final CheckBox checkBox = holder.findViewById(R.id.cb_item_devactives_check);
        final ImageView iv_devno_tocopy = holder.findViewById(R.id.iv_devno_tocopy);

        TextView tv_dev_name_type = holder.findViewById(R.id.tv_dev_name_type);
        // A null or empty model, activity name or delivery number is shown as an empty string
        // rather than as "null".
        tv_dev_name_type.setText(TextUtils.isEmpty(info.getHardwareModel()) ? "" : info.getHardwareModel());
        final TextView tv_dev_no_value = holder.findViewById(R.id.tv_dev_no_value);
        final String sn = info.getSn();
        TextView tv_dev_actives_name = holder.findViewById(R.id.tv_dev_actives_name);
        final RelativeLayout ll_dev_name_container = holder.findViewById(R.id.ll_dev_name_container);
        LinearLayout ll_actives_container = holder.findViewById(R.id.ll_actives_container);
        LinearLayout ll_trans_container = holder.findViewById(R.id.ll_dev_trans_container);

        final TextView tv_devtrans_no_value = holder.findViewById(R.id.tv_devtrans_no_value);
        final ImageView iv_devtrans_no_tocopy = holder.findViewById(R.id.iv_devtrans_no_tocopy);
        AutoHorizontalItemView auto_send_num = holder.findViewById(R.id.auto_send_num);
        AutoHorizontalItemView auto_actives_name = holder.findViewById(R.id.auto_actives_name);

        ll_actives_container.setVisibility(View.GONE);
        ll_trans_container.setVisibility(View.VISIBLE);
        // The device-number field is blanked on every bind, so its copy icon copies the empty
        // text.
        tv_dev_no_value.setText("");
        tv_dev_actives_name.setText("");
        tv_devtrans_no_value.setText(sn);
        auto_send_num.setRightText(TextUtils.isEmpty(info.getDeliverSn()) ? "" : info.getDeliverSn());
        auto_send_num.setVisibility(View.GONE);
        auto_actives_name.setRightText(TextUtils.isEmpty(info.getActivityName()) ? "" : info.getActivityName());

        final Button ctb_hb_comfire = (CustomButton) holder.findViewById(R.id.ctb_hb_comfire);

        // When the device is in exit-confirm status, the confirm button appears and the checkbox
        // gets its alternate background. Otherwise the button is hidden and the background is
        // removed.
        if (info.isExitConfirmStatus()) {
            ctb_hb_comfire.setVisibility(View.VISIBLE);
            checkBox.setBackground(context.getResources().getDrawable(R.mipmap.icon_select_undisable));
        } else {
            ctb_hb_comfire.setVisibility(View.GONE);
            checkBox.setBackground(null);
        }

        iv_devno_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppUtils.copyText(context, tv_dev_no_value.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_devtrans_no_tocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppUtils.copyText(context, tv_devtrans_no_value.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A tap on the name area does not change the checkbox here. It reports the container,
        // position and bean to the host, which decides the new selection.
        ll_dev_name_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onItemToCheck(ll_dev_name_container, position, info);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Checked if and only if this row's serial number is in the list. An empty list unchecks
        // every row.
        if (checkedSnList.size() > 0) {
            if (checkedSnList.contains(sn)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }
    }

    private OnItemToCheckListener checkListener;

    /**
     * Replaces the selection with the given serial numbers and redraws every row.
     */
    public void setCheckedSnList(List<String> checkSnList) {
        this.checkedSnList = checkSnList;
        notifyDataSetHasChanged();
    }

    public void setOnItemToCheckListener(OnItemToCheckListener mOnItemToCheckListener) {
        this.checkListener = mOnItemToCheckListener;
    }
}
