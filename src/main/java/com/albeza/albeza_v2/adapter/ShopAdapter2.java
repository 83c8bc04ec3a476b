/*
 * Binds ShopInfo entries into rows, each with its image resource, its name and a badge that
 * appears when the entry is flagged as new. The caller supplies both the list and the row layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ShopInfo;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopAdapter2 extends SuperAdapter<ShopInfo>{
    /**
     * The layout must contain iv_icon, tv_name and iv_new, the views that onBind looks up.
     */
    public ShopAdapter2(Context context, List<ShopInfo> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, ShopInfo data) {
        holder.setImageResource(R.id.iv_icon, data.getImg());
        holder.setText(R.id.tv_name, data.getName());
        // The badge is set visible or hidden on every bind, so recycled views match their item.
        holder.findViewById(R.id.iv_new).setVisibility(data.isShowNew() ? View.VISIBLE : View.GONE);
    }
}
