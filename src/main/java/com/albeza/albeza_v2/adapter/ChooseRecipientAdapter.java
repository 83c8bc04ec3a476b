/*
 * Lists recipients with a checkbox, name, invite code and phone number, drawing each checkbox from
 * the bean's own check flag. Tapping a row changes no state here. It only reports the row view,
 * position and bean to the registered listener. For the checkbox to change, the listener must
 * update the bean's flag and refresh the list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Description : 选择接受人
 */

public class ChooseRecipientAdapter extends SuperAdapter<ListTransferTerminalUserInfoRsBean.DataBean> {
    private Context context;
    private OnItemCheckListener listener;
    private int showOtherItem = -1;
    private TeamDeviceAdapter.OnExpandListener checkListener;


    public ChooseRecipientAdapter(Context context) {
        super(context, null, R.layout.item_devl_chooserecipient_list);
        this.context = context;

    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final ListTransferTerminalUserInfoRsBean.DataBean bean) {
        CheckBox cbItem = holder.getView(R.id.cb_item_check);

        // The checkbox mirrors bean.isCheck on every bind, which also clears any state left over
        // from a recycled row.
        if (bean.isCheck()) {
            cbItem.setChecked(true);
        } else {
            cbItem.setChecked(false);
        }

        holder.setText(R.id.tv_name, bean.getUserName());
        holder.setText(R.id.tv_invitecode, bean.getInviteCode());
        holder.setText(R.id.tv_phone, bean.getMobilePhone());

        final LinearLayout itemContainer = holder.getView(R.id.ll_item_container);

        // The whole row container is the tap target, and the adapter never toggles the flag
        // itself. With no listener set, taps are ignored.
        itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemCheck(itemContainer, layoutPosition, bean);
                }
            }
        });

    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetHasChanged() rebinds the list, though binding here never reads showOtherItem.
     */
    public void setShowOtherItem(int showOtherItem) {
        this.showOtherItem = showOtherItem;
        notifyDataSetHasChanged();
    }

    public interface OnItemCheckListener {
        void onItemCheck(View view, int position, ListTransferTerminalUserInfoRsBean.DataBean data);
    }

}
