package com.albeza.albeza_v2.bean;

import java.util.List;

public class MemberInfoCountDayMonthRsBean {

    public static class DataBean {
        private List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> transAmount;
        private List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> activeTerminal;
        private List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> unstandardTerminal;
        private List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> averageTransAmount;

        public List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> getTransAmount() {
            return transAmount;
        }

        public List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> getActiveTerminal() {
            return activeTerminal;
        }

        public List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        public List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> getAverageTransAmount() {
            return averageTransAmount;
        }

        public static class InfoDataBean {
            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public String getT1() {
                return t1;
            }
        }
    }
}
