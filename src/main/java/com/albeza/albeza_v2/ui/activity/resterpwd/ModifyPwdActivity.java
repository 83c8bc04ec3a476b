/*
 * Password hub. The login row always starts the SMS step with intent_flag type_modify_login. The
 * pay row chooses its route from the user data saved in SharedPreferences: the old-pay-password
 * screen when a pay password exists, otherwise the SMS step. One onViewClicked serves both rows,
 * and the chosen flow travels on as intent_flag.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;

/**
 * 密码管理: change the login password (SMS check, then ModifyPwdLoginActivity), and set or change
 * the pay password (set: SMS check first; change: the old pay password first), as the public data's
 * hasPayPassword says. The pay-password flow returns here when it ends.
 */
@Route(path = "/resterpwd/modifypwd_act")
public class ModifyPwdActivity extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_modifypwd;
    }

    @Override
    protected String setTitle() {
        return "密码管理";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.rl_modify_loginpwd).setOnClickListener(this::onViewClicked);
        findViewById(R.id.rl_modify_paypwd).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        Bundle next = new Bundle();
        if (view.getId() == R.id.rl_modify_loginpwd) {
            next.putString("intent_flag", "type_modify_login");
            goActivity("/resterpwd/modifypwd_sms_act", next);
            return;
        }
        // The saved public data is read on every click, so a pay password set in an earlier flow
        // is seen on the next tap.
        PubDataInfo.DataBean pub = UserData.getUserDataInSP().getPubDataBean();
        // Missing public data counts as no pay password, which sends the user down the SMS set
        // flow.
        if (pub != null && pub.isHasPayPassword()) {
            next.putString("intent_flag", "type_update_pay_pwd");
            goActivity("/me/SetPayPwd1Activity", next);
        } else {
            next.putString("intent_flag", "type_set_pay_pwd");
            goActivity("/resterpwd/modifypwd_sms_act", next);
        }
    }
}
