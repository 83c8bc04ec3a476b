/*
 * Lists terminals by serial number, each with a checkbox whose state comes from checkSnList, the
 * list of selected serials supplied by the caller. The adapter never changes that list itself. Row
 * taps go to OnItemToCheckListener, and the new selection takes effect through setCheckSnList.
 * When the number of selected serials equals maxNumber, unselected rows become unclickable and get
 * a marker background, while selected rows stay clickable so they can be cleared.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.TerminalDetailListInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TerminalCheckAdapter extends SuperAdapter<TerminalDetailListInfo.Data> {

    private Context context;

    private OnItemToCheckListener onItemToCheckListener;
    /**
     * Compared by equality with the number of selected serials. For example, a limit of 3 with
     * three selected serials locks every unselected row.
     */
    private int maxNumber;
    private List<String> checkSnList = new ArrayList<>();

    public TerminalCheckAdapter(Context context, int maxNumber) {
        super(context, null, R.layout.item_dev_custom_device_act_list_layout);
        this.context = context;
        this.maxNumber = maxNumber;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final TerminalDetailListInfo.Data data) {
        CheckBox cb = holder.findViewById(R.id.cb_item_devactives_check);
        final LinearLayout container = holder.findViewById(R.id.ll_dev_trans_container);
        TextView tv_devtrans_no_value = holder.findViewById(R.id.tv_devtrans_no_value);
        String sn = data.getSn();
        // A null or empty serial number shows as "--". The raw value, even null, is still the one
        // looked up in checkSnList.
        tv_devtrans_no_value.setText(!TextUtils.isEmpty(sn) ? sn : "--");

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemToCheckListener != null) {
                    onItemToCheckListener.onItemClick(container, position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Every branch sets the checked state, the clickability and the background, so a recycled
        // checkbox never keeps the previous row's look.
        if (checkSnList.size() > 0) {
            // 已选满时，未选中的项不可再勾选
            if (checkSnList.size() == maxNumber) {
                if (checkSnList.contains(sn)) {
                    cb.setChecked(true);
                    cb.setClickable(true);
                    cb.setBackground(null);
                } else {
                    cb.setChecked(false);
                    cb.setClickable(false);
                    cb.setBackgroundResource(R.mipmap.bankcard_tick_nor);
                }
            } else {
                cb.setBackground(null);
                if (checkSnList.contains(sn)) {
                    cb.setChecked(true);
                    cb.setClickable(true);
                } else {
                    cb.setClickable(true);
                    cb.setChecked(false);
                }
            }
        } else {
            // With nothing selected, every row is reset to unchecked, clickable and with no
            // background.
            cb.setBackground(null);
            cb.setChecked(false);
            cb.setClickable(true);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show on the
     * next redraw; a null list would fail at size() in onBind.
     */
    public void setCheckSnList(List<String> checkSnList) {
        this.checkSnList = checkSnList;
        notifyDataSetHasChanged();
    }

    /**
     * Optional. Without a listener, a row tap is only reported to analytics.
     */
    public void setOnItemToCheckListener(OnItemToCheckListener mOnItemToCheckListener) {
        this.onItemToCheckListener = mOnItemToCheckListener;
    }

    public interface OnItemToCheckListener {
        void onItemClick(View v, int position, TerminalDetailListInfo.Data data);
    }
}
