/*
 * Shows merchants as selectable rows with their terminal serial numbers, and leaves selection to
 * the host. A tap on a row's container only forwards the container, the position and the Data to
 * the OnItemCheckListener; the adapter never changes its checked list itself. The host decides
 * what is checked and passes that list through setCheckedSnList. On each bind, a row's checkbox is
 * ticked exactly when the list contains the row's merchantNo.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SearchUserTerminalBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransferMerchantSelectAdapter extends SuperAdapter<SearchUserTerminalBean.Data> {

    private Context context;
    private LinearLayout forecastLayout;
    /**
     * Entries are matched against each row's merchantNo; an empty list leaves every box unticked.
     */
    private List<String> checkedSnList = new ArrayList<>();
    private OnItemCheckListener itemCheckListener;

    public TransferMerchantSelectAdapter(Context context) {
        super(context, null, R.layout.item_mer_transfer_manage);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int position, final SearchUserTerminalBean.Data data) {
        final CheckBox cb = holder.findViewById(R.id.cb_item_devactives_check);
        final LinearLayout container = holder.findViewById(R.id.ll_adapter_container);
        TextView tv_dev_name_type = holder.findViewById(R.id.tv_dev_name_type);
        TextView tv_dev_no_value = holder.findViewById(R.id.tv_dev_no_value);
        String merchantNo = data.getMerchantNo();
        tv_dev_name_type.setText(!TextUtils.isEmpty(data.getMerchantName()) ? data.getMerchantName() : "");
        tv_dev_no_value.setText(!TextUtils.isEmpty(data.getMobileNo()) ? data.getMobileNo() : "");
        // 商户下的SN列表
        forecastLayout = holder.findViewById(R.id.forecast_layout);
        List<String> sn = data.getSn();
        if (sn != null && sn.size() > 0) {
            // The container is cleared in both branches so a recycled row drops the serials of the
            // merchant it showed before; a merchant with three serials gets three child views.
            forecastLayout.removeAllViews();
            for (int i = 0; i < sn.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.forecast_mer_transfer_manage_item, forecastLayout, false);
                TextView tv_sn = view.findViewById(R.id.tv_sn);
                tv_sn.setText(sn.get(i));
                forecastLayout.addView(view);
            }
        } else {
            forecastLayout.removeAllViews();
        }
        // This listener does not tick the checkbox, so a tap on the container changes nothing
        // visible until the host updates the checked list and the adapter redraws.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no listener set, taps are only tracked and otherwise ignored.
                if (itemCheckListener != null) {
                    itemCheckListener.onItemCheck(container, position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // setChecked runs on every bind, true or false, because a recycled CheckBox keeps the
        // state of the row it showed earlier. Example: with the list [M1], the row for M1 is
        // ticked and the row for M2 is not.
        if (checkedSnList.size() > 0) {
            if (checkedSnList.contains(merchantNo)) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
        } else {
            cb.setChecked(false);
        }
    }

    /**
     * Replaces the list by reference, so later changes the caller makes to it show up on the next
     * bind; notifyDataSetHasChanged() then redraws the rows.
     */
    public void setCheckedSnList(List<String> checkSnList) {
        this.checkedSnList = checkSnList;
        notifyDataSetHasChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener mOnItemToCheckListener) {
        this.itemCheckListener = mOnItemToCheckListener;
    }

    public interface OnItemCheckListener {
        void onItemCheck(View item, int position, SearchUserTerminalBean.Data data);
    }
}
