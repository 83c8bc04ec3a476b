/*
 * Each DataBean describes one user and holds a list of VnLevelConfigList entries, each pairing a
 * levelName with a vnLevel. Both classes implement Serializable, so a DataBean and its entries can
 * be serialized together.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * The answer of terminal/transferShowList, user/receiveUser, user/deliverUserSearch, as the screens read it.
 */
public class ListTransferTerminalUserInfoRsBean {

    public static class DataBean implements Serializable {
        private String toUserNo;
        private String userName;
        private String mobilePhone;
        /**
         * The only writable field: it starts false and changes only through setCheck, so a screen
         * can keep a per-row flag on the bean itself.
         */
        private boolean check;
        private String inviteCode;
        /**
         * Its element type is Serializable too, which serializing a DataBean with a filled list
         * needs. The getter returns this list itself.
         */
        private List<VnLevelConfigList> vnLevelConfigList;

        public String getToUserNo() {
            return toUserNo;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public List<VnLevelConfigList> getVnLevelConfigList() {
            return vnLevelConfigList;
        }

        public static class VnLevelConfigList implements Serializable {
            private String levelName;
            private String vnLevel;

            public String getLevelName() {
                return levelName;
            }

            public String getVnLevel() {
                return vnLevel;
            }
        }
    }
}
