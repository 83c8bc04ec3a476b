/*
 * Shows whether the camera, storage, location and notification permissions are on, and sends the
 * user to the system app-details screen to change them. onResume reads every state again, so
 * returning from settings shows the new values. Camera, storage and location are checked through
 * EasyPermissions against the permission list of each group; each check stores a flag and redraws
 * all three of those rows. Notifications are read separately and written straight to their own
 * row. A row that is on reads "已开启" and a row that is off reads "去设置", each in its own color.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.appinfo.AppInfoPresenter;
import com.albeza.albeza_v2.presenter.mine.AboutUsPresenter;
import com.albeza.albeza_v2.util.NotificationPermissionUtils;

import com.orhanobut.logger.Logger;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 显示各项系统权限是否已授权，点击后跳到系统应用信息界面
 */
@Route(path = "/apppages/PermissionManagementAct")
@RequiresPresenter(presenter = {AboutUsPresenter.class, AppInfoPresenter.class})
public class PermissionManagementAct extends BaseMvpActivity {
    @BindView(R.id.tv_photo_toset)
    TextView tvPhotoToset;
    @BindView(R.id.tv_storage_toset)
    TextView tvStorageToset;
    @BindView(R.id.tv_location_toset)
    TextView tvLocationToset;
    @BindView(R.id.tv_notice_toset)
    TextView tvNoticeToset;
    // Last results of the checks; the camera, storage and location flags drive
    // updatePermissionViews.
    private boolean cameraGranted = false;
    private boolean storageGranted = false;
    private boolean locationGranted = false;
    private boolean noticeEnabled = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_permission_management;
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
        return "权限管理";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first included, so the rows stay current after the user
        // changes permissions in system settings and comes back.
        checkNoticePermission();
        refreshAllPermissions();
    }

    private void refreshAllPermissions() {
        // Each check redraws all three rows, so the rows are drawn three times per refresh. Only
        // the last pass has all three flags current; on the first resume the earlier passes show
        // the false defaults for rows not yet checked.
        checkCameraPermission();
        checkStoragePermission();
        checkLocationPermission();
    }

    private void checkCameraPermission() {
        // hasPermissions is true only when every permission in the group is granted, so a group
        // with one denied entry shows as not granted.
        String params[] = PermissionGroups.getPermissions("android.permission-group.CAMERA");
        if (!EasyPermissions.hasPermissions(mContext, params)) {/*没有权限*/
            cameraGranted = false;
        } else {
            cameraGranted = true;
        }
        updatePermissionViews();
    }

    //检查定位权限
    private void checkLocationPermission() {
        String params[] = PermissionGroups.getPermissions("android.permission-group.LOCATION");
        if (!EasyPermissions.hasPermissions(mContext, params)) {
            locationGranted = false;
        } else {
            locationGranted = true;
        }
        updatePermissionViews();
    }

    /**
     * 是否开启通知权限
     */
    private void checkNoticePermission() {
        // Notification state comes from NotificationPermissionUtils rather than EasyPermissions,
        // and this row is set here rather than in updatePermissionViews.
        boolean isYxNotice = NotificationPermissionUtils.areNotificationsEnabled(this);
        Logger.d("============isYxNotice:" + isYxNotice);
        if (isYxNotice) {
            noticeEnabled = true;
            tvNoticeToset.setText("已开启");
            tvNoticeToset.setTextColor(getResources().getColor(R.color.unify_txt_gravy2));
        } else {
            noticeEnabled = false;
            tvNoticeToset.setText("去设置");
            tvNoticeToset.setTextColor(getResources().getColor(R.color.unify_bg_txt));
        }
    }

    private void checkStoragePermission() {
        String params[] = PermissionGroups.getPermissions("android.permission-group.STORAGE");
        if (!EasyPermissions.hasPermissions(mContext, params)) {/*没有权限*/
            storageGranted = false;
        } else {
            storageGranted = true;
        }
        updatePermissionViews();
    }

    // A granted row gets "已开启" in unify_txt_gravy2, and any other row gets "去设置" in unify_bg_txt.
    // checkNoticePermission uses the same scheme.
    private void updatePermissionViews() {

        if (cameraGranted) {
            tvPhotoToset.setText("已开启");
            tvPhotoToset.setTextColor(getResources().getColor(R.color.unify_txt_gravy2));
        }else {
            tvPhotoToset.setText("去设置");
            tvPhotoToset.setTextColor(getResources().getColor(R.color.unify_bg_txt));
        }

        if (storageGranted) {
            tvStorageToset.setText("已开启");
            tvStorageToset.setTextColor(getResources().getColor(R.color.unify_txt_gravy2));
        }else {
            tvStorageToset.setText("去设置");
            tvStorageToset.setTextColor(getResources().getColor(R.color.unify_bg_txt));
        }
        if (locationGranted) {
            tvLocationToset.setText("已开启");
            tvLocationToset.setTextColor(getResources().getColor(R.color.unify_txt_gravy2));
        }else {
            tvLocationToset.setText("去设置");
            tvLocationToset.setTextColor(getResources().getColor(R.color.unify_bg_txt));
        }

    }

    /**
     * 点击任一权限项都跳到系统应用信息界面，由用户自己设置
     */
    @OnClick({R.id.rl_photo_permission, R.id.rl_storage_permission, R.id.rl_location_permission, R.id.rl_notice_permission})
    public void onViewClicked(View view) {
        // All four row ids fall through to one branch, so each row opens the same app-details
        // settings page. Clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.rl_photo_permission:
            case R.id.rl_storage_permission:

            case R.id.rl_location_permission:
            case R.id.rl_notice_permission:
                Intent localIntent = new Intent();
                // The "package" URI is built from this app's package name and tells the settings
                // screen which app's details to open.
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
                break;
        }
    }

}
