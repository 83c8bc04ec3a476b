package com.albeza.albeza_v2.bean;

import java.util.List;

public class ComHardwareTypeListRsBean {

    public static class DataBean {
        private String hardwareNo;
        private List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList;
        private String companyNo;
        private String companyName;
        private String hardwareModel;
        private String changeActivity;
        private String haveDeposit;

        public String getHardwareNo() {
            return hardwareNo;
        }

        public List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> getActiveConfigList() {
            return activeConfigList;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public String getHaveDeposit() {
            return haveDeposit;
        }

        public static class ActiveConfigListBean {
            private String activityNo;
            private String activityName;

            public String getActivityNo() {
                return activityNo;
            }

            public String getActivityName() {
                return activityName;
            }
        }
    }
}
