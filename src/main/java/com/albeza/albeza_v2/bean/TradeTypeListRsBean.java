/*
 * Each nested DataBean pairs a shown text with a value string. It has the same shape as
 * ProfitTypeListRsBean.DataBean but is a separate type.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of trans/transListDayMonth/{pageNo}/{pageSize}, as the screens read it.
 */
public class TradeTypeListRsBean {

    public static class DataBean {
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
