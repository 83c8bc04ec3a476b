/*
 * Lists transfer recipients and binds only each entry's user name into the row's name view.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class RecipientAdapter extends SuperAdapter<ListTransferToUserInfoRsBean.DataBean> {

    private Context context;
    public RecipientAdapter(Context context) {
        // Starts with no data; rows come from the adapter's data methods later.
        super(context, null, R.layout.item_chooserecipient_list);
        this.context = context;
    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ListTransferToUserInfoRsBean.DataBean dataBean) {
        holder.setText(R.id.tv_name, dataBean.getUserName());
    }
}
