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
        // The badge is only ever set visible, never hidden again, so recycled views can keep it.
        if(data.isShowNew())
            holder.A(R.id.iv_new).setVisibility(View.VISIBLE);
    }
}
