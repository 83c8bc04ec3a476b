/*
 * Fills each row with an entry's title and its content image, loaded by Glide into a rounded image
 * view. The list starts empty because a null list is passed to the base constructor, and the
 * banner drawable is used both while loading and when loading fails.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ModelDescAdapter extends SuperAdapter<ModelDescListRsBean.DataBean> {
    private Context context;

    public ModelDescAdapter(Context context) {
        super(context, null, R.layout.item_moreactives_data);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int layoutPosition, ModelDescListRsBean.DataBean dateBean) {
        helper.setText(R.id.tv_desc, dateBean.getTitle());
        String contentImg = dateBean.getContentImg();
        CustomRoundAngleImageView criv_content_img = helper.getView(R.id.criv_content_img);
        Glide.with(context).load(contentImg).placeholder(R.mipmap.icon_default_banner).error(R.mipmap.icon_default_banner).into(criv_content_img);
    }

}
