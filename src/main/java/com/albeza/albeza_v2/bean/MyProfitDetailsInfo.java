/*
 * Data holds a count, an amount and a list of ListBean rows, each row with eight Strings such as
 * jumpType, origOrderNo, sn, amount and createTime. ListBean is a sibling of Data rather than
 * nested in it, so it can be named on its own.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of dataCount/profitTypeList, as the screens read it.
 */
public class MyProfitDetailsInfo {

    public static class ListBean {
        private String jumpType;
        private String origOrderNo;
        /**
         * A String field that only shares its name with the Data class; the two are unrelated.
         */
        private String data;
        private String sn;
        private String amount;
        private String serviceName;
        private String createTime;
        private String transType;

        public String getJumpType() {
            return jumpType;
        }

        public String getOrigOrderNo() {
            return origOrderNo;
        }

        public String getData() {
            return data;
        }

        public String getSn() {
            return sn;
        }

        public String getAmount() {
            return amount;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTransType() {
            return transType;
        }
    }

    public static class Data {
        /**
         * count and amount are text and independent of the list; nothing here checks count against
         * the list's size.
         */
        private String count;
        private String amount;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public String getAmount() {
            return amount;
        }

        public List<ListBean> getList() {
            return list;
        }
    }
}
