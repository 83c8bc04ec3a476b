/*
 * A plain data holder for a member list result: a status part (code, message, success flag, count)
 * and a list of per-member records, each of which may carry its own list of three-value entries.
 * Every field is reached only through getter and setter pairs that follow JavaBean naming, and no
 * method reads or changes any other field. Nothing ties the status fields to the list, so callers
 * must keep them consistent.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Top-level result; its setters accept any values, so success and code can disagree and count can
 * differ from the size of data.
 */
public class MemberListRsBean {

    private int code;
    private String message;
    private boolean success;
    /**
     * Set independently of data; a count of 5 with a 2-element list is stored as given, never
     * recomputed.
     */
    private int count;
    /**
     * Null until setData is called, so readers must check for null before iterating.
     */
    private List<DataBean> data;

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
     * Returns the stored list itself, so adding or removing elements through the result changes
     * what this bean holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is; null is accepted and makes getData return null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One member record; every field is a String, including amounts, counts and flags, so no
     * parsing or range check happens here.
     */
    public static class DataBean {

        /**
         * The fields from here through vvLevelFlag start as "" so their getters return an empty
         * string rather than null on a fresh object.
         */
        private String userNo = "";
        private String nickName = "";
        private String mobileNo = "";
        private String headImg = "";
        private String vipLevelText = "";
        private String vipLevelValue = "";
        /**
         * A count held as text; callers must parse it, and parsing the default "" as an integer
         * fails.
         */
        private String memberNum = "";
        /**
         * Amount held as text; numeric use needs parsing, which throws on the default "" if not
         * handled.
         */
        private String totalAmount = "";
        private String userName = "";
        private String rateShowName = "";
        private String teamLeaderFlag = "";
        private String directly = "";
        private String inviteCode = "";
        private String currentMonthAmount = "";
        /**
         * Stored as plain text; no date format is checked or converted.
         */
        private String createTime = "";
        private String beRealAuth = "";
        private String parentUserName = "";
        private String parentInviteCode = "";
        private String threeMonthTransAmount = "";
        private String vnLevelAlias = "";
        private String vvLevelFlag = "";
        /**
         * Unlike the fields above, this field, merchantNum and histTransAmountList start as null,
         * so their getters can return null on a fresh object.
         */
        private String headImgShowName;
        private String merchantNum;
        private List<HistTransAmountListBean> histTransAmountList;

        public String getUserNo() {
            return userNo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getVipLevelText() {
            return vipLevelText;
        }

        public String getVipLevelValue() {
            return vipLevelValue;
        }

        public String getMemberNum() {
            return memberNum;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getUserName() {
            return userName;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public String getTeamLeaderFlag() {
            return teamLeaderFlag;
        }

        public String getDirectly() {
            return directly;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getCurrentMonthAmount() {
            return currentMonthAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBeRealAuth() {
            return beRealAuth;
        }

        public String getParentUserName() {
            return parentUserName;
        }

        public String getParentInviteCode() {
            return parentInviteCode;
        }

        public String getThreeMonthTransAmount() {
            return threeMonthTransAmount;
        }

        public String getVnLevelAlias() {
            return vnLevelAlias;
        }

        public String getVvLevelFlag() {
            return vvLevelFlag;
        }

        /**
         * Setters store the argument unchecked; passing null replaces the "" default, so the
         * empty-string guarantee lasts only until a setter receives null.
         */
        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setVipLevelText(String vipLevelText) {
            this.vipLevelText = vipLevelText;
        }

        public void setVipLevelValue(String vipLevelValue) {
            this.vipLevelValue = vipLevelValue;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public void setTeamLeaderFlag(String teamLeaderFlag) {
            this.teamLeaderFlag = teamLeaderFlag;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setCurrentMonthAmount(String currentMonthAmount) {
            this.currentMonthAmount = currentMonthAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setBeRealAuth(String beRealAuth) {
            this.beRealAuth = beRealAuth;
        }

        public void setParentUserName(String parentUserName) {
            this.parentUserName = parentUserName;
        }

        public void setParentInviteCode(String parentInviteCode) {
            this.parentInviteCode = parentInviteCode;
        }

        public void setThreeMonthTransAmount(String threeMonthTransAmount) {
            this.threeMonthTransAmount = threeMonthTransAmount;
        }

        public void setVnLevelAlias(String vnLevelAlias) {
            this.vnLevelAlias = vnLevelAlias;
        }

        public void setVvLevelFlag(String vvLevelFlag) {
            this.vvLevelFlag = vvLevelFlag;
        }

        /**
         * Null until setHistTransAmountList is called; when set, the same list object is returned,
         * not a copy.
         */
        public List<HistTransAmountListBean> getHistTransAmountList() {
            return histTransAmountList;
        }

        /**
         * Returns null unless setMerchantNum was called, because this field has no "" default.
         */
        public String getMerchantNum() {
            return merchantNum;
        }

        public void setMerchantNum(String merchantNum) {
            this.merchantNum = merchantNum;
        }

        /**
         * Returns null unless set, since this field has no "" default.
         */
        public String getHeadImgShowName() {
            return headImgShowName;
        }

        public void setHeadImgShowName(String headImgShowName) {
            this.headImgShowName = headImgShowName;
        }

        /**
         * Keeps the caller's reference, so later changes to that list show through
         * getHistTransAmountList.
         */
        public void setHistTransAmountList(List<HistTransAmountListBean> histTransAmountList) {
            this.histTransAmountList = histTransAmountList;
        }

        /**
         * Entry type for histTransAmountList holding three String values, all null until set; it
         * has no equals or hashCode, so list lookups compare by identity.
         */
        public static class HistTransAmountListBean {
            private String t1;
            private String t2;
            private String t3;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }

            public String getT3() {
                return t3;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }

            public void setT3(String t3) {
                this.t3 = t3;
            }
        }
    }
}
