/*
 * Fetches the signed-in user's profile for an attached LoginView. On success it copies the profile
 * into the UserData singleton, saves it and reports login success. The login token already held by
 * UserData is read first and written back, so the refresh keeps the existing token. On failure,
 * code -1001 goes to showNetworkError and other codes go to showError, and UserData is left
 * untouched.
 */
package com.albeza.albeza_v2.presenter.mine;

import android.os.Build;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter3.UserInfoPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class LoginPresenter extends BasePresenter<LoginView> implements ApiCallbacks.UserInfoCallback{

    private static final String TAG = "e";
    /**
     * Rebuilt on every reqUserInfo call.
     */
    private UserInfoPresenter loginModel;

    @Override
    public void reqUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        loginModel = new UserInfoPresenter(view);
        loginModel.loadUserInfo(new PresenterCallbacks.CodeCallback<LoginInfo.DataBean>() {

            // Failure leaves UserData unchanged and does not call hideLoading.
            @Override
            public void onFailure(String tag, int code, String msg) {
                //判断网络请求错误类型
                if(code == -1001){
                    //网络错误
                    view.showNetworkError(code,msg);
                }else{
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String tag, int code, LoginInfo.DataBean data, int totalPageCount) {
                // Loading is hidden before the null check, so an empty response clears the
                // indicator but stores nothing and reports no success.
                view.hideLoading();
                if (data == null) {
                    return;
                }
                UserData userData = UserData.getInstance();
                // If getLoginToken throws, the exception is swallowed and this empty string is
                // what gets written back below.
                String loginToken = "";
                if (userData != null) {
                    try {
                        loginToken = userData.getLoginToken();
                    }catch (Exception e){

                    }
                }
                // Profile fields are copied one by one from the response into the singleton,
                // overwriting the values it held.
                userData.setId(data.getId());
                userData.setUserNo(data.getUserNo());
                userData.setUserRole(data.getUserRole());
                userData.setStatus(data.getStatus());
                // The token comes from the value read above, not from data.
                userData.setLoginToken(loginToken);
                userData.setMobileNo(data.getMobileNo());
                userData.setAllianceNo(data.getAllianceNo());
                userData.setInviteCode(data.getInviteCode());
                userData.setParentUserNo(data.getParentUserNo());
                userData.setUserNo(data.getUserNo());
                userData.setUserLevel(data.getUserLevel());
                userData.setVipLevel(data.getVipLevel());
                userData.setBeRealAuth(data.getBeRealAuth());
                userData.setHeadImg(data.getHeadImg());
                userData.setIdCardNo(data.getIdCardNo());
                userData.setUserName(data.getUserName());
                userData.setNickName(data.getNickName());
                userData.setCreateTime(data.getCreateTime());
                // 重复代码？
                userData.setBeRealAuth(data.getBeRealAuth());
                userData.setHeadImg(data.getHeadImg());
                userData.setIdCardNo(data.getIdCardNo());
                userData.setLastUpdateTime(data.getLastUpdateTime());
                userData.setLevelValidity(data.getLevelValidity());
                userData.setNickName(data.getNickName());
                userData.setUserLevel(data.getUserLevel());
                userData.setUserName(data.getUserName());
                userData.setVipLevel(data.getVipLevel());
                userData.setVipLevelText(data.getVipLevelText());
                // The logged-in flag is set together with the profile fields, so it is part of
                // what saveUserInfo receives.
                userData.setLogin(true);
                userData.setLevelModel(data.getLevelModel());
                userData.setUserCommonName(data.getUserCommonName());
                userData.setRateShowName(data.getRateShowName());
                userData.setFastVipLevelText(data.getFastVipLevelText());
                userData.setFastVipRateShow(data.getFastVipRateShow());
                userData.setProtectValidityTime(data.getProtectValidityTime());//到期时间
                userData.setNeedPop(data.getNeedPop());
                userData.setChangeColor(data.getChangeColor());
                userData.setSupportTeamConfig(data.getSupportTeamConfig());
                userData.setTeamLeaderFlag(data.getTeamLeaderFlag());
                userData.setWxSubscribeFlag(data.getWxSubscribeFlag());
                userData.setWxAppletAccount(data.getWxAppletAccount());
                userData.setPublicOpenid(data.getPublicOpenid());//	openid
                userData.setJumpAppletUrl(data.getJumpAppletUrl());//跳转到微信小程序中的url
                userData.setAppletOpenid(data.getAppletOpenid());//微信小程序用户openId
                userData.setWxSubscribeExplain(data.getWxSubscribeExplain());
                userData.setCurrentVipLevelText(data.getCurrentVipLevelText());
                userData.setTeamLowestLevelText(data.getTeamLowestLevelText());
                userData.setTeamLevelEndProtectDateText(data.getTeamLevelEndProtectDateText());
                userData.setItocName(data.getItocName());
                userData.setItocShowName(data.getItocShowName());
                userData.setVvLevelFlag(data.getVvLevelFlag());
                userData.setShowCrown(data.getShowCrown());
                userData.setHeadImgShowName(data.getHeadImgShowName());
                // saveUserInfo is called once, after every field has been set.
                userData.saveUserInfo();
                SharedPrefsUtils.getString("l_a_p", "");
                // Records the device's Android API level from Build.VERSION.SDK_INT under a
                // preference key after each successful profile load.
                SharedPrefsUtils.putInt("a_v_k", Build.VERSION.SDK_INT);
                //登录成功
                view.showLoginSuccess(data);
            }
        });
    }
}
