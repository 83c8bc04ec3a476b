/*
 * Keeps one reward-reduction answer in DataBean: the current and target transaction amounts, a
 * standard status, a reward remark, a requirement text and two type codes. All are strings behind
 * getters only, and each is null until filled. Comparing the two amounts means parsing them first.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of active/unstandardRecudeInfo, as the screens read it.
 */
public class UnstandardRecudeInfoRsBean {

    public static class DataBean {
        private String transAmount;
        private String standardStatus;
        private String targetTransAmount;
        private String rewardRemark;
        private String require;
        private String examineType;
        private String censusType;

        public String getTransAmount() {
            return transAmount;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public String getTargetTransAmount() {
            return targetTransAmount;
        }

        public String getRewardRemark() {
            return rewardRemark;
        }

        public String getRequire() {
            return require;
        }

        public String getExamineType() {
            return examineType;
        }

        public String getCensusType() {
            return censusType;
        }
    }
}
