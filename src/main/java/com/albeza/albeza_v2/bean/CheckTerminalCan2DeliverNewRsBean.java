/*
 * Holds, in a nested DataBean, a terminal's sn, its company number and a deliverSn, all read-only
 * Strings with no setters.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of goods/deliverGoods, as the screens read it.
 */
public class CheckTerminalCan2DeliverNewRsBean {

    public static class DataBean {
        private String sn;
        private String companyNo;
        private String deliverSn;

        public String getSn() {
            return sn;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getDeliverSn() {
            return deliverSn;
        }
    }
}
