/*
 * Validates the credentials and, for password login, encrypts the password. It then hands
 * everything to a login model created for this request and turns the model's callbacks into view
 * updates. reqLogin does nothing when no view is attached. It shows loading only after the input
 * checks pass, and each model callback hides it again. When the success payload is non-null, it
 * copies the returned profile into the UserData singleton and saves it. It then records session
 * values in shared preferences and calls UserLoginHelper.login2, and only after that does it tell
 * the view that login succeeded.
 */
package com.albeza.albeza_v2.presenter.login;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albeza.common.lib.d.PasswordCrypto;
import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.utils.user.UserLoginHelper;

/**
 * Presenter for login. Bridges LoginView and com.albeza.albeza_v2.login.LoginPresenter, and on success fills the UserData
 * singleton and persists session values.
 */
public class LoginPresenter extends BasePresenter<LoginView> implements ApiCallbacks.LoginCallback {

    /**
     * Passed as the tag argument to the login model's constructor; it is assigned once, in the
     * static block below.
     */
    private static final String TAG;
    /**
     * Replaced with a new instance on every reqLogin call, so it only ever refers to the model
     * from the latest request.
     */
    private com.albeza.albeza_v2.login.LoginPresenter loginModel;

    static {
        TAG = "a";
    }

    /**
     * Entry point from the view: a request with no attached view is dropped silently, before any
     * validation or loading indicator.
     */
    @Override
    public void reqLogin(@NonNull final String logintype, @NonNull final String account, @NonNull String password,
                         @NonNull String smscode, String agreementNames) {
        if (!isViewAttached()) {
            return;
        }
        // Only password login sends an encrypted password; other login types send an empty one
        String ciPer = "";
        if ("PASSWORD_LOGIN".equals(logintype)){
            // An empty or null password only fails for PASSWORD_LOGIN, with a "please enter
            // password" error. The account and smscode are not checked here, so an SMS login with
            // an empty code still reaches the model.
            if(TextUtils.isEmpty(password)){
                view.showError("请输入密码");
                return;
            }else {
                try {
                    // If encryption throws, the method shows an error and returns before
                    // showLoading. No request is sent and no spinner is left on screen.
                    ciPer = PasswordCrypto.encrypt(password);
                } catch (Exception e) {
                    e.printStackTrace();
                    view.showError("加密异常.");
                    return;
                }
            }
        }
        // Placed after every early return, so each path that shows loading also reaches a callback
        // that hides it.
        view.showLoading();
        // The current view and TAG go into a new model; the encrypted password (or the empty
        // string for other login types) is what the model receives, never the plain password.
        loginModel = new com.albeza.albeza_v2.login.LoginPresenter(TAG, view);
        loginModel.login(logintype, account, ciPer, smscode, agreementNames,
                new PresenterCallbacks.CodeCallback<LoginInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Failure passes both the server code and the message through, so the view
                        // can react to specific codes.
                        view.hideLoading();
                        view.showLoginError(code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, LoginInfo.DataBean dataBean, int rt_size) {
                        // Loading is hidden before the null check, so a success with a null
                        // payload ends with no spinner but also no success or error message.
                        view.hideLoading();
                        if (dataBean != null) {
                            // Every field of the returned payload is copied into the shared
                            // UserData instance; other screens read the logged-in user from here.
                            UserData instance = UserData.getInstance();
                            instance.setId(dataBean.getId());
                            instance.setUserNo(dataBean.getUserNo());
                            instance.setUserRole(dataBean.getUserRole());
                            instance.setStatus(dataBean.getStatus());
                            instance.setLoginToken(dataBean.getLoginToken());
                            instance.setMobileNo(dataBean.getMobileNo());
                            instance.setAllianceNo(dataBean.getAllianceNo());
                            instance.setInviteCode(dataBean.getInviteCode());
                            instance.setParentUserNo(dataBean.getParentUserNo());
                            instance.setUserNo(dataBean.getUserNo());
                            instance.setUserLevel(dataBean.getUserLevel());
                            instance.setVipLevel(dataBean.getVipLevel());
                            instance.setBeRealAuth(dataBean.getBeRealAuth());
                            instance.setHeadImg(dataBean.getHeadImg());
                            instance.setIdCardNo(dataBean.getIdCardNo());
                            instance.setUserName(dataBean.getUserName());
                            instance.setNickName(dataBean.getNickName());
                            instance.setCreateTime(dataBean.getCreateTime());
                            instance.setBeRealAuth(dataBean.getBeRealAuth());
                            instance.setHeadImg(dataBean.getHeadImg());
                            instance.setIdCardNo(dataBean.getIdCardNo());
                            instance.setLastUpdateTime(dataBean.getLastUpdateTime());
                            instance.setLevelValidity(dataBean.getLevelValidity());
                            instance.setNickName(dataBean.getNickName());
                            instance.setUserLevel(dataBean.getUserLevel());
                            instance.setUserName(dataBean.getUserName());
                            instance.setVipLevel(dataBean.getVipLevel());
                            instance.setVipLevelText(dataBean.getVipLevelText());
                            // Marks the singleton as logged in; this happens before saveUserInfo
                            // so the saved snapshot carries the logged-in flag.
                            instance.setLogin(true);
                            instance.setLevelModel(dataBean.getLevelModel());
                            instance.setUserCommonName(dataBean.getUserCommonName());
                            instance.setRateShowName(dataBean.getRateShowName());
                            instance.setFastVipLevelText(dataBean.getFastVipLevelText());
                            instance.setFastVipRateShow(dataBean.getFastVipRateShow());
                            instance.setProtectValidityTime(dataBean.getProtectValidityTime());
                            instance.setNeedPop(dataBean.getNeedPop());
                            instance.setChangeColor(dataBean.getChangeColor());
                            instance.setWxSubscribeFlag(dataBean.getWxSubscribeFlag());
                            instance.setWxAppletAccount(dataBean.getWxAppletAccount());
                            instance.setPublicOpenid(dataBean.getPublicOpenid());
                            instance.setJumpAppletUrl(dataBean.getJumpAppletUrl());
                            instance.setAppletOpenid(dataBean.getAppletOpenid());
                            instance.setWxSubscribeExplain(dataBean.getWxSubscribeExplain());
                            instance.setVvLevelFlag(dataBean.getVvLevelFlag());
                            // Called after all setters, so the persisted user info includes every
                            // field copied above.
                            instance.saveUserInfo();
                            // Stores the account exactly as the caller passed it in, not a value
                            // from the server response.
                            SharedPrefsUtils.putString("L_M", account);
                            // Clears any previously stored status_code value now that a login has
                            // succeeded.
                            SharedPrefsUtils.remove("status_code");
                            SharedPrefsUtils.getString("l_a_p", "");
                            // Records the device's Android API level at the time of this login.
                            SharedPrefsUtils.putInt("a_v_k", Build.VERSION.SDK_INT);
                            // Hands the server-assigned user number to UserLoginHelper after the
                            // local state is saved.
                            UserLoginHelper.login2(dataBean.getUserNo());
                            // Issued last, so anything the view does on success can already read
                            // the saved UserData and preference values.
                            view.showLoginSuccess("登录成功");
                        }
                    }
                });
    }
}
