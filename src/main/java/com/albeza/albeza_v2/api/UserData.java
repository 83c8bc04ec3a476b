/*
 * Holds the logged-in agent's profile as one process-wide object and stores it in shared
 * preferences as JSON encrypted with AesUtils. getInstance creates an empty object on demand.
 * getUserDataInSP rebuilds the object from the stored ciphertext the first time it is needed.
 * Callers then change fields through setters, which only touch memory until saveUserInfo writes
 * the whole object again. saveUserInfo derives a fresh key from a signature of the JSON and stores
 * that key beside the ciphertext, so loading needs both entries, while removeUserInfo drops the
 * in-memory object and the ciphertext entry.
 */
package com.albeza.albeza_v2.api;

import com.albeza.common.lib.d.AesUtils;
import com.albeza.common.lib.crypto.SignUtils;
import com.albeza.common.lib.d.PasswordCrypto;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.JsonUtils;
import com.albeza.albeza_v2.bean.PubDataInfo;

import com.orhanobut.logger.Logger;

import java.io.Serializable;

/**
 * 用户数据保存类，存放在shareprenference，数据为加密字符串
 * 注意：每次保存或修改完后记得保存到sp，使用单例模式
 */
public final class UserData implements Serializable {

    /**
     * Preference key of the encrypted JSON; the key it was encrypted with is stored separately
     * under "l_a_p", and getUserDataInSP reads both back.
     */
    private static final String USER_INFO = "agent_info";
    /**
     * Shared by getInstance, getUserDataInSP, setInstance, removeUserInfo and saveUserInfo;
     * volatile so the double-checked locking in getInstance cannot publish a half-built object to
     * another thread.
     */
    private static volatile UserData instance = null;

    /**
     * Unlike most String fields, id, currentVipLevelText, teamLowestLevelText and
     * teamLevelEndProtectDateText start as null, so their getters can return null until they are
     * set or loaded.
     */
    private String id;
    private String userNo = "";
    private String userRole = "";
    private String status = "";
    private String loginToken = "";
    private String mobileNo = "";
    private String allianceNo = "";//机构号
    private String inviteCode = "";
    private String parentUserNo = "";
    private String userNode = "";
    private String level = "";
    private String createTime = "";
    private String beRealAuth = "";
    private String headImg = "";
    private String idCardNo = "";
    private String lastUpdateTime = "";
    private String levelValidity = "";
    private String nickName = "";
    private String userLevel = "";
    private String userName = "";
    private String vipLevel = "";
    private String vipLevelText = "";
    private String homeData = "";
    private String levelModel = "";
    private String allianceName = "";
    private String userCommonName = "";
    private boolean isLogin = false;
    // 消费流水界面显示的名称
    private String rateShowName = "";
    // 代理商左上角的FastVip显示的名字
    private String fastVipLevelText = "";
    // 代理商中间效益级别旁边的显示的名字
    private String currentVipLevelText;
    // 我的团队中控制FastVip显示名称
    private String fastVipRateShow = "";
    // 团队业绩达标规则
    private String teamLowestLevelText;
    // 团队业绩达规则标有效期末尾
    private String teamLevelEndProtectDateText;
    // 代理商信息有效期，显示在首页代理商信息
    private String protectValidityTime = "";
    // 是否需要弹窗
    private String needPop = "";
    /**
     * Left null here; getPubDataBean creates it lazily so the getter itself never hands out null.
     */
    private PubDataInfo.DataBean pubDataBean;
    //头像变色开关
    private String changeColor = "";

    private String supportTeamConfig = "";
    private String teamLeaderFlag = "";
    // 微信公众号引导文案
    private String wxSubscribeExplain = "";
    // 微信公众号订阅状态标识
    private String wxSubscribeFlag = "";
    // 微信公众号类型标识
    private String wxAppletAccount = "";
    // 微信公众号openid
    private String publicOpenid = "";
    // 微信跳转小程序时的跳转地址
    private String jumpAppletUrl = "";
    // 微信小程序跳转openid
    private String appletOpenid = "";
    // 分享文章的地址
    private String h5ArticleUrl = "";
    // 会员的名字
    private String itocName = "";
    // 会员名字显示
    private String itocShowName = "";
    // vv粉丝显示标识
    private String vvLevelFlag = "";
    private String showCrown = "";

    // 头像上显示的字样
    private String headImgShowName = "";


    /**
     * Private so that instances come from getInstance, from the JSON parsing in getUserDataInSP,
     * or from an object a caller passes to setInstance.
     */
    private UserData() {
    }

