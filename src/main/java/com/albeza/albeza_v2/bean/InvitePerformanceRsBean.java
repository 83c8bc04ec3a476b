package com.albeza.albeza_v2.bean;

public class InvitePerformanceRsBean {

    public static class DataBean {
        private String totalExtendAmount;
        private String startTime;
        private String endTime;
        private String inviteNum;
        private String standardNum;

        public String getTotalExtendAmount() {
            return totalExtendAmount;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getInviteNum() {
            return inviteNum;
        }

        public String getStandardNum() {
            return standardNum;
        }
    }
}
