/*
 * Lists branch banks by name, binding each item's bank name into the row text.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SubBankInfo;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 二级分支行
 */
public class SubBankAdapter extends SuperAdapter<SubBankInfo.DataBean>{

    /**
     * The caller chooses the layout, which must contain tv_select_branch, the only view onBind
     * touches.
     */
    public SubBankAdapter(Context context, List<SubBankInfo.DataBean> data, final int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder helper, int itemViewType, int position, SubBankInfo.DataBean data) {
        helper.setText(R.id.tv_select_branch, data.getBank_name());
    }
}