    /**
     * 单例
     */
    public static UserData getInstance() {
        // The first check skips the lock once the singleton exists; the second check inside the
        // lock stops two threads that both saw null from each creating its own object.
        if (instance == null) {
            synchronized (UserData.class) {
                if (instance == null) {
                    instance = new UserData();
                }
            }
        }
        return instance;
    }

    /**
     * 从sp中取出内容时，需要使用此法
     */
    public static UserData getUserDataInSP() {
        // Preferences are read only while no singleton exists; after that, later calls return the
        // cached object even if the stored data has changed.
        if (instance == null) {
            String str = SharedPrefsUtils.getString(USER_INFO);
            // This is the key that saveUserInfo wrote for the same JSON, and the ciphertext is
            // decrypted with it below.
            String sp = SharedPrefsUtils.getString("l_a_p");
            // Decrypts the stored text with that key and casts the parsed result to UserData.
            instance = (UserData) JsonUtils.fromJson(AesUtils.decrypt(sp, str));
            // If nothing usable was parsed, getInstance installs an empty object, so the caller
            // gets an empty profile rather than null.
            if (instance == null) {
                getInstance();
            }
        }
        return instance;
    }

    /**
     * Replaces the singleton in memory only; nothing reaches preferences until saveUserInfo runs.
     */
    public static void setInstance(UserData instance) {
        UserData.instance = instance;
    }

    public String getAllianceName() {
        return allianceName;
    }

    public String getAllianceNo() {
        return allianceNo;
    }

    public String getAppletOpenid() {
        return appletOpenid;
    }

    public String getBeRealAuth() {
        return beRealAuth;
    }

