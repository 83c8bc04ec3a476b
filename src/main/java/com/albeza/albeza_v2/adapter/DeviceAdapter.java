/*
 * Binds device entries to list rows from one fixed layout, showing the hardware model, the count
 * and a picture loaded by Glide. Items come through the SuperAdapter base class, and onBind fills
 * each row as it is shown.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 自定义商户服务费设备列表适配器
 */
public class DeviceAdapter extends SuperAdapter<CustomMerchantServiceFeeInfo.Data> {
    private Context context;

    /**
     * Passes null as the starting data and one row layout for every item; the stored context is
     * later reused as Glide's host.
     */
    public DeviceAdapter(Context context) {
        super(context, null, R.layout.item_dev_change_mrate_dev_list_layout);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int itemViewType, int layoutPosition, CustomMerchantServiceFeeInfo.Data data) {
        CustomRoundAngleImageView ivDev = helper.findViewById(R.id.custom_iv_dev);
        TextView tvName = helper.findViewById(R.id.tv_dev_name);
        TextView tvNumber = helper.findViewById(R.id.tv_dev_number);
        tvName.setText(data.getHardwareModel());
        tvNumber.setText(data.getCount());
        // A null or empty image URL starts no Glide request; otherwise the same bundled image
        // serves as the placeholder while loading and as the fallback on error.
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            RequestBuilder requestCreator = Glide.with(context)
                    .load(data.getImgUrl())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img);
            requestCreator.into(ivDev);
        }

    }

}
