package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ShopInfo;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

/**
 * Shop grid using a layout and data supplied by the caller.
 */
public class ShopAdapter2 extends q_2<ShopInfo>{
    public ShopAdapter2(Context context, List<ShopInfo> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void d(r holder, int itemViewType, int position, ShopInfo data) {
        holder.p(R.id.iv_icon, data.getImg());
        holder.e(R.id.tv_name, data.getName());
        // The badge is set visible or hidden on every bind, so recycled views match their item.
        holder.A(R.id.iv_new).setVisibility(data.isShowNew() ? View.VISIBLE : View.GONE);
    }
}
