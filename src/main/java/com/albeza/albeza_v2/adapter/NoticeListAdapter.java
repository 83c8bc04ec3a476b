package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.NoticeListRsBean;

import java.util.List;

import l.b.a.q_2;
import l.b.a.r;

/**
 * Binds title, date and content of each notice into the given layout.
 */
public class NoticeListAdapter extends q_2<NoticeListRsBean.DataBean> {

    public NoticeListAdapter(Context context, List<NoticeListRsBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void d(r holder, int itemType, int position, NoticeListRsBean.DataBean item) {
        holder.e(R.id.tv_title, item.getTitle());
        holder.e(R.id.tv_date, item.getCreateTime());
        holder.e(R.id.tv_content, item.getContent());
    }
}
