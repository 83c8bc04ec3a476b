/*
 * Fills each list row with the title of one config description item. The caller supplies the
 * layout id and the backing list, and only tv_title is written, so other views in that layout keep
 * their inflated content.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ConfigDescAdapter2 extends SuperAdapter<AppCustomConfigDescRsBean.DataBean>{
    public ConfigDescAdapter2(Context context, List<AppCustomConfigDescRsBean.DataBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int position, AppCustomConfigDescRsBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
