/*
 * Fills item_dev_dates rows with goods entries through the shared BaseListAdapter, which gets its
 * layout from getLayoutId. convert sets the name, price and subtitle and loads the main image with
 * Glide. It then shows or hides three capability tags according to the model's flags. Every view
 * it touches is set in both branches, so a recycled row keeps nothing from its previous goods.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albeza.common.lib.utils.NumberFormatUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.shop_library.adapter.BaseListAdapter;
import com.albeza.shop_library.adapter.ListViewHolder;

/**
 * 商品列表数据适配器
 *
 */

public class GoodsListAdapter extends BaseListAdapter<BaseGoodsInfo.DataBean.GoodsInfosBean>{
    public GoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dev_dates;
    }

    @Override
    public void convert(ListViewHolder holder, BaseGoodsInfo.DataBean.GoodsInfosBean model, int position) {
        TextView name = holder.getView(R.id.name);
        // Fake bold makes the name heavier through the paint alone, without switching to a bold
        // typeface.
        name.getPaint().setFakeBoldText(true);
        holder.setText(R.id.name, model.getGoodsName());//商品名称
        holder.setText(R.id.money, NumberFormatUtils.stripTrailingZeros2(model.getSellPrice()));//商品价格
        CustomRoundAngleImageView imageView = holder.getView(R.id.icon);
        if(!TextUtils.isEmpty(model.getMainImg())){
            // The placeholder image shows while loading; an empty URL loads the placeholder itself,
            // replacing any earlier request on this view.
            Glide.with(context).load(model.getMainImg()).placeholder(R.mipmap.item_dev_img).into(imageView);
        }else{
            Glide.with(context).load(R.mipmap.item_dev_img).into(imageView);
        }

        TextView tv_date_subtitle = holder.getView(R.id.tv_date_subtitle);//设备销售政策子标题
        tv_date_subtitle.setText(model.getGoodsSubtitle());

        TextView tv_support_change_actives_flag = holder.getView(R.id.tv_support_change_actives_flag);//支持更换活动
        if(model.isChangeActivity()){
            tv_support_change_actives_flag.setVisibility(View.VISIBLE);
        }else{
            tv_support_change_actives_flag.setVisibility(View.GONE);
        }

        TextView tv_support_change_rate_flag = holder.getView(R.id.tv_support_change_rate_flag);//支持更换费率
        if(model.isChangeRate()){
            tv_support_change_rate_flag.setVisibility(View.VISIBLE);
        }else{
            tv_support_change_rate_flag.setVisibility(View.GONE);
        }
        LinearLayout ll_devdatas_flag_container_two = holder.getView(R.id.ll_devdatas_flag_container_two);//更换支持硬件Icon容器
        TextView tv_support_change_device = holder.getView(R.id.tv_support_change_device);//支持更换硬件
        // Only the exact string "1" counts as supported; null or any other value hides the tag.
        // INVISIBLE is used instead of GONE so the container keeps its space in the row, unlike
        // the two tags above.
        if("1".equals(model.getChangeHardware())){
            ll_devdatas_flag_container_two.setVisibility(View.VISIBLE);
            tv_support_change_device.setVisibility(View.VISIBLE);
        }else{
            ll_devdatas_flag_container_two.setVisibility(View.INVISIBLE);
            tv_support_change_device.setVisibility(View.INVISIBLE);
        }

    }

}
