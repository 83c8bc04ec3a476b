/*
 * Shows a message telling the user that the session can no longer continue, and on confirm sends
 * them back to login. initView takes the message and a numeric type from the launch bundle and
 * shows the message. Tapping OK saves that type under "status_code", removes the stored
 * "bankInfoList" and the user info, opens the login route, and closes every other activity.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route(path = "/config/path/TokenErrorAct")
public class TokenErrorAct extends BaseMvpActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.line_t_view)
    View lineTView;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.messageGroup)
    LinearLayout messageGroup;
    @BindView(R.id.tv_one_ok)
    TextView tvOneOk;
    @BindView(R.id.btn_one)
    LinearLayout btnOne;


    /**
     * Stays 0 when there is no bundle; saved as "status_code" on confirm.
     */
    private int messageType;
    /**
     * Starts empty so the message view shows nothing when no bundle is passed.
     */
    private String messageText = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_token_error;
    }

    @Override
    protected String setTitle() {
        return null;
    }


    @Override
    protected void initSystemDataBeforeView() {

    }

    @Override
    protected void initView() {
        if(bundle!=null){
            // getInt gives 0 when the bundle lacks "mType".
            messageType = bundle.getInt("mType");
            messageText = bundle.getString("message");
        }
        message.setText(messageText);
        tvOneOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clears the status code and user data before going to the login route, so the
                // login screen starts with no stored user.
                SharedPrefsUtils.putInt("status_code", messageType);
                SharedPrefsUtils.removeList("bankInfoList");
                UserData.getInstance().removeUserInfo();
                goTopActivity("/login/loginapp_act");
                // Runs after the login route is opened, so the login screen survives while every
                // other activity, including earlier screens, is closed.
                ActivityStackManager.getInstance().finishAllExcept(LoginAppAct.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }


}
