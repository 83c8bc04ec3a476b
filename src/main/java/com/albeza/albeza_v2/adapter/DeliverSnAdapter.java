/*
 * Binds candidate terminals for delivery into a list with a checkbox per row. Which rows are
 * ticked comes from a list of positions given by the caller. A row also shows its delivery number,
 * but only when the company number is "YSXY".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.CheckTerminalCan2DeliverNewRsBean;
import com.albeza.shop_library.adapter.BaseListAdapter;
import com.albeza.shop_library.adapter.ListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeliverSnAdapter extends BaseListAdapter<CheckTerminalCan2DeliverNewRsBean.DataBean> {
    /**
     * Holds row positions, not SNs, so the ticks stay on the same rows if the item order changes.
     */
    private List<Integer> checkedIndexes = new ArrayList<Integer>();

    public DeliverSnAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ListViewHolder holder, CheckTerminalCan2DeliverNewRsBean.DataBean data, int position) {
        CheckBox checkBox = holder.getView(R.id.cb_item_dev_check);
        //选中
        if (checkedIndexes.size() > 0) {
            if (checkedIndexes.contains(Integer.valueOf(position))) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        TextView tvDataName = holder.getView(R.id.tv_sn);
        tvDataName.setText("SN：" + data.getSn());

        LinearLayout ll_sendnum_container = holder.getView(R.id.ll_sendnum_container);
        TextView tv_sendnum_value = holder.getView(R.id.tv_sendnum_value);
        // If companyNo is "YSXY", the row shows "发货号:" plus deliverSn. Any other value, including
        // null or empty, hides the row and clears its text.
        if(!TextUtils.isEmpty(data.getCompanyNo())&&"YSXY".equals(data.getCompanyNo())){
            ll_sendnum_container.setVisibility(View.VISIBLE);
            tv_sendnum_value.setText("发货号:" + data.getDeliverSn());
        }else{
            ll_sendnum_container.setVisibility(View.GONE);
            tv_sendnum_value.setText("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_send_out_sn_deliver;
    }

    /**
     * 设置选中
     */
    public void setCheckedIndexes(List<Integer> checkList) {
        // The list is stored by reference, so later changes by the caller show up at the next
        // redraw.
        this.checkedIndexes = checkList;
        notifyDataSetChanged();
    }
}
