/*
 * Shows the signed-in user's profile from UserData's stored data. It also offers avatar change,
 * nickname editing, invite-code copying, a login-account change gated by real-name authentication,
 * and logout. initData fills the rows once, while onResume refreshes only the nickname, so an edit
 * made on the nickname screen appears on return. An avatar change runs from the action sheet to
 * onClick(position), which names the file and starts camera or gallery capture in the photo base
 * class. onImageCompressed then uploads the single path, and showUploadedImage stores and displays
 * the returned image.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.CircleImageView;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.presenter.account.ImageUploadPresenter;
import com.albeza.albeza_v2.presenter.account.ImageUploadView;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.TextFormatUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.albeza_v2.util.VvLevelUtils;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.webview.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人中心
 */
@Route(path = "/home/PersonalCenterAct")
@RequiresPresenter(presenter = ImageUploadPresenter.class)
public class PersonalCenterAct extends ABPhotoActivity implements ImageUploadView, ActionSheetDialog.OnSheetItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.lrt_inviteCode)
    LeftRightText lrt_inviteCode;
    @BindView(R.id.iv_tocopy)
    ImageView ivTocopy;
    @BindView(R.id.hiv_nickName)
    HorizontalItemView hiv_nickName;
    @BindView(R.id.lrt_name)
    LeftRightText lrt_name;
    @BindView(R.id.lrt_loginAccount)
    LeftRightText lrt_loginAccount;
    @BindView(R.id.lrt_now_level)
    LeftRightText lrtNowLevel;
    @BindView(R.id.LL_tologinout)
    LinearLayout LLTologinout;
    @BindView(R.id.ctl_header)
    ConstraintLayout ctlHeader;
    @BindView(R.id.rl_protect_level)
    RelativeLayout rlProtectLevel;
    @BindView(R.id.tv_protect_level_value)
    TextView tvProtectLevelValue;
    @BindView(R.id.tv_protect_time_value)
    TextView tvProtectTimeValue;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;

    @BindView(R.id.lrt_itoc_js)
    LeftRightText lrtItocJs;

    private ActionSheetDialog actionSheetDialog;
    /**
     * Only "1" counts as authenticated in checkRealAuth; an empty or null value fails the check.
     */
    private String beRealAuth = "";     //是否认证
    /**
     * Set only from a non-null public data bean in initData. The value "2" selects the level alias
     * in alias-level app variants.
     */
    private String vvLevelFlag = "";     //vv层级类型

    @InjectPresenter
    ImageUploadPresenter headImagePresenter;

    /**
     * Holds at most one path at a time and is cleared before each upload.
     */
    private List<String> imagePaths;
    @BindView(R.id.tv_tologinout)
    TextView tvTologinout;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so the nickname changed on another screen is shown.
        hiv_nickName.setRightText(UserData.getUserDataInSP().getNickName());
    }

    @Override
    protected WebView getWebView() {
        // No web view is handed to the photo base class.
        return null;
    }

    @Override
    protected String getPhotoTag(){
        return "super_alliance";
    }

    private boolean checkRealAuth() {
        // Read fresh from stored data on each call, so an authentication finished on another
        // screen takes effect without restarting.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {  // 是否实名认证
            // The dialog's button opens the authentication screen. The caller still returns false
            // and does not proceed.
            Dialog dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！",
                    "去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goActivity("/me/AuthBindCardAct");
                        }
                    });
            if (null != dialog && !dialog.isShowing()) {
                dialog.show();
            }
            return false;
        }
        return true;
    }

    @Override
    protected String setTitle() {
        return "个人中心";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        // Sized for one element, since only one avatar image is uploaded at a time.
        imagePaths = new ArrayList<>(1);
    }

    @Override
    protected void initData() {
        UserData userDataInSP = UserData.getUserDataInSP();
        if (userDataInSP.getPubDataBean() != null) {        //避免getPubDataBean()为空时空指针异常
            vvLevelFlag = userDataInSP.getPubDataBean().getVvLevelFlag();
        }
        Glide.with(this).load(userDataInSP.getHeadImg()).placeholder(R.mipmap.personal).into(iv_header);
        lrt_name.setRightText(userDataInSP.getUserName());
        lrt_loginAccount.setRightText(TextFormatUtils.maskPhoneNumber(userDataInSP.getMobileNo()));
        lrt_inviteCode.setRightText(userDataInSP.getInviteCode());
        // The itoc row is shown only for the "itoc" role, with the itoc name or "-" when blank.
        if (null != UserData.getUserDataInSP().getUserRole() && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            lrtItocJs.setVisibility(View.VISIBLE);
            lrtItocJs.setRightText(ValueUtils.isNotBlank(UserData.getUserDataInSP().getItocName()) ?
                    UserData.getUserDataInSP().getItocName() : "-");

        }else {
            lrtItocJs.setVisibility(View.GONE);
        }

        if (AppVariant.isAliasLevelApp() && "2".equals(vvLevelFlag)) {      //类型2使用别名
            // vvLevelFlag can only be "2" if getPubDataBean() was non-null a few lines above, so
            // this call is reached only when the bean exists.
            lrtNowLevel.setRightText(userDataInSP.getPubDataBean().getVnLevelAlias());
        } else {
            lrtNowLevel.setRightText(ValueUtils.isNotBlank(UserData.getUserDataInSP().getCurrentVipLevelText()) ?
                    UserData.getUserDataInSP().getCurrentVipLevelText() : "-");
        }

        // Blank level texts display as "-".
        tvProtectLevelValue.setText(ValueUtils.isNotBlank(UserData.getUserDataInSP().getTeamLowestLevelText()) ?
                UserData.getUserDataInSP().getTeamLowestLevelText() : "-");
        // A blank protection date hides the line and clears its text, so no stale value remains
        // visible.
        if (ValueUtils.isNotBlank(UserData.getInstance().getTeamLevelEndProtectDateText())) {
            tvProtectTimeValue.setVisibility(View.VISIBLE);
            tvProtectTimeValue.setText("等级保护期:  " + UserData.getInstance().getTeamLevelEndProtectDateText());
        } else {
            tvProtectTimeValue.setVisibility(View.GONE);
            tvProtectTimeValue.setText("");
        }
        // The level-protection row is hidden for level one and level two users.
        if (VvLevelUtils.isLevelOne() || VvLevelUtils.isLevelTwo()) {
            rlProtectLevel.setVisibility(View.GONE);
        } else {
            rlProtectLevel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A dialog appears only when a permission was permanently denied; a normal denial shows
        // nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogUtils.showPermissionDialog(mContext,getString(R.string.permission_camera_phone_title),
                    String.format(getString(R.string.permission_camera_phone_hint), getString(R.string.app_name)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.LL_tologinout, R.id.ctl_header, R.id.hiv_nickName, R.id.iv_tocopy, R.id.lrt_loginAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_tologinout:    //退出登陆
                showLogoutDialog();
                break;
            case R.id.ctl_header:    //头像
                // Built on the first tap and reused afterwards. Both sheet items report to this
                // activity's onClick(int).
                if (null == actionSheetDialog) {
                    actionSheetDialog = new ActionSheetDialog(this)
                            .builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照", this)
                            .addSheetItem("我的相册", this);
                }
                actionSheetDialog.show();
                break;
            case R.id.hiv_nickName:  //昵称
                goActivity("/me/UpdateNicknameAct");
                break;
            case R.id.iv_tocopy:  //复制邀请码
                AppUtils.copyText(PersonalCenterAct.this, lrt_inviteCode.getRighText());
                break;
            case R.id.lrt_loginAccount:  //登录账号
                // Without real-name authentication the account screen is not opened.
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/me/ModifyLoginAccountAct");
                break;
        }
    }

    /**
     * On confirm the steps run in a set order. Stored bank info is removed and a stored flag is
     * set to true. The user info is removed, the login screen opens, every other activity except
     * the login one is finished, and this one closes.
     */
    private void showLogoutDialog() {
        CommomDialog.with(mContext).setTitle("温馨提示").setMessage("您确定要退出吗？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        SharedPrefsUtils.removeList("bankInfoList");
                        SharedPrefsUtils.putBoolean("data_opt_olume_total",true);
                        UserData.getInstance().removeUserInfo();
                        goTopActivity("/login/loginapp_act");
                        ActivityStackManager.getInstance().finishAllExcept(LoginAppAct.class);
                        finish();
                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                }).show();

    }



    /**
     * 头像上传成功回调
     */
    @Override
    public void showUploadedImage(String data) {
        // An empty upload result shows an error and leaves the current avatar unchanged.
        if (TextUtils.isEmpty(data)) {
            showError("头像上传失败");
            return;
        }
        // The new image is saved to stored user data before display, so other screens reading it
        // also see the new avatar.
        UserData.getUserDataInSP().setHeadImg(data);
        Glide.with(this).load(data).placeholder(R.mipmap.icon_personal2).error(R.mipmap.icon_personal2).into(iv_header);
    }

    /**
     * 拍照和相册选图后回调方法
     */
    @Override
    protected void onImageCompressed(File imgFile, Bitmap bitmap, int id) {
        // Clearing first keeps exactly one path in the upload list.
        imagePaths.clear();
        imagePaths.add(imgFile.getAbsolutePath());
        headImagePresenter.reqUploadHeadIcon(imagePaths);
    }

    /**
     * 照片命名后按选项拍照或选图
     *
     * @param position 1：拍照，2：图库
     */
    @Override
    public void onClick(int position) {
        // The file name is the user number, an underscore and the current milliseconds, so each
        // capture gets a distinct name. Position 1 starts camera capture and position 2 starts
        // gallery picking; any other value does nothing.
        setFileName(UserData.getUserDataInSP().getUserNo() + "_" + String.valueOf(System.currentTimeMillis()));
        switch (position) {
            case 1: {
                captureWithPermission(true);
            }
            break;
            case 2: {
                pickImageWithPermission(true);
            }
            break;
            default:
                break;
        }
    }
}
