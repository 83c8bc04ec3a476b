/*
 * Screen reached through the router path /home/TzTeamActivity that shows R.layout.activity_a under
 * the title 拓展团队; its view, data and click hooks do nothing.
 */
package com.albeza.albeza_v2.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;

/**
 * 说明：拓展团队
 */
@Route(path = "/home/TzTeamActivity")
public class TzTeamActivity extends BaseMvpActivity {


    @Override
    protected int getContentView() {
        return R.layout.activity_a;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "拓展团队";
    }
}
