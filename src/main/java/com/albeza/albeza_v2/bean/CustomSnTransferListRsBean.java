/*
 * Holds a transfer listing as a plain bean: an outer status envelope of code, count, message,
 * success flag and total, wrapping one Data payload. Data carries its own total, a single General
 * record and a list of further General records, so one record type describes both the lone entry
 * and the list entries. Every class here only stores and returns values through paired getters and
 * setters, with no checks or derived fields, so any value, including null for object fields,
 * passes through unchanged.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance be written with Java serialization only when every
 * reachable object is serializable too, including the Data instance and whatever List
 * implementations are stored in it.
 */
public class CustomSnTransferListRsBean implements Serializable {

    private int code;
    private int count;
    /**
     * Null until setData is called, so a chain such as getData().getGeneral() throws
     * NullPointerException on a fresh object.
     */
    private Data data;
    private String message;
    private boolean success;
    /**
     * Kept apart from count and from Data's own total; no code here links or checks them against
     * each other, so callers must decide which one to read.
     */
    private int total;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }



    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class Data implements Serializable {

        /**
         * Independent of the outer total; setting one does not change the other.
         */
        private int total;
        /**
         * The single entry shares the General type with the entries of unGeneralList, and nothing
         * in these classes sets a record's isGeneral flag from where it is placed.
         */
        private General general;
        /**
         * Stored as given, so it may be null or empty, and the getter hands out this same list
         * reference, so changes made through it show up in this object.
         */
        private List<General> unGeneralList;

        public General getGeneral() {
            return general;
        }

        public int getTotal() {
            return total;
        }

        public List<General> getUnGeneralList() {
            return unGeneralList;
        }

        public void setGeneral(General general) {
            this.general = general;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUnGeneralList(List<General> unGeneralList) {
            this.unGeneralList = unGeneralList;
        }


        public  static class UnGeneralList {

        }

        /**
         * One transfer record; it holds both a list of serial numbers and a single sn, and nothing
         * here keeps the two consistent.
         */
        public static class General implements Serializable {

            private List<String> snList;
            private String sn;
            private String fromUserNo;
            private String groupNo;
            private String toUserNo;
            private String allianceNo;
            private String createTime;
            private String hardwareNo;
            private String transferOrderNo;
            private String fromUserName;
            private String lastUpdateTime;
            /**
             * The from rates are ints and read as 0 when unset, while the matching to rates are
             * Strings and read as null, so comparing a from rate with a to rate means parsing the
             * String side first; for example fromActiveRewardRate 0 next to toActiveRewardRate
             * null can both mean no value was set.
             */
            private int fromActiveRewardRate;
            private String toActiveRewardRate;
            /**
             * count is a String here, unlike the int counts of the outer classes, so arithmetic on
             * it needs parsing.
             */
            private String count;
            private int fromStandardIntegralRewardRate;
            private int fromStandardRewardRate;
            private int fromActiveIntegralRewardRate;
            private String toActiveIntegralRewardRate;
            private String toStandardIntegralRewardRate;
            private String toStandardRewardRate;
            /**
             * Stored and returned as given; this class never reads the entries.
             */
            private List<ActiveConfigList> activeConfigList;

         /**
          * Starts as false for every new record; the accessors are isGeneral() and
          * setGeneral(boolean), so the JavaBeans property name is general, not isGeneral.
          */
         private  boolean isGeneral=false;

            public List<ActiveConfigList> getActiveConfigList() {
                return activeConfigList;
            }

            public String getAllianceNo() {
                return allianceNo;
            }

            public String getCount() {
                return count;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getFromActiveIntegralRewardRate() {
                return fromActiveIntegralRewardRate;
            }

            public int getFromActiveRewardRate() {
                return fromActiveRewardRate;
            }

            public int getFromStandardIntegralRewardRate() {
                return fromStandardIntegralRewardRate;
            }

            public int getFromStandardRewardRate() {
                return fromStandardRewardRate;
            }

            public String getFromUserName() {
                return fromUserName;
            }

            public String getFromUserNo() {
                return fromUserNo;
            }

            public boolean isGeneral() {
                return isGeneral;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public String getHardwareNo() {
                return hardwareNo;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getSn() {
                return sn;
            }

            /**
             * Returns the stored list itself, not a copy, so edits through it change this record.
             */
            public List<String> getSnList() {
                return snList;
            }

            public String getToActiveIntegralRewardRate() {
                return toActiveIntegralRewardRate;
            }

            public String getToActiveRewardRate() {
                return toActiveRewardRate;
            }

            public String getToStandardIntegralRewardRate() {
                return toStandardIntegralRewardRate;
            }

            public String getToStandardRewardRate() {
                return toStandardRewardRate;
            }

            public String getToUserNo() {
                return toUserNo;
            }

            public String getTransferOrderNo() {
                return transferOrderNo;
            }

            public void setActiveConfigList(List<ActiveConfigList> activeConfigList) {
                this.activeConfigList = activeConfigList;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFromActiveIntegralRewardRate(int fromActiveIntegralRewardRate) {
                this.fromActiveIntegralRewardRate = fromActiveIntegralRewardRate;
            }

            public void setFromActiveRewardRate(int fromActiveRewardRate) {
                this.fromActiveRewardRate = fromActiveRewardRate;
            }

            public void setFromStandardIntegralRewardRate(int fromStandardIntegralRewardRate) {
                this.fromStandardIntegralRewardRate = fromStandardIntegralRewardRate;
            }

            public void setFromStandardRewardRate(int fromStandardRewardRate) {
                this.fromStandardRewardRate = fromStandardRewardRate;
            }

            public void setFromUserName(String fromUserName) {
                this.fromUserName = fromUserName;
            }

            public void setFromUserNo(String fromUserNo) {
                this.fromUserNo = fromUserNo;
            }

            /**
             * The parameter is named general while the field is isGeneral, so the assignment needs
             * no this qualifier.
             */
            public void setGeneral(boolean general) {
                isGeneral = general;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSnList(List<String> snList) {
                this.snList = snList;
            }

            public void setToActiveIntegralRewardRate(String toActiveIntegralRewardRate) {
                this.toActiveIntegralRewardRate = toActiveIntegralRewardRate;
            }

            public void setToActiveRewardRate(String toActiveRewardRate) {
                this.toActiveRewardRate = toActiveRewardRate;
            }

            public void setToStandardIntegralRewardRate(String toStandardIntegralRewardRate) {
                this.toStandardIntegralRewardRate = toStandardIntegralRewardRate;
            }

            public void setToStandardRewardRate(String toStandardRewardRate) {
                this.toStandardRewardRate = toStandardRewardRate;
            }

            public void setToUserNo(String toUserNo) {
                this.toUserNo = toUserNo;
            }

            public void setTransferOrderNo(String transferOrderNo) {
                this.transferOrderNo = transferOrderNo;
            }

         }
    }
}
