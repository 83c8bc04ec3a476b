/*
 * Lists the dispatch modes for a purchase, each row showing mode name, freight charge and a check
 * box, and tracks which single row is selected. While the stored position is -1 the first row is
 * drawn checked. Otherwise only the stored position is checked. setSelectedPosition does not
 * redraw, so callers must refresh the list for the check boxes to change.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.shop_library.adapter.BaseListAdapter;
import com.albeza.shop_library.adapter.ListViewHolder;

public class DispatchModeAdapter extends BaseListAdapter<BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean> {

    /**
     * -1 means no explicit choice; convert then treats row 0 as the default checked row.
     */
    private int selectedPosition = -1;// 选中的位置

    public DispatchModeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dev_dispat_ching;
    }

    @Override
    public void convert(ListViewHolder holder, BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean model, int position) {
        TextView dispatchNameView = holder.getView(R.id.tv_dispat_name);
        TextView dispatchTypeView = holder.getView(R.id.tv_dispat_type);
        CheckBox selectCheckView = holder.getView(R.id.cb_select_check);

        dispatchNameView.setText(model.getDistributionMode());
        dispatchTypeView.setText(model.getFreightCharges());

        // Both branches set the check box explicitly, so whatever state the row view held before
        // is overwritten.
        if (selectedPosition == -1) {
            // position = 0：设置默认选中第一项
            if (position == 0) {
                selectCheckView.setChecked(true);
            } else {
                selectCheckView.setChecked(false);
            }
        } else {  // 因为选中项发生变化，只需设置当前选中的位置，进行刷新
            if (position == selectedPosition) {
                selectCheckView.setChecked(true);
            } else {
                selectCheckView.setChecked(false);
            }
        }
    }

    /**
     * Returns -1 while the first row is shown checked by default, so a caller reading the choice
     * must treat -1 as position 0.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the list must be refreshed by the caller to redraw the check boxes.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
