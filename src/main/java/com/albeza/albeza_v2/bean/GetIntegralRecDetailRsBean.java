/*
 * Holds one points record in a nested DataBean: its number, time, order number, type code and
 * name, service type name, and the change as num with numFront and numBehind.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of integral/getIntegralRecordDetail/{recordNo}, as the screens read it.
 */
public class GetIntegralRecDetailRsBean {

    public static class DataBean {
        private String recordNo;
        private String createTime;
        private String serviceOrderNo;
        private String typeName;
        private String serviceTypeName;
        private String type;
        /**
         * All counts are Strings; the class does not relate num to numFront and numBehind, so any
         * check between them is up to the caller.
         */
        private String num;
        private String numFront;
        private String numBehind;

        public String getRecordNo() {
            return recordNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getServiceOrderNo() {
            return serviceOrderNo;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public String getType() {
            return type;
        }

        public String getNum() {
            return num;
        }

        public String getNumFront() {
            return numFront;
        }

        public String getNumBehind() {
            return numBehind;
        }
    }
}
