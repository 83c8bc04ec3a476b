/*
 * Holds a login response as plain mutable state: an int code, a message, a success flag and a
 * count, plus one nested DataBean carrying the account's details. Callers fill an instance through
 * setters and read it back through getters. Nothing is derived, checked or copied, so each getter
 * returns exactly what the last matching setter stored. Both classes implement Serializable, so a
 * LoginInfo and the DataBean it holds can be written and read back together with Java object
 * serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Because this class is Serializable and keeps a DataBean in a field, DataBean must be
 * Serializable too; otherwise writing a LoginInfo whose data is set would throw
 * NotSerializableException.
 */
public class LoginInfo implements Serializable{

    /**
     * As a primitive int this reads 0 until setCode runs, so an unset code cannot be told apart
     * from a code of 0.
     */
    private int code;
    private String message;
    /**
     * Defaults to false, so a fresh instance reads as unsuccessful until setSuccess(true) is
     * called.
     */
    private boolean success;
    /**
     * Defaults to 0, like code.
     */
    private int count;
    /**
     * Stays null until setData runs, so code that calls a DataBean getter through getData() on a
     * fresh LoginInfo gets a NullPointerException unless it checks first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the held DataBean itself, not a copy, so a setter called on the result changes what
     * this LoginInfo holds.
     */
    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Keeps the reference it is given; passing null clears the details, and later changes to the
     * passed bean through other references show up here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, a DataBean can be built and filled without any LoginInfo, then attached
     * through setData.
     */
    public static class DataBean implements Serializable{

        /**
         * Most fields start as an empty string, so on a fresh bean getId() and the other getters
         * return "" rather than null. The setters store whatever they receive, null included, so
         * that guarantee lasts only until a setter runs. For example, setId(null) makes getId()
         * return null.
         */
        private String id = "";
        private String userNo = "";
        private String userRole = "";
        private String status = "";
        private String mobileNo = "";
        private String allianceNo = "";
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
        private String loginToken = "";
        private String allianceName = "";
        private String userCommonName = "";
        private String rateShowName = "";
        private String fastVipLevelText = "";
        private String fastVipRateShow = "";
        private String protectValidityTime = "";
        private String needPop = "";
        private String changeColor = "";
        private String supportTeamConfig = "";
        private String teamLeaderFlag = "";
        private String wxSubscribeFlag = "";
        private String wxAppletAccount = "";

        private String publicOpenid = "";
        private String jumpAppletUrl = "";
        private String appletOpenid = "";
        private String wxSubscribeExplain ="";
        private String itocName = "";
        private String itocShowName = "";

        /**
         * Unlike the fields around it, levelModel and the three text fields after vvLevelFlag have
         * no initializer. Their getters therefore return null on a fresh bean, and code that
         * treats every field of this class alike has to null-check these four.
         */
        private String levelModel;
        private String vvLevelFlag = "";
        private String teamLevelEndProtectDateText;
        private String teamLowestLevelText;
        private String currentVipLevelText;

        /**
         * These two return to the empty-string default, so only the four fields just above start
         * as null.
         */
        private String headImgShowName = "";
        private String showCrown = "";

