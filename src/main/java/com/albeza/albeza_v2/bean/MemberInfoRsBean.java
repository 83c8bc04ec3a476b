/*
 * Holds a single-object response: a message, a count, a code, a success flag and one DataBean with
 * a member's profile, level and team fields. Both classes are mutable holders whose getters and
 * setters read and write the fields unchanged, with no checks, conversions or derived values.
 * Neither class implements Serializable, so passing either to ObjectOutputStream.writeObject
 * throws NotSerializableException.
 */
package com.albeza.albeza_v2.bean;

public class MemberInfoRsBean {

    /**
     * Starts null, unlike the "" default of the message in MarketShowListData. Calling a method on
     * getMessage() before it has been set throws NullPointerException.
     */
    private String message;
    /**
     * Stays null until setData is called. getData returns the same DataBean instance, so edits
     * made through it change this response.
     */
    private DataBean data;
    /**
     * When never set, count and code read as 0 and success reads as false. A fresh instance is
     * therefore indistinguishable from a response that explicitly reports code 0 and no success.
     */
    private int count;
    private int code;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * All forty fields are Strings. Only stockNum and teamLevelEndProtectDate start as "", and the
     * other thirty-eight start null. Any field may therefore return null unless a setter has
     * stored a value.
     */
    public static class DataBean {

        private String onlineTnNum;
        private String nickName;
        private String showCrown;
        private String teamDemotionType;
        private String rateShowName;
        private String realAuthTime;
        private String userNo;
        private String merchantNum;
        /**
         * The "" default means getStockNum().isEmpty() returns true on a fresh object instead of
         * throwing. Integer.parseInt(getStockNum()) still throws NumberFormatException until a
         * numeric string is set.
         */
        private String stockNum = "";
        private String inviteCode;
        private String userName;
        private String levelModel;
        private String teamName;
        private String offlineTnNum;
        /**
         * Amounts and counts such as teamMonthAmount, teamTotalAmount, teamNum, onlineTnNum and
         * offlineTnNum are Strings that start null. Summing or comparing them needs parsing first.
         * For example, new BigDecimal(getTeamMonthAmount()) throws NullPointerException while the
         * field is unset.
         */
        private String teamMonthAmount;
        private String endProtectDate;
        private String userNode;
        private String teamTotalAmount;
        private String vipLevel;
        private String teamNum;
        /**
         * This field and changeUserLevelSwitch are independent. Setting one leaves the other
         * unchanged, and nothing in this class keeps them consistent.
         */
        private String itocChangeUserLevelSwitch;
        private String headImg;
        /**
         * Stored as raw text with no date parsing. An unparseable value is kept as given and only
         * fails when a caller parses it.
         */
        private String createTime;
        private String beRealAuth;
        private String directly;
        /**
         * Starts as "", while endProtectDate and teamEndProtectDate start null. An unset value
         * therefore reads differently depending on which of the three protect dates is read.
         */
        private String teamLevelEndProtectDate = "";
        private String headImgShowName;
        /**
         * Flags such as beRealAuth, showCrown, teamLeaderFlag and vvLevelFlag are Strings, not
         * booleans. null, "" and any other text are all distinct states for them, and none is
         * converted here.
         */
        private String teamLeaderFlag;
        private String protectLevelShowName;
        private String vvLevelFlag;
        /**
         * Stored and returned exactly as set, with no formatting, masking or validation applied in
         * this class.
         */
        private String mobileNo;
        private String changeUserLevelSwitch;
        private String vvDialogMsg;
        private String vvBtnMsg;
        /**
         * Like the switch fields, this is a plain String with no default. Whatever text a caller
         * expects here is not checked when it is set.
         */
        private String supportTeamConfig;
        private String teamLowestLevelName;
        /**
         * This field is independent of vipLevel. Setting one does not update the other, so the two
         * can disagree if only one setter is called.
         */
        private String vipLevelText;
        private String vnLevelAlias;
        private String teamEndProtectDate;
        private String teamLowestLevel;

        public String getOnlineTnNum() {
            return onlineTnNum;
        }

