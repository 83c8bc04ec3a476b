/*
 * Fragment reachable through the ARouter path "/home/DataMineFragment"; it supplies
 * fragment_datafragment_mine as its layout and does no setup of its own in initViews.
 */
package com.albeza.albeza_v2.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.albeza_v2.R;

@Route(path = "/home/DataMineFragment")
public class DataMineFragment extends MvpFragment {
    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_datafragment_mine;
    }
}
