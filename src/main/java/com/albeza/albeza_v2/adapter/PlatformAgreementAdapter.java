/*
 * Binds each agreement entry to a row showing its icon, loaded with Glide, and its agreement name.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PlatformAgreementListInfo;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class PlatformAgreementAdapter extends SuperAdapter<PlatformAgreementListInfo.Data> {
    private Context context;
    public PlatformAgreementAdapter(Context mContext) {
        super(mContext, null, R.layout.item_platform_agreement);
        this.context = mContext;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, final int position, final PlatformAgreementListInfo.Data item) {
        ImageView iv_xieyi = helper.findViewById(R.id.iv_xieyi);
        TextView tv_xieyi = helper.findViewById(R.id.tv_xieyi);
        // Only a placeholder is set (item_dev_img, shown while loading), and no separate error
        // image is given.
        Glide.with(context).load(item.getIconUrl()).placeholder(R.mipmap.item_dev_img).into(iv_xieyi);
        tv_xieyi.setText(item.getAgreementName());
    }
}
