package com.albeza.albeza_v2.bean;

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
