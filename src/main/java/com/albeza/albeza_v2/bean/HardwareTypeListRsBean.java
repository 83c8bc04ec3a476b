/*
 * Describes a two-level list: each DataBean has a value and text pair plus its own list of
 * HardWaresBean entries. Those entries repeat the value and text pair and go no deeper.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of active/hardwareTypeList, as the screens read it.
 */
public class HardwareTypeListRsBean {

    public static class DataBean {
        private String value;
        private String text;
        /**
         * Null when absent; the getter returns this list itself, not a copy.
         */
        private List<HardWaresBean> hardWares;

        public String getValue() {
            return value;
        }

        public String getText() {
            return text;
        }

        public List<HardWaresBean> getHardWares() {
            return hardWares;
        }

        public static class HardWaresBean {
            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public String getText() {
                return text;
            }
        }
    }
}
