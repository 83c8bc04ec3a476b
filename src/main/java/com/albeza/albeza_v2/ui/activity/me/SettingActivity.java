/*
 * Shows the settings screen and routes its rows and buttons. Session data from UserData decides
 * which rows are visible, and onViewClicked sends each tap to a navigation route, a confirmation
 * dialog or one of four injected presenters, each of which reports back through the matching view
 * callback. The parent-flag state lives in showParentFlag: it is seeded from stored public data
 * and flipped only after the server confirms a change. The about-us data fetched in initData is
 * kept only to supply the name in the WeChat unbind dialog. A successful logout clears stored user
 * data and closes the activity stack before opening the login screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.CancleBindWxRsBean;
import com.albeza.albeza_v2.bean.ChangeParentFlagRsBean;
import com.albeza.albeza_v2.bean.LogoutRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.h.settings.ChangeParentFlagPresenter;
import com.albeza.albeza_v2.h.settings.ChangeParentFlagView;
import com.albeza.albeza_v2.h.settings.LogoutPresenter;
import com.albeza.albeza_v2.h.settings.LogoutView;
import com.albeza.albeza_v2.presenter.account.CancelWxBindPresenter;
import com.albeza.albeza_v2.presenter.account.CancelWxBindView;
import com.albeza.albeza_v2.presenter.mine.AboutUsPresenter;
import com.albeza.albeza_v2.presenter.mine.AboutUsView;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.RestrictionUtils;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: <设置><br>
 */
@Route(path = "/me/Setting")
@RequiresPresenter(presenter = {ChangeParentFlagPresenter.class, AboutUsPresenter.class, CancelWxBindPresenter.class, LogoutPresenter.class})
public class SettingActivity extends BaseMvpActivity implements ChangeParentFlagView, AboutUsView, CancelWxBindView, LogoutView {
    // Holds the last about-us payload; stays null until showAboutUs runs, and while it is null the
    // unbind dialog uses an empty name.
    private AboutUsRsBean.DataBean aboutUsData;
    @BindView(R.id.rl_unbind_wx)
    RelativeLayout rlUnbindWx;
    @BindView(R.id.ll_zx_inviter)
    LinearLayout llZxInviter;
    @BindView(R.id.bt_to_zx)
    Button btToZx;
    // Current parent-flag state, where "1" means on and any other value means off; it stays "0"
    // when stored data has no value.
    private String showParentFlag="0";
    @BindView(R.id.rl_audioplay_setting)
    RelativeLayout rlAudioplaySetting;
    @BindView(R.id.rl_audioplay_setting_line)
    View rlAudioplaySettingLine;
    @InjectPresenter
    private LogoutPresenter logoutPresenter;
    @InjectPresenter
    private ChangeParentFlagPresenter changeParentFlagPresenter;
    @InjectPresenter
    private CancelWxBindPresenter unbindWxPresenter;
    // Kept as a field so the positive-button handler can dismiss this dialog and reset it to null.
    CommonCustomDialog unbindWxDialog = null;
    @InjectPresenter
    private AboutUsPresenter settingPresenter;

    @Override
    protected String setTitle() {
        return "设置";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        // Reads the cached public data once. When it is null, the unbind row keeps its layout
        // visibility and the inviter row falls back to visible for non-itoc roles.
        PubDataInfo.DataBean dateBean = UserData.getUserDataInSP().getPubDataBean();
        if (dateBean != null) {
            boolean isBindWx = dateBean.isBindWxStatus();
            if (isBindWx) {
                rlUnbindWx.setVisibility(View.VISIBLE);
            } else {
                rlUnbindWx.setVisibility(View.GONE);
            }
        }
        if (dateBean != null && dateBean.getShowParentFlag() != null) {
            showParentFlag = dateBean.getShowParentFlag();
        }
        // Example: a stored flag of "1" selects the button, while null, "0" or any other value
        // leaves it unselected.
        btToZx.setSelected("1".equals(showParentFlag));
        // The itoc role always hides the inviter row. The four custom variants hide it only when
        // hideParentConfig is "1", and every other case shows it.
        if(isItocRole()){
            llZxInviter.setVisibility(View.GONE);
        }else {
            if(AppVariant.isCustomVersionThree()||AppVariant.isCustomVersionTwo()||AppVariant.isCustomVersionFour()||AppVariant.isCustomVersionOne()){
                //这些版本按配置判断是否隐藏
                if(dateBean != null && "1".equals(dateBean.getHideParentConfig()) ){
                    llZxInviter.setVisibility(View.GONE);
                }else {
                    llZxInviter.setVisibility(View.VISIBLE);
                }
            }else{
                llZxInviter.setVisibility(View.VISIBLE);
            }
        }
        //账户提醒播报设置
        if (RestrictionUtils.isAudioPlaySettingEnabled()){
            rlAudioplaySetting.setVisibility(View.VISIBLE);
            rlAudioplaySettingLine.setVisibility(View.VISIBLE);
        }else {
            // The row and its divider line are toggled together so no stray separator remains when
            // the row is hidden.
            rlAudioplaySetting.setVisibility(View.GONE);
            rlAudioplaySettingLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The reply lands in showAboutUs and is used only for the unbind dialog text.
        settingPresenter.reqAboutUs();
    }


    @OnClick({R.id.tv_tologinout, R.id.rl_modify_pwd, R.id.rl_about_pt_xieyi, R.id.rl_about_aboutme, R.id.bt_to_zx, R.id.rl_unbind_wx,R.id.rl_audioplay_setting})
    public void onViewClicked(View view) {
        // One handler serves all seven bound views. Route rows navigate directly, while logout and
        // WeChat unbinding first go through a confirmation dialog.
        switch (view.getId()) {
            case R.id.tv_tologinout:
                showLogoutDialog();
                break;
            case R.id.rl_modify_pwd:
                goActivity("/resterpwd/modifypwd_act");
                break;
            case R.id.rl_about_pt_xieyi:
                //平台协议
                goActivity("/apppages/PlatformAgreementAct");
                break;
            case R.id.rl_about_aboutme:
                goActivity("/apppages/AboutMeAct");
                break;
            case R.id.bt_to_zx:
                // Blocks repeated taps because the flag only changes when the reply arrives. Two
                // quick taps would otherwise both send the same target value, and two success
                // replies would flip the local flag twice.
                if (!ClickGuard.canClick()) {
                    return;
                }
                toggleParentFlag();
                break;
            case R.id.rl_unbind_wx:
                showUnbindWxDialog();
                break;
            case R.id.rl_audioplay_setting:
                goVoicePlaySwitchSetting();
                break;
            default:
        }
    }

    /**
     * 判断是否itoc角色
     */
    private boolean isItocRole() {
        return UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole());
    }