        public void setOnlineTnNum(String onlineTnNum) {
            this.onlineTnNum = onlineTnNum;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getShowCrown() {
            return showCrown;
        }

        public void setShowCrown(String showCrown) {
            this.showCrown = showCrown;
        }

        public String getTeamDemotionType() {
            return teamDemotionType;
        }

        public void setTeamDemotionType(String teamDemotionType) {
            this.teamDemotionType = teamDemotionType;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public String getRealAuthTime() {
            return realAuthTime;
        }

        public void setRealAuthTime(String realAuthTime) {
            this.realAuthTime = realAuthTime;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getMerchantNum() {
            return merchantNum;
        }

        public void setMerchantNum(String merchantNum) {
            this.merchantNum = merchantNum;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getLevelModel() {
            return levelModel;
        }

        public void setLevelModel(String levelModel) {
            this.levelModel = levelModel;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getOfflineTnNum() {
            return offlineTnNum;
        }

        public void setOfflineTnNum(String offlineTnNum) {
            this.offlineTnNum = offlineTnNum;
        }

        public String getTeamMonthAmount() {
            return teamMonthAmount;
        }

        public void setTeamMonthAmount(String teamMonthAmount) {
            this.teamMonthAmount = teamMonthAmount;
        }

        public String getEndProtectDate() {
            return endProtectDate;
        }

        public void setEndProtectDate(String endProtectDate) {
            this.endProtectDate = endProtectDate;
        }

        public String getUserNode() {
            return userNode;
        }

        public void setUserNode(String userNode) {
            this.userNode = userNode;
        }

        public String getTeamTotalAmount() {
            return teamTotalAmount;
        }

        public void setTeamTotalAmount(String teamTotalAmount) {
            this.teamTotalAmount = teamTotalAmount;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public void setTeamNum(String teamNum) {
            this.teamNum = teamNum;
        }

        public String getItocChangeUserLevelSwitch() {
            return itocChangeUserLevelSwitch;
        }

        public void setItocChangeUserLevelSwitch(String itocChangeUserLevelSwitch) {
            this.itocChangeUserLevelSwitch = itocChangeUserLevelSwitch;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public void setBeRealAuth(String beRealAuth) {
            this.beRealAuth = beRealAuth;
        }

        public String getDirectly() {
            return directly;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public String getTeamLevelEndProtectDate() {
            return teamLevelEndProtectDate;
        }

        public void setTeamLevelEndProtectDate(String teamLevelEndProtectDate) {
            this.teamLevelEndProtectDate = teamLevelEndProtectDate;
        }

        public String getHeadImgShowName() {
            return headImgShowName;
        }

        public void setHeadImgShowName(String headImgShowName) {
            this.headImgShowName = headImgShowName;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        public String getProtectLevelShowName() {
            return protectLevelShowName;
        }

        public void setProtectLevelShowName(String protectLevelShowName) {
            this.protectLevelShowName = protectLevelShowName;
        }

        public String getVvLevelFlag() {
            return vvLevelFlag;
        }

        public void setVvLevelFlag(String vvLevelFlag) {
            this.vvLevelFlag = vvLevelFlag;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getChangeUserLevelSwitch() {
            return changeUserLevelSwitch;
        }

        public void setChangeUserLevelSwitch(String changeUserLevelSwitch) {
            this.changeUserLevelSwitch = changeUserLevelSwitch;
        }

        public String getVvDialogMsg() {
            return vvDialogMsg;
        }

        public void setVvDialogMsg(String vvDialogMsg) {
            this.vvDialogMsg = vvDialogMsg;
        }

        public String getVvBtnMsg() {
            return vvBtnMsg;
        }

        public void setVvBtnMsg(String vvBtnMsg) {
            this.vvBtnMsg = vvBtnMsg;
        }

        public String getSupportTeamConfig() {
            return supportTeamConfig;
        }

        public void setSupportTeamConfig(String supportTeamConfig) {
            this.supportTeamConfig = supportTeamConfig;
        }

        public String getTeamLowestLevelName() {
            return teamLowestLevelName;
        }

        public void setTeamLowestLevelName(String teamLowestLevelName) {
            this.teamLowestLevelName = teamLowestLevelName;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public void setVipLevelText(String vipLevelText) {
            this.vipLevelText = vipLevelText;
        }

        public String getVnLevelAlias() {
            return vnLevelAlias;
        }

        public void setVnLevelAlias(String vnLevelAlias) {
            this.vnLevelAlias = vnLevelAlias;
        }

        public String getTeamEndProtectDate() {
            return teamEndProtectDate;
        }

        public void setTeamEndProtectDate(String teamEndProtectDate) {
            this.teamEndProtectDate = teamEndProtectDate;
        }

        public String getTeamLowestLevel() {
            return teamLowestLevel;
        }

        public void setTeamLowestLevel(String teamLowestLevel) {
            this.teamLowestLevel = teamLowestLevel;
        }
    }
}
