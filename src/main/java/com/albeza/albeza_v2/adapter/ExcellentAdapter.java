/*
 * Shows a list of configured items, each as a title plus an image loaded with Glide. A display
 * type of 1 caps the reported size at four rows through both getCount and getItemCount, so only
 * the first items are bound; any other type shows every item. The type comes from the
 * four-argument constructor or from setDisplayType.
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

/**
 * @Description:优秀展示Adapter
 */

public class ExcellentAdapter extends SuperAdapter<AppCustomConfigDescRsBean.DataBean> {

    private Context context;
    /**
     * 1是首页
     */
    private int displayType = 0;

    public ExcellentAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> res, int layoutId) {
        super(context, res, layoutId);
        this.context = context;
    }

    public ExcellentAdapter(Context context, int displayType, List<AppCustomConfigDescRsBean.DataBean> res, int layoutId) {
        super(context, res, layoutId);
        this.context = context;
        this.displayType = displayType;
    }

    @Override
    public void onBind(SuperViewHolder helper, int type, int layoutPosition, AppCustomConfigDescRsBean.DataBean dateBean) {
        helper.setText(R.id.tv_excellent_title, dateBean.getTitle());
        // The same default drawable serves as the placeholder while loading and as the image when
        // loading fails.
        Glide.with(context).load(dateBean.getShowImg()).placeholder(R.mipmap.icon_default_load).error(R.mipmap.icon_default_load).into((ImageView) helper.getView(R.id.iv_excellent));
    }

    /**
     * 首页只能展示四个数据
     */
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    @Override
    public int getCount() {
        // With type 1 and seven items, both counts return 4, so only items 0 to 3 are bound; with
        // three items they still return 3.
        if (1 == displayType && super.getCount() > 4) {
            return 4;
        }
        return super.getCount();
    }

    @Override
    public int getItemCount() {
        if (1 == displayType) {
            if (super.getItemCount() > 4) {
                return 4;
            } else {
                return super.getItemCount();
            }
        } else {
            return super.getItemCount();
        }
    }
}