    public String getChangeColor() {
        return changeColor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentVipLevelText() {
        return currentVipLevelText;
    }

    public String getFastVipLevelText() {
        return fastVipLevelText;
    }

    public String getFastVipRateShow() {
        return fastVipRateShow;
    }

    public String getH5ArticleUrl() {
        return h5ArticleUrl;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getHeadImgShowName() {
        return headImgShowName;
    }

    public String getHomeData() {
        return homeData;
    }

    public String getId() {
        return id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getItocName() {
        return itocName;
    }

    public String getItocShowName() {
        return itocShowName;
    }

    public String getJumpAppletUrl() {
        return jumpAppletUrl;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelModel() {
        return levelModel;
    }

    public String getLevelValidity() {
        return levelValidity;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNeedPop() {
        return needPop;
    }

    public String getNickName() {
        return nickName;
    }

    public String getParentUserNo() {
        return parentUserNo;
    }

    public String getProtectValidityTime() {
        return protectValidityTime;
    }

    public PubDataInfo.DataBean getPubDataBean() {
        // Created on first access and kept in the field, so later calls return the same bean and
        // the next saveUserInfo includes it.
        if (pubDataBean==null) {
            pubDataBean = new PubDataInfo.DataBean();
        }
        return pubDataBean;
    }

    public String getPublicOpenid() {
        return publicOpenid;
    }

    public String getRateShowName() {
        return rateShowName;
    }

    public String getShowCrown() {
        return showCrown;
    }

    public String getStatus() {
        return status;
    }

    public String getSupportTeamConfig() {
        return supportTeamConfig;
    }

    public String getTeamLeaderFlag() {
        return teamLeaderFlag;
    }

    public String getTeamLevelEndProtectDateText() {
        return teamLevelEndProtectDateText;
    }

    public String getTeamLowestLevelText() {
        return teamLowestLevelText;
    }

    public String getUserCommonName() {
        return userCommonName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUserNode() {
        return userNode;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipLevelText() {
        return vipLevelText;
    }

    public String getVvLevelFlag() {
        return vvLevelFlag;
    }

    public String getWxAppletAccount() {
        return wxAppletAccount;
    }

    public String getWxSubscribeExplain() {
        return wxSubscribeExplain;
    }

    public String getWxSubscribeFlag() {
        return wxSubscribeFlag;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * 清空用户信息
     */
    public void removeUserInfo() {
        // Clears the shared singleton, not just this object; any caller still holding this
        // reference keeps its old field values, and the next getInstance returns a new empty
        // object.
        instance = null;
        // Only the ciphertext entry is removed here; the "l_a_p" entry stays in preferences.
        SharedPrefsUtils.remove(USER_INFO);
    }


    public void saveUserInfo() {
        // Serializes the static singleton rather than this object; after removeUserInfo the
        // singleton is null, so only the failure message is logged.
        if (instance != null) {
            String json = JsonUtils.toJson(instance);
            // 由数据签名派生的密钥加密用户数据，密钥与密文分别存入sp
            String l_a_p = PasswordCrypto.encode(SignUtils.sign(json)
                    + "key=YOUR_SIGN_KEY");
            String aes = AesUtils.encrypt(l_a_p, json);
            // The key depends on the JSON content, so it changes whenever any field changes; these
            // two writes must stay paired, because getUserDataInSP decrypts the ciphertext with
            // whatever key is stored beside it.
            SharedPrefsUtils.putString("l_a_p", l_a_p);
            SharedPrefsUtils.putString(USER_INFO, aes);
        } else {
            // Nothing is written in this case, so the previously saved key and ciphertext stay as
            // they were.
            Logger.d("保存用户信息失败");
        }
    }

    public void setAllianceName(String allianceName) {
        this.allianceName = allianceName;
    }

    public void setAllianceNo(String allianceNo) {
        this.allianceNo = allianceNo;
    }

    public void setAppletOpenid(String appletOpenid) {
        this.appletOpenid = appletOpenid;
    }

    public void setBeRealAuth(String beRealAuth) {
        this.beRealAuth = beRealAuth;
    }

    public void setChangeColor(String changeColor) {
        this.changeColor = changeColor;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentVipLevelText(String currentVipLevelText) {
        this.currentVipLevelText = currentVipLevelText;
    }

    public void setFastVipLevelText(String fastVipLevelText) {
        this.fastVipLevelText = fastVipLevelText;
    }

    public void setFastVipRateShow(String fastVipRateShow) {
        this.fastVipRateShow = fastVipRateShow;
    }

    public void setH5ArticleUrl(String h5ArticleUrl) {
        this.h5ArticleUrl = h5ArticleUrl;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHeadImgShowName(String headImgShowName) {
        this.headImgShowName = headImgShowName;
    }

    public void setHomeData(String homeData) {
        this.homeData = homeData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setItocName(String itocName) {
        this.itocName = itocName;
    }

    public void setItocShowName(String itocShowName) {
        this.itocShowName = itocShowName;
    }

    public void setJumpAppletUrl(String jumpAppletUrl) {
        this.jumpAppletUrl = jumpAppletUrl;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelModel(String levelModel) {
        this.levelModel = levelModel;
    }

    public void setLevelValidity(String levelValidity) {
        this.levelValidity = levelValidity;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNeedPop(String needPop) {
        this.needPop = needPop;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setParentUserNo(String parentUserNo) {
        this.parentUserNo = parentUserNo;
    }

    public void setProtectValidityTime(String protectValidityTime) {
        this.protectValidityTime = protectValidityTime;
    }

    /**
     * Null is accepted; getPubDataBean replaces it with a new empty bean the next time it is read.
     */
    public void setPubDataBean(PubDataInfo.DataBean pubDataBean) {
        this.pubDataBean = pubDataBean;
    }

    public void setPublicOpenid(String publicOpenid) {
        this.publicOpenid = publicOpenid;
    }

    public void setRateShowName(String rateShowName) {
        this.rateShowName = rateShowName;
    }

    public void setShowCrown(String showCrown) {
        this.showCrown = showCrown;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupportTeamConfig(String supportTeamConfig) {
        this.supportTeamConfig = supportTeamConfig;
    }

    public void setTeamLeaderFlag(String teamLeaderFlag) {
        this.teamLeaderFlag = teamLeaderFlag;
    }

    public void setTeamLevelEndProtectDateText(String teamLevelEndProtectDateText) {
        this.teamLevelEndProtectDateText = teamLevelEndProtectDateText;
    }

    public void setTeamLowestLevelText(String teamLowestLevelText) {
        this.teamLowestLevelText = teamLowestLevelText;
    }

    public void setUserCommonName(String userCommonName) {
        this.userCommonName = userCommonName;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setUserNode(String userNode) {
        this.userNode = userNode;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipLevelText(String vipLevelText) {
        this.vipLevelText = vipLevelText;
    }

    public void setVvLevelFlag(String vvLevelFlag) {
        this.vvLevelFlag = vvLevelFlag;
    }

    public void setWxAppletAccount(String wxAppletAccount) {
        this.wxAppletAccount = wxAppletAccount;
    }

    public void setWxSubscribeExplain(String wxSubscribeExplain) {
        this.wxSubscribeExplain = wxSubscribeExplain;
    }

    public void setWxSubscribeFlag(String wxSubscribeFlag) {
        this.wxSubscribeFlag = wxSubscribeFlag;
    }
}
