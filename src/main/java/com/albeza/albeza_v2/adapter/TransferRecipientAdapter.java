package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import l.b.a.q_2;
import org.byteam.superadapter.SuperViewHolder;

/**
 * Shows only each recipient's user name; the other fields of the bean are not bound.
 */
public class TransferRecipientAdapter extends q_2<ListTransferTerminalUserInfoRsBean.DataBean> {

    private Context context;

    public TransferRecipientAdapter(Context context) {
        super(context, null, R.layout.item_devl_chooserecipient_list);
        this.context = context;
    }

    @Override
    public void d(SuperViewHolder holder, int viewType, final int layoutPosition, ListTransferTerminalUserInfoRsBean.DataBean bean) {

        holder.setText(R.id.tv_name, bean.getUserName());
    }


}