        /**
         * Each getter returns the field as stored. Strings are immutable, so a caller cannot
         * change the bean through the returned value.
         */
        public String getId() {
            return id;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserRole() {
            return userRole;
        }

        public String getStatus() {
            return status;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getAllianceNo() {
            return allianceNo;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getParentUserNo() {
            return parentUserNo;
        }

        public String getUserNode() {
            return userNode;
        }

        public String getLevel() {
            return level;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getLevelValidity() {
            return levelValidity;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public String getUserName() {
            return userName;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        /**
         * Returns "" on a bean whose setLoginToken was never called, so an empty check is needed
         * as well as a null check before relying on this value.
         */
        public String getLoginToken() {
            return loginToken;
        }

        public String getAllianceName() {
            return allianceName;
        }

        public String getUserCommonName() {
            return userCommonName;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public String getFastVipLevelText() {
            return fastVipLevelText;
        }

        public String getFastVipRateShow() {
            return fastVipRateShow;
        }

        public String getProtectValidityTime() {
            return protectValidityTime;
        }

        public String getNeedPop() {
            return needPop;
        }

        public String getChangeColor() {
            return changeColor;
        }

        public String getSupportTeamConfig() {
            return supportTeamConfig;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public String getWxSubscribeFlag() {
            return wxSubscribeFlag;
        }

        public String getWxAppletAccount() {
            return wxAppletAccount;
        }

        public String getPublicOpenid() {
            return publicOpenid;
        }

        public String getJumpAppletUrl() {
            return jumpAppletUrl;
        }

        public String getAppletOpenid() {
            return appletOpenid;
        }


        public String getWxSubscribeExplain() {
            return wxSubscribeExplain;
        }

        public String getItocName() {
            return itocName;
        }

        public String getItocShowName() {
            return itocShowName;
        }

        /**
         * Returns null, not "", when setLevelModel was never called.
         */
        public String getLevelModel() {
            return levelModel;
        }

        public String getVvLevelFlag() {
            return vvLevelFlag;
        }

        public String getTeamLevelEndProtectDateText() {
            return teamLevelEndProtectDateText;
        }

        public String getTeamLowestLevelText() {
            return teamLowestLevelText;
        }

        public String getCurrentVipLevelText() {
            return currentVipLevelText;
        }

        public String getHeadImgShowName() {
            return headImgShowName;
        }

        public String getShowCrown() {
            return showCrown;
        }

        /**
         * Setters assign without trimming, validating or null checks, and each call replaces the
         * earlier value.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setParentUserNo(String parentUserNo) {
            this.parentUserNo = parentUserNo;
        }

        public void setUserNode(String userNode) {
            this.userNode = userNode;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setBeRealAuth(String beRealAuth) {
            this.beRealAuth = beRealAuth;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setLevelValidity(String levelValidity) {
            this.levelValidity = levelValidity;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public void setVipLevelText(String vipLevelText) {
            this.vipLevelText = vipLevelText;
        }

        public void setLoginToken(String loginToken) {
            this.loginToken = loginToken;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public void setUserCommonName(String userCommonName) {
            this.userCommonName = userCommonName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public void setFastVipLevelText(String fastVipLevelText) {
            this.fastVipLevelText = fastVipLevelText;
        }

        public void setFastVipRateShow(String fastVipRateShow) {
            this.fastVipRateShow = fastVipRateShow;
        }

        public void setProtectValidityTime(String protectValidityTime) {
            this.protectValidityTime = protectValidityTime;
        }

        public void setNeedPop(String needPop) {
            this.needPop = needPop;
        }

        public void setChangeColor(String changeColor) {
            this.changeColor = changeColor;
        }

        public void setSupportTeamConfig(String supportTeamConfig) {
            this.supportTeamConfig = supportTeamConfig;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        public void setWxSubscribeFlag(String wxSubscribeFlag) {
            this.wxSubscribeFlag = wxSubscribeFlag;
        }

        public void setWxAppletAccount(String wxAppletAccount) {
            this.wxAppletAccount = wxAppletAccount;
        }

        public void setPublicOpenid(String publicOpenid) {
            this.publicOpenid = publicOpenid;
        }

        public void setJumpAppletUrl(String jumpAppletUrl) {
            this.jumpAppletUrl = jumpAppletUrl;
        }

        public void setAppletOpenid(String appletOpenid) {
            this.appletOpenid = appletOpenid;
        }

        public void setWxSubscribeExplain(String wxSubscribeExplain) {
            this.wxSubscribeExplain = wxSubscribeExplain;
        }

        public void setItocName(String itocName) {
            this.itocName = itocName;
        }

        public void setItocShowName(String itocShowName) {
            this.itocShowName = itocShowName;
        }

        /**
         * After this call levelModel holds exactly the argument; passing "" makes it behave like
         * the empty-defaulted fields.
         */
        public void setLevelModel(String levelModel) {
            this.levelModel = levelModel;
        }

        public void setVvLevelFlag(String vvLevelFlag) {
            this.vvLevelFlag = vvLevelFlag;
        }

        /**
         * The argument is stored as is, so getTeamLevelEndProtectDateText keeps returning null
         * until a non-null value is passed here.
         */
        public void setTeamLevelEndProtectDateText(String teamLevelEndProtectDateText) {
            this.teamLevelEndProtectDateText = teamLevelEndProtectDateText;
        }

        public void setTeamLowestLevelText(String teamLowestLevelText) {
            this.teamLowestLevelText = teamLowestLevelText;
        }

        /**
         * Like the other setters, this overwrites the field with the argument as is.
         */
        public void setCurrentVipLevelText(String currentVipLevelText) {
            this.currentVipLevelText = currentVipLevelText;
        }

        public void setHeadImgShowName(String headImgShowName) {
            this.headImgShowName = headImgShowName;
        }

        /**
         * Last of the setters; as with the rest, passing null replaces the "" default with null.
         */
        public void setShowCrown(String showCrown) {
            this.showCrown = showCrown;
        }
    }
}