    private void showLogoutDialog() {
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("您确定要退出吗？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        // Only the positive button starts the logout request; its outcome arrives
                        // in showLogoutResult.
                        toLoginOut();
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                }).show();
    }

    /**
     * 允许/不允许 将我设置为他的直属伙伴
     */
    private void toggleParentFlag() {
        // Sends the opposite of the current flag under the key singleString: "1" sends "0", and
        // any other value sends "1". Local state changes later, in showChangeParentFlagResult.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("singleString", showParentFlag.equals("1")?"0":"1");
        changeParentFlagPresenter.reqChangeParentFlag(paramMap);
    }

    /**
     * 退出登录
     */
    private void toLoginOut() {
        logoutPresenter.reqLogout();
    }

    /**
     * 弹出微信解绑提示窗
     */
    private void showUnbindWxDialog() {
        // Falls back to an empty name when about-us data has not arrived, so the format string
        // still gets its argument.
        String name = "";
        if(aboutUsData!=null){
            name = aboutUsData.getAllianceName();
        }
        unbindWxDialog = CommonCustomDialog.with(mContext).setTitles("微信免登录解绑").setMessage(String.format(getString(R.string.wx_bind_hint), name)).setNegativeButton("取消", v -> {
        }).setPositiveButton("确定", v -> {
            // Triggers the presenter, then dismisses and drops the dialog so the next tap builds a
            // fresh one; the reply reaches showCancelWxBind.
            unbindWxPresenter.retry();
            if (unbindWxDialog != null && unbindWxDialog.isShowing()) {
                unbindWxDialog.dismiss();
                unbindWxDialog = null;
            }
        });
        if (unbindWxDialog != null && !unbindWxDialog.isShowing()) {
            unbindWxDialog.show();
        }
    }


    @Override
    public void showLogoutResult(LogoutRsBean response) {
        // A null response is ignored silently, leaving the user on this screen.
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            // Cached bank info and user data are cleared before any navigation, so the login
            // screen starts without the old session.
            SharedPrefsUtils.removeList("bankInfoList");
            SharedPrefsUtils.putBoolean("data_opt_olume_total", true);
            UserData.getInstance().removeUserInfo();
            // The main screen is finished both through its static reference and through the stack
            // manager. Every activity except the login one is then closed before the login route
            // opens and this screen finishes.
            if (!MainAutoActivity.currentActivity.isFinishing()) {
                MainAutoActivity.currentActivity.finish();
            }
            ActivityStackManager.getInstance().finishActivityWithLog(MainAutoActivity.class);
            ActivityStackManager.getInstance().finishAllExcept(LoginAppAct.class);
            goTopActivity("/login/loginapp_act");
            finish();
        } else {
            showError(response.getMessage());
        }
    }

    @Override
    public void showChangeParentFlagResult(ChangeParentFlagRsBean response) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            // Flips the flag only after server success. Example: "0" becomes "1", the button turns
            // selected, and the new value is written into the bean returned by UserData.
            showParentFlag = showParentFlag.equals("1")?"0":"1";
            btToZx.setSelected(showParentFlag.equals("1"));
            PubDataInfo.DataBean pubDataInfo = UserData.getUserDataInSP().getPubDataBean();
            if (pubDataInfo != null) {
                pubDataInfo.setShowParentFlag(showParentFlag);
            }
            // The server message is shown on success as well as on failure.
            showError(response.getMessage());
        } else {
            showError(response.getMessage());
        }
    }

    @Override
    public void showCancelWxBind(CancleBindWxRsBean mCancleBindWxRsBean) {
        if (mCancleBindWxRsBean == null) {
            return;
        }
        // Only the server message is shown; the unbind row's visibility is not changed here.
        showError(mCancleBindWxRsBean.getMessage());
    }

    public void goVoicePlaySwitchSetting(){
        goActivity("/setting/VoicePlaySwitchSettingActivity");
    }

    @Override
    public void showAboutUs(AboutUsRsBean.DataBean data) {
        aboutUsData = data;
    }

}
