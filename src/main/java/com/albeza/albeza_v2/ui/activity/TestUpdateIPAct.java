/*
 * Lets a tester choose which server base URL the app uses. The choice is stored as an integer
 * under "test_key" in shared preferences: 0 official, 1 test, 2 quasi-production, 3 custom, 4
 * quasi-production test. A custom URL is stored under "test_key_url". initView restores the saved
 * choice into the message text and radio buttons and then fills in the four URL labels. Picking a
 * radio button saves its code and shows the URL read from the matching label. Confirming a custom
 * address saves it, clears cached ad data, and exits the app.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.base.BaseActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.util.AdManager;
import com.albeza.albeza_v2.util.AdQueryUrls;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

@Route(path = "/config/path/updateip")
public class TestUpdateIPAct extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_test_url)
    TextView tv_test_url;
    @BindView(R.id.tv_quasiproduction_url_test)
    TextView tv_quasiproduction_url_test;
    @BindView(R.id.tv_quasiproduction_url)
    TextView tv_quasiproduction_url;
    @BindView(R.id.te_official_url)
    TextView te_official_url;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rb_test)
    RadioButton rb_test;
    @BindView(R.id.rb_quasiproduction)
    RadioButton rb_quasiproduction;
    @BindView(R.id.rb_quasiproduction_test)
    RadioButton rb_quasiproduction_test;
    @BindView(R.id.rb_official)
    RadioButton rb_official;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.et_custom_address)
    EditText et_custom_address;
    @BindView(R.id.btn_custom_confirm)
    Button btn_custom_confirm;


    @Override
    public int getLayoutId() {
        return R.layout.test_update_ip;
    }


    @Override
    protected String setTitle() {
        return "测试界面";
    }

    @Override
    protected int getBarColorId() {
        return R.color.unify_bg;
    }


    /**
     * Its only step is clearing the ad cache in SplashActivity.adDir.
     */
    private void applyBaseUrl() {
        //清除广告缓存
        AdManager.clearAdData(SplashActivity.adDir);
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case saves the code for the picked server and shows the text of its label. Those
        // labels are filled at the end of initView, so a change fired before then would show their
        // layout text.
        switch (checkedId) {
            case R.id.rb_test:
                SharedPrefsUtils.putInt("test_key", 1);
                showCurrentUrl(tv_test_url.getText().toString().trim());
                break;
            case R.id.rb_official:
                SharedPrefsUtils.putInt("test_key", 0);
                showCurrentUrl(te_official_url.getText().toString().trim());
                break;
            case R.id.rb_quasiproduction:
                SharedPrefsUtils.putInt("test_key", 2);
                showCurrentUrl(tv_quasiproduction_url.getText().toString().trim());
                break;
            case R.id.rb_quasiproduction_test:
                SharedPrefsUtils.putInt("test_key", 4);
                showCurrentUrl(tv_quasiproduction_url_test.getText().toString().trim());
                break;
        }
        // Runs after the switch, so an unmatched id is still tracked even though nothing is saved.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * The message always starts with the alliance number from AdQueryUrls, followed by the URL
     * passed in.
     */
    public void showCurrentUrl(String url) {
        msg.setText("alliance_no=" + AdQueryUrls.getAllianceNoOnlineText() +
                "\n------当前ip地址信息------\nurl=" + url);

    }

    public void customAddressConfirm(View view) {
        String input_url = et_custom_address.getText().toString().trim();

        // Blank or whitespace-only input saves nothing, so the previous choice stays stored.
        if (!TextUtils.isEmpty(input_url)) {
            showCurrentUrl(input_url);
            applyBaseUrl();
            // Code 3 marks the custom URL as active; initView later reads it back from
            // "test_key_url".
            SharedPrefsUtils.putInt("test_key", 3);
            SharedPrefsUtils.putString("test_key_url", input_url);
        }
        // Runs whether or not an address was saved, so confirming with an empty field still exits
        // the app.
        ActivityStackManager.getInstance().exitApp(mContext);

    }


    @Override
    public void initView() {
        // Defaults to 0, the official server, when nothing has been saved yet.
        int test_key = SharedPrefsUtils.getInt("test_key", 0);
        switch (test_key) {
            case 0:
                showCurrentUrl("https://api.prod.example/");
                rb_official.setChecked(true);
                break;
            case 1:
                showCurrentUrl("https://api.test.example/api/");
                rb_test.setChecked(true);
                break;
            case 2:
                showCurrentUrl("https://api.prod.example/");
                rb_quasiproduction.setChecked(true);
                break;
            // The custom case checks no radio button; it falls back to the official URL if no
            // custom URL is stored.
            case 3:
                showCurrentUrl(SharedPrefsUtils.getString("test_key_url", "https://api.prod.example/"));
                break;
            case 4:
                showCurrentUrl("https://api-staging.example/");
                rb_quasiproduction_test.setChecked(true);
                break;
        }
        // Label texts are set after the switch; onCheckedChanged later reads them as the URLs to
        // show.
        te_official_url.setText("https://api.prod.example/");
        tv_quasiproduction_url.setText("https://api.prod.example/");
        tv_quasiproduction_url_test.setText("https://api-staging.example/");
        tv_test_url.setText("https://api.test.example/api/");
    }

    @Override
    public void eventOnClick() {
        // Registering here instead of in the layout means only changes made after this call reach
        // onCheckedChanged.
        radiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
