/*
 * Shows custom configuration descriptions as cards with a title, a subtitle and a Glide-loaded
 * image. The list is capped at four cards however many items the data holds.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ConfigDescAdapter extends SuperAdapter<AppCustomConfigDescRsBean.DataBean> {

    private Context context;
    public ConfigDescAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> items, int layoutRes) {
        super(context, items, layoutRes);
        this.context = context;
    }



    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AppCustomConfigDescRsBean.DataBean dataBean) {

        holder.setText(R.id.tv_title,dataBean.getTitle());
        holder.setText(R.id.tv_des,dataBean.getSubTitle());
        ImageView iv_msg = holder.getView(R.id.civ_msg);
        // Glide loads showImg asynchronously into the recycled ImageView, taking the place of any
        // request earlier bound to that view.
        Glide.with(context).load(dataBean.getShowImg()).into(iv_msg);
    }

    /**
     * Caps the reported row count: 7 items report 4 and 3 items report 3, so only the first four
     * positions are ever bound.
     */
    @Override
    public int getCount() {
        if (super.getCount() > 4) {
            return 4;
        }
        return super.getCount();
    }


}
