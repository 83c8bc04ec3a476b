/*
 * Each DataBean holds four Strings about one user: userName, inviteCode, mobilePhone and userNo.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The answer of integral/listTransferToUserInfo/{pageNo}/{pageSize}, as the screens read it.
 */
public class ListTransferToUserInfoRsBean {

    /**
     * Serializable with only String fields, so an instance can be serialized as a whole.
     */
    public static class DataBean implements Serializable {
        private String userName;
        private String inviteCode;
        private String mobilePhone;
        private String userNo;

        public String getUserName() {
            return userName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getUserNo() {
            return userNo;
        }
    }
}
