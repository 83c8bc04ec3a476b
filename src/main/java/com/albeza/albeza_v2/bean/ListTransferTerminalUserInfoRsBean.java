package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

public class ListTransferTerminalUserInfoRsBean {

    public static class DataBean implements Serializable {
        private String toUserNo;
        private String userName;
        private String mobilePhone;
        private boolean check;
        private String inviteCode;
        private List<ListTransferTerminalUserInfoRsBean.DataBean.VnLevelConfigList> vnLevelConfigList;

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

        public List<ListTransferTerminalUserInfoRsBean.DataBean.VnLevelConfigList> getVnLevelConfigList() {
            return vnLevelConfigList;
        }

        public static class VnLevelConfigList implements Serializable {
            private String vnLevel;
            private String levelName;

            public String getVnLevel() {
                return vnLevel;
            }

            public String getLevelName() {
                return levelName;
            }
        }
    }
}
