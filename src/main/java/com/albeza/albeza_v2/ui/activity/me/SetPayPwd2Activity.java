/*
 * Second step of the payment-password flow: takes the first entry of a six-digit password on a
 * grid field fed by a custom keyboard and forwards it, with the values it was given, to the
 * confirmation screen. initView reads the mode flag, picks the title and looks up the views.
 * initData copies the phone number and captcha from the inherited bundle. eventOnClick wires the
 * listener that fires once the grid is full. No request is sent here; the entered password only
 * travels onward in a new bundle.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.shop_library.view.OfoKeyboard;
import com.gridpasswordview.GridPasswordView;

@Route(path = "/me/SetPayPwd2Activity")
public class SetPayPwd2Activity extends BaseMvpActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private TextView hintView;
    private GridPasswordView passwordView;
    private Button confirmButton;

    /**
     * Mode read from the incoming bundle; a missing key means set mode, and any other value is
     * treated as changing an existing password.
     */
    private String flag;
    private String mobileNo = "";
    private String captcha = "";
    private String oldPwd = "";
    private String intentActivity = "";

    @Override
    protected void eventOnClick() {
        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String pwd) {
            }

            @Override
            public void onMaxLength(String pwd) {
                // Only an entry of exactly six characters moves on to the confirmation screen.
                if (pwd.length() == 6) {
                    // A fresh bundle replaces the inherited one and carries every value the next
                    // screen reads back under the same keys.
                    bundle = new Bundle();
                    bundle.putString("intent_flag", flag);
                    bundle.putString("intent_activity", intentActivity);
                    bundle.putString("oldPwd", oldPwd);
                    bundle.putString("pwd", pwd);
                    bundle.putString("mobileNo", mobileNo);
                    bundle.putString("captcha", captcha);
                    goActivity("/me/SetPayPwd3Activity", bundle);
                }
            }
        });

        // The custom keyboard is attached to the grid and supplies the digits typed into it.
        OfoKeyboard ofoKeyboard = new OfoKeyboard(this);
        ofoKeyboard.attachTo(passwordView, true);
    }


    @Override
    protected void initData() {
        mobileNo = bundle.getString("mobileNo");
        captcha = bundle.getString("captcha");
    }

    @Override
    protected void initView() {
        flag = bundle.getString("intent_flag", "type_set_pay_pwd");
        intentActivity = bundle.getString("intent_activity");
        if ("type_set_pay_pwd".equals(flag)) {
            tvTitle.setText("设置支付密码");
        } else {
            tvTitle.setText("修改支付密码");
            // The old password is read only in change mode; in set mode oldPwd keeps its initial
            // value and is still forwarded.
            oldPwd = bundle.getString("oldPwd");
        }
        hintView = (TextView) getViewById(R.id.tv_hint);
        passwordView = (GridPasswordView) getViewById(R.id.pswView);
        confirmButton = (Button) getViewById(R.id.btn_confirm);
        // Hiding the confirm button leaves the full-grid listener as the only way forward on this
        // screen.
        confirmButton.setVisibility(View.GONE);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_set_pay_pwd2;
    }

    @Override
    protected String setTitle() {
        return "设置支付密码";
    }
}
