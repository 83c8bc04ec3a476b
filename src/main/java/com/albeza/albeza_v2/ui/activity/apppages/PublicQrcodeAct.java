/*
 * Shows the public account's QR code and name, read from the user data kept in shared preferences,
 * and lets the user copy the name to the clipboard. initView reads both values from UserData.
 * initData then shows the name in the text view and passes the QR code URL to Glide, so it relies
 * on the fields initView filled. eventOnClick wires the copy icon, which also reads the stored
 * name.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route(path = "/apppages/PublicQrcodeAct")
public class PublicQrcodeAct extends BaseMvpActivity {

    @BindView(R.id.iv_public_account_code)
    CustomRoundAngleImageView ivPublicAccountCode;
    @BindView(R.id.tv_public_account_name)
    TextView tvPublicAccountName;
    @BindView(R.id.iv_public_account_name_tocopy)
    ImageView ivPublicAccountNameTocopy;

    /**
     * Both are set to the screen width in initView, so they always hold the same value.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * Both strings stay empty until initView runs, and the empty default makes the isEmpty checks
     * skip the image load and the copy.
     */
    private String qrcodeUrl = "";
    private String publicAccountName = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_public_qrcode;
    }

    @Override
    protected String setTitle() {
        return "关注公众号";
    }

    @Override
    protected void initView() {
        screenWidth = screenHeight = ActivityUtils.getScreenWidth(mContext);
        this.qrcodeUrl = UserData.getUserDataInSP().getPubDataBean().getPublicQrcodeUrl();
        this.publicAccountName = UserData.getUserDataInSP().getPubDataBean().getPublicAccountName();
    }

    @Override
    protected void initData() {
        tvPublicAccountName.setText(this.publicAccountName);
        // Any exception while starting the load is printed and swallowed, so the screen still
        // opens, just without the image.
        try {
            // A null or empty URL skips Glide entirely, leaving the image view as the layout
            // defines it.
            if (!TextUtils.isEmpty(qrcodeUrl)) {
                Glide.with(mContext)
                        .load(qrcodeUrl)
                        .into(ivPublicAccountCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void eventOnClick() {
        ivPublicAccountNameTocopy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With an empty name nothing is copied and no toast appears, but the click is
                // still tracked below.
                if (!TextUtils.isEmpty(publicAccountName)) {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The label only describes the clip; the text placed on the clipboard is the
                    // account name.
                    ClipData clip = ClipData.newPlainText("Simple text", publicAccountName);
                    cmb.setPrimaryClip(clip);
                    Toast.makeText(getApplicationContext(), "复制成功！", Toast.LENGTH_SHORT).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
