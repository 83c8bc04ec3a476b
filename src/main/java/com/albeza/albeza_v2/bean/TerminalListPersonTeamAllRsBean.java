/*
 * Holds one team member per nested DataBean: a user name, an invite code, a directly value, a
 * total count, and per-model counts in HardwareListBean.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of terminalCount/terminalListPersonTeamAll/{pageNo}/{pageSize}, as the screens read it.
 */
public class TerminalListPersonTeamAllRsBean {

    public static class DataBean {
        private String userName;
        private String inviteCode;
        private String directly;
        /**
         * Kept apart from hardwareList. Nothing here checks that it equals the sum of the
         * HardwareListBean counts.
         */
        private String count;
        /**
         * Null rather than empty when never set, so check it before iterating.
         */
        private List<HardwareListBean> hardwareList;

        public String getUserName() {
            return userName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getDirectly() {
            return directly;
        }

        public String getCount() {
            return count;
        }

        public List<HardwareListBean> getHardwareList() {
            return hardwareList;
        }

        /**
         * One hardware model with its count, both as strings.
         */
        public static class HardwareListBean {
            private String hardwareModel;
            private String count;

            public String getHardwareModel() {
                return hardwareModel;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
