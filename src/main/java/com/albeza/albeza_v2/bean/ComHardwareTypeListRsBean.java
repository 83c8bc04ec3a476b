/*
 * Describes one hardware type in a nested DataBean: its number, model and company Strings, the
 * changeActivity and haveDeposit Strings, and a list of ActiveConfigListBean entries, each naming
 * an activity by number and name.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of common/hardwareTypeList, as the screens read it.
 */
public class ComHardwareTypeListRsBean {

    public static class DataBean {
        private String hardwareNo;
        /**
         * The getter hands out this list itself, not a copy, so changes made through it show in
         * this object; it is null if never set, so callers check before iterating.
         */
        private List<ActiveConfigListBean> activeConfigList;
        private String hardwareModel;
        private String companyName;
        private String companyNo;
        private String changeActivity;
        private String haveDeposit;

        public String getHardwareNo() {
            return hardwareNo;
        }

        public List<ActiveConfigListBean> getActiveConfigList() {
            return activeConfigList;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public static class ActiveConfigListBean {
            private String activityName;
            private String activityNo;

            public String getActivityName() {
                return activityName;
            }

            public String getActivityNo() {
                return activityNo;
            }
        }
    }
}
