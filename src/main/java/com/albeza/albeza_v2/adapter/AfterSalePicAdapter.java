/*
 * Shows after-sale pictures in a list: each item is an image URL or path string, and convert()
 * hands it to Glide, which loads it into the row's iv_picture view from item_after_sale_pic.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.shop_library.adapter.BaseListAdapter;
import com.albeza.shop_library.adapter.ListViewHolder;

public class AfterSalePicAdapter extends BaseListAdapter<String> {

    public AfterSalePicAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ListViewHolder holder, String s, int position) {
        Glide.with(context).load(s).into((ImageView) holder.getView(R.id.iv_picture));

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_after_sale_pic;
    }
}
