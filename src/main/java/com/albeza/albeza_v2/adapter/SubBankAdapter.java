package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SubBankInfo;

import java.util.List;

/**
 * 二级分支行
 */
public class SubBankAdapter extends l.b.a.q_2<SubBankInfo.DataBean>{

    /**
     * layoutResId is the item layout; it must contain tv_select_branch.
     */
    public SubBankAdapter(Context context, List<SubBankInfo.DataBean> data, final int layoutResId) {
        super(context, data, layoutResId);
    }

    /**
     * Binds only the bank name into tv_select_branch.
     */
    @Override
    public void d(l.b.a.r helper, int itemViewType, int position, SubBankInfo.DataBean data) {
        helper.e(R.id.tv_select_branch, data.getBank_name());
    }
}
