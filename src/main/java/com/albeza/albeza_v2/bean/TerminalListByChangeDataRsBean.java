/*
 * Holds one terminal row per nested DataBean: a serial, a delivery serial, a model, an activity
 * name, a company number, a receive time and a change state.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of terminal/terminalListByChange/{pageNo}/{pageSize}, as the screens read it.
 */
public class TerminalListByChangeDataRsBean {

    public static class DataBean {
        /**
         * This is a primitive boolean, so it reads false when never set, and a missing value can't
         * be told apart from false.
         */
        private boolean exitConfirmStatus;
        /**
         * changeActivity is text, kept separate from activityName and companyNo; nothing here
         * relates them.
         */
        private String changeActivity;
        private String sn;
        private String hardwareModel;
        private String deliverSn;
        private String activityName;
        private String companyNo;
        private String receiveTime;

        public boolean isExitConfirmStatus() {
            return exitConfirmStatus;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public String getSn() {
            return sn;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getDeliverSn() {
            return deliverSn;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getReceiveTime() {
            return receiveTime;
        }
    }
}
