/*
 * Lists meeting tickets from BaseGoodsInfo goods entries, one card each. The list image loads with
 * Glide, or the default banner is used when there is no URL. The title is always shown, while the
 * meeting time remark and address are hidden when empty.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.shop_library.adapter.CommonAdapter;
import com.albeza.shop_library.adapter.CommonViewHolder;

/**
 * @功能:  会议门票列表适配器
 */
public class MeetingTicketAdapter extends CommonAdapter<BaseGoodsInfo.DataBean.GoodsInfosBean> {

    public MeetingTicketAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_mettingticket_data;
    }


    @Override
    public void convert(CommonViewHolder holder, BaseGoodsInfo.DataBean.GoodsInfosBean dataBean, int position) {
        CustomRoundAngleImageView  iv_pic = holder.getView(R.id.iv_pic);
        if (!TextUtils.isEmpty(dataBean.getListImg())) {
            // Integer.MIN_VALUE for both sizes equals Glide's Target.SIZE_ORIGINAL, so the image
            // loads at its original size, with the default banner shown while loading.
            Glide.with(context).load(dataBean.getListImg())
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .placeholder(R.mipmap.icon_default_banner)
                    .into(iv_pic);
        } else {
            // With no URL, the default banner is set directly on the view instead of going through
            // Glide.
            iv_pic.setImageResource(R.mipmap.icon_default_banner);
        }

        holder.setText(R.id.tv_metting_title, dataBean.getGoodsName());
        holder.setText(R.id.tv_time, dataBean.getMeetingRemark());
        // The text is set first and the visibility chosen after, e.g. a null or empty remark makes
        // the view GONE.
        holder.setVisibility(R.id.tv_time,TextUtils.isEmpty(dataBean.getMeetingRemark())?View.GONE: View.VISIBLE);
        holder.setText(R.id.tv_address, dataBean.getMeetingAddress());
        holder.setVisibility(R.id.tv_address,TextUtils.isEmpty(dataBean.getMeetingAddress())? View.GONE: View.VISIBLE);



    }
}
