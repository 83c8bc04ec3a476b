package com.albeza.albeza_v2.bean;

import java.util.List;

public class HardwareTypeListRsBean {

    public static class DataBean {
        private String text;
        private String value;
        private List<HardwareTypeListRsBean.DataBean.HardWaresBean> hardWares;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public List<HardwareTypeListRsBean.DataBean.HardWaresBean> getHardWares() {
            return hardWares;
        }

        public static class HardWaresBean {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
