/*
 * Shows each SelectItem's name in a layout chosen by the caller. Both constructors hand the list
 * and layout straight to the base adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SelectItem;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SelectItemAdapter extends SuperAdapter<SelectItem> {

    private Context context;

    /**
     * The layoutId is chosen by the caller and must contain a view with id tv_name, which onBind
     * fills.
     */
    public SelectItemAdapter(Context context,List<SelectItem> list, int layoutId) {
        super(context, list,layoutId );
        this.context=context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, SelectItem model) {
        helper.setText(R.id.tv_name, model.getName());
    }

    /**
     * This passes the same list and layout to the base adapter as the first constructor.
     */
    public SelectItemAdapter(Context context, int type, List<SelectItem> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }
}
