/*
 * Binds each ShopInfo to a row in a caller-chosen layout. The row shows the item's icon resource
 * and name, and a "new" badge appears only when the item's flag is set.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ShopInfo;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopInfoAdapter extends SuperAdapter<ShopInfo> {


    public ShopInfoAdapter(Context context,List<ShopInfo> list, int layoutId) {
        super(context, list,layoutId );

    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, ShopInfo model) {
        // getImg() is used as a drawable resource id, not as a URL.
        helper.setImageResource(R.id.iv_icon,model.getImg());
        helper.setText(R.id.tv_name, model.getName());
        // iv_new is shown when the item flag is true and hidden
        // otherwise.
        if(model.isShowNew()){
            helper.getView(R.id.iv_new).setVisibility(View.VISIBLE);
        } else {
            // Hiding is explicit because rows are recycled, and a badge shown for an earlier item
            // would otherwise stay.
            helper.getView(R.id.iv_new).setVisibility(View.GONE);
        }
    }
}
