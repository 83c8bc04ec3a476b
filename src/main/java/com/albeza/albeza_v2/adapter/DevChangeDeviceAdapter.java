/*
 * Binds device goods entries into rows that show the goods name and a rounded main image loaded
 * with Glide.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevChangeDeviceAdapter extends SuperAdapter<CustomGoodsInfoListInfo.Data> {

    private Context context;

    public DevChangeDeviceAdapter(Context context) {
        // Passing null starts the adapter with no data.
        super(context, null, R.layout.item_dev_change_device_list_layout);
        this.context = context;

    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, CustomGoodsInfoListInfo.Data bean) {

        CustomRoundAngleImageView custom_iv_dev = holder.findViewById(R.id.custom_iv_dev);
        TextView tv_dev_name = holder.findViewById(R.id.tv_dev_name);
        tv_dev_name.setText(bean.getGoodsName());


        // When the image URL is empty no load is started, so a recycled row keeps the image that
        // its previous item loaded.
        if (!TextUtils.isEmpty(bean.getMainImg())) {
            Glide.with(context).load(bean.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(custom_iv_dev);
        }

    }


}
