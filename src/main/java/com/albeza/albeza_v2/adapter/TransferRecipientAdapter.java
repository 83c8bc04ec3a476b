/*
 * Binds each transfer recipient bean into a row that shows only the user name; the adapter starts
 * with no data.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransferRecipientAdapter extends SuperAdapter<ListTransferTerminalUserInfoRsBean.DataBean> {

    private Context context;

    public TransferRecipientAdapter(Context context) {
        super(context, null, R.layout.item_devl_chooserecipient_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, ListTransferTerminalUserInfoRsBean.DataBean bean) {

        // Only the user name is shown; the bean's other fields are not displayed.
        holder.setText(R.id.tv_name, bean.getUserName());
    }


}
