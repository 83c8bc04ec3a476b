/*
 * Page of newly active terminals: a show flag plus a list of entries with string fields only. A
 * missing show reads as false and a missing list as null, so readers must null-check snActiveList
 * before iterating.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of active/newlyActiveList/{pageNo}/{pageSize}, as the screens read it.
 */
public class ActiveListNewlyRsBean {

    public static class DataBean {
        /**
         * A primitive boolean, so an absent key leaves it false, never null.
         */
        private boolean show;
        private List<SnActiveListBean> snActiveList;

        public boolean isShow() {
            return show;
        }

        public List<SnActiveListBean> getSnActiveList() {
            return snActiveList;
        }

        /**
         * Static nested class, so it can be created without a DataBean instance, as reflective
         * parsing requires.
         */
        public static class SnActiveListBean {
            private String activeSn;
            private String merchantNo;
            private String activeOrderNo;
            private String companyName;
            private String hardwareModel;
            private String outMerchantName;
            private String outMobileNo;
            /**
             * Kept as a string, so callers compare exact text, not a boolean.
             */
            private String beRepeat;
            private String activityName;
            private String activeRewardStatus;
            /**
             * Four separate status fields rather than a list. Each has its own getter, and each
             * may be null on its own.
             */
            private String examineRewardStatus1;
            private String examineRewardStatus2;
            private String examineRewardStatus3;
            private String examineRewardStatus4;
            private String unstandReduceStatus;

            public String getActiveSn() {
                return activeSn;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public String getActiveOrderNo() {
                return activeOrderNo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public String getOutMerchantName() {
                return outMerchantName;
            }

            public String getOutMobileNo() {
                return outMobileNo;
            }

            public String getBeRepeat() {
                return beRepeat;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getActiveRewardStatus() {
                return activeRewardStatus;
            }

            public String getExamineRewardStatus1() {
                return examineRewardStatus1;
            }

            public String getExamineRewardStatus2() {
                return examineRewardStatus2;
            }

            public String getExamineRewardStatus3() {
                return examineRewardStatus3;
            }

            public String getExamineRewardStatus4() {
                return examineRewardStatus4;
            }

            public String getUnstandReduceStatus() {
                return unstandReduceStatus;
            }
        }
    }
}
