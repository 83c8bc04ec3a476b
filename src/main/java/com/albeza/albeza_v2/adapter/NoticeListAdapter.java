/*
 * Fills one notice row per list item by copying the item's title, creation time and content into
 * three text views. The row layout and the starting list come from the caller, and SuperAdapter
 * calls onBind for each visible position.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.NoticeListRsBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class NoticeListAdapter extends SuperAdapter<NoticeListRsBean.DataBean> {

    public NoticeListAdapter(Context context, List<NoticeListRsBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemType, int position, NoticeListRsBean.DataBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_date, item.getCreateTime());
        holder.setText(R.id.tv_content, item.getContent());
    }
}
