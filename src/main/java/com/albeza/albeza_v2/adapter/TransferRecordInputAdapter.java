/*
 * Supplies rows of the transfer record input layout for a list of strings. onBind writes nothing,
 * so every row shows the layout exactly as inflated, whatever its string.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransferRecordInputAdapter extends SuperAdapter<String> {

    private Context context;

    public TransferRecordInputAdapter(Context context) {
        // Passing null starts the adapter with no items.
        super(context, null, R.layout.item_transfer_record_input_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, String bean) {
    }


}
