/*
 * Binds one row per hardware-model group: the model name drawn in fake bold, the group's count,
 * and the group's image loaded through Glide.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevTransferClassAdapter extends SuperAdapter<SnListGroupByHardwareDataBean> {

    private Context context;

    public DevTransferClassAdapter(Context context) {
        super(context, null, R.layout.item_dev_transfer_cls_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, SnListGroupByHardwareDataBean mSnListGroupByHardwareDataBean) {
        CustomRoundAngleImageView ivDevImg = holder.getView(R.id.iv_dev_list_type);
        TextView tvName = holder.getView(R.id.tv_name_type);
        TextView tvNum = holder.getView(R.id.tv_number_value);
        String imgUrl = mSnListGroupByHardwareDataBean.getImgUrl();
        // The count arrives as a string; a null or empty count is shown as "0".
        String title = mSnListGroupByHardwareDataBean.getCount();
        tvName.getPaint().setFakeBoldText(true);
        tvName.setText(mSnListGroupByHardwareDataBean.getHardwareModel());
        tvNum.setText(TextUtils.isEmpty(title) ? "0" : title);
        // Glide shows the default transfer image while loading and again when the load fails, so a
        // missing or broken URL still leaves a picture in the row.
        Glide.with(context).load(imgUrl).placeholder(R.mipmap.default_dev_transfer_img).error(R.mipmap.default_dev_transfer_img).into(ivDevImg);
    }
}
