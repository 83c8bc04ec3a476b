/*
 * Shows one remote image full screen and, when the bottom bar is visible, lets the user save it to
 * the gallery. initData reads the extras, loads the URL into imageView with Glide and decides
 * whether the save bar is shown. A click on the save button goes through checkStoragePermission.
 * That either calls saveImage at once or asks for storage permission through EasyPermissions. The
 * permission callbacks then call saveImage or offer a dialog that opens the app's system settings
 * page.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ScreenShotUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.util.DialogUtils;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 *@desc 加载图片界面
 *
 */
@Route(path = "/me/ImageLoadAct")
public class ImageLoadAct extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Request code passed to EasyPermissions; onPermissionsDenied only reacts when the returned
     * code equals this value.
     */
    private static final int REQUEST_STORAGE = 10;
    /**
     * Set from the "image_url" extra; an empty value hides the save bar and makes the save button
     * do nothing.
     */
    private String imageUrl;
    /**
     * When this equals "image_url_show", the image is shown without the save bar.
     */
    private String intentFlag;
    /**
     * Starts as an empty string so the title view keeps its layout text when the activity gets no
     * extras.
     */
    private String title = "";

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.btn_receive)
    Button btnReceive;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_image_load;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Without extras, no image is loaded and the bottom bar keeps its layout visibility.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            intentFlag = bundle.getString("intent_flag");
            title = bundle.getString("title");
            if ("授权证书".equals(title)){
                // setPadding takes raw pixels, so this is 20 px on each side, not 20 dp, and it
                // only applies to this one title value.
                scrollView.setPadding(20, 20, 20, 20);
            }
            imageUrl = bundle.getString("image_url");
            Logger.d("==========imageUrl::"+imageUrl);
            // Glide shows the same placeholder drawable while loading and after a failed load.
            if (!TextUtils.isEmpty(imageUrl)){
                Glide.with(mContext).load(imageUrl)
                        .placeholder(R.mipmap.image_load_ing_bg)
                        .error(R.mipmap.image_load_ing_bg)
                        .into(imageView);
                // The save bar is visible only when a URL exists and the flag is anything other
                // than "image_url_show", including null.
                if ("image_url_show".equals(intentFlag)){
                    rlBottomConfim.setVisibility(View.GONE);
                }else {
                    rlBottomConfim.setVisibility(View.VISIBLE);
                }
            }else {
                rlBottomConfim.setVisibility(View.GONE);
            }
        }
        // getString may return null for a missing key; TextUtils.isEmpty treats null as empty, so
        // the title view is left unchanged.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }

    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    /**
     * Runtime permission checks only exist from API 23 (M); on older devices the install-time
     * grant is enough, so the image is saved directly.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
            if (EasyPermissions.hasPermissions(mContext, perms) ) {
                 saveImage();
            } else {
                // Do not have permissions, request them now
                 EasyPermissions.requestPermissions(this,"保存图片需要存储权限", REQUEST_STORAGE, perms);
            }
        }else {
            saveImage();
        }

    }
    /**
     * Saves what imageView currently draws, not the downloaded file, so a placeholder still on
     * screen is what gets saved. Both outcomes are reported through showError.
     */
    private void saveImage() {
        ScreenShotUtils.captureView(this, imageView, new ScreenShotUtils.ResultCallback() {
            @Override
            public void onSuccess(File file) {
                showError("已保存到相册");
            }

            @Override
            public void onFailure(String msg) {
                showError(msg);
            }
        });
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown only for the storage request; the dialog's confirm button opens this app's details
        // page in system settings so the user can grant the permission there.
        if (requestCode == REQUEST_STORAGE){
            final Dialog dialog = DialogUtils.createDialogWithButtons(mContext,  "温馨提示",
                    String.format(getString(R.string.permission_code_save_img),getString(R.string.app_name)), "取消","确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The settings page of this app's own package.
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
            if (dialog != null){
                // Skips showing when the activity is finishing or the dialog is already up, which
                // avoids a window error and a duplicate dialog.
                if (!isFinishing() && !dialog.isShowing()){
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("ShareActionActivity","onPermissionsGranted(ShareActionActivity.java:221)onPermissionsGranted:"+requestCode+":"+perms.size());
        // Saves for any granted request code, since storage is the only permission this activity
        // asks for.
        saveImage();
    }

    @OnClick({R.id.btn_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_receive:
                // Guards against saving when no image URL was supplied.
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                checkStoragePermission();
                break;
            default:
                break;
        }
    }
}
