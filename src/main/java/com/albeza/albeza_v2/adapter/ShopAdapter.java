/*
 * Binds ShopInfo items to grid or list cells showing an icon, a name and an optional "new" badge,
 * all taken from the item.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ShopInfo;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopAdapter extends SuperAdapter<ShopInfo> {

    public ShopAdapter(Context context, List<ShopInfo> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, ShopInfo shopInfo) {
        // getImg is passed as a drawable resource id, not a URL or a path.
        holder.setImageResource(R.id.iv_icon, shopInfo.getImg());
        holder.setText(R.id.tv_name, shopInfo.getName());
        // The badge is hidden when isShowNew is false, so a reused row does not keep it.
        if (shopInfo.isShowNew()) {
            holder.getView(R.id.iv_new).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_new).setVisibility(View.GONE);
        }
    }
}
