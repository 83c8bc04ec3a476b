/*
 * Wraps a profit breakdown whose data is a single object, not a list. That object holds a
 * totalAmount string and a list of per-type rows, each with an amount, service type label and
 * transType code, plus optional creation time, record number and chain transaction id. In the
 * sample, the two row amounts of 10000.00 add up to the totalAmount of 20000.00, but no code here
 * sums or checks them.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ProfitDetailsDataRsBean {

    /**
     * code : 0
     * count : 2
     * data : {"list":[{"amount":"10000.00","serviceTypeValue":"手刷","transType":"1"},{"amount":"10000.00","serviceTypeValue":"断连贷","transType":"2"}],"totalAmount":"20000.00"}
     * message :
     * success : true
     */

    private int code;
    /**
     * An int here, unlike the String count in PersonTransCountInfo. In the sample it is 2,
     * matching the list length inside data.
     */
    private int count;
    /**
     * Null until set, so the list and total must be read through a null check on getData().
     */
    private DataBean data;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        /**
         * list : [{"amount":"10000.00","serviceTypeValue":"手刷","transType":"1"},{"amount":"10000.00","serviceTypeValue":"断连贷","transType":"2"}]
         * totalAmount : 20000.00
         */

        private String totalAmount;
        private List<ListBean> list;

        public String getTotalAmount() {
            return totalAmount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * amount : 10000.00
             * serviceTypeValue : 手刷
             * transType : 1
             */

            private String amount;
            private String serviceTypeValue;
            private String transType;
            /**
             * createTime, hisNo and chainTxId are not in the sample's keys, and each stays null
             * when a row omits it.
             */
            private String createTime;
            private String hisNo;
            private String chainTxId;

            public String getAmount() {
                return amount;
            }

            public String getServiceTypeValue() {
                return serviceTypeValue;
            }

            public String getTransType() {
                return transType;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setServiceTypeValue(String serviceTypeValue) {
                this.serviceTypeValue = serviceTypeValue;
            }

            public void setTransType(String transType) {
                this.transType = transType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHisNo() {
                return hisNo;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setHisNo(String hisNo) {
                this.hisNo = hisNo;
            }

            public String getChainTxId() {
                return chainTxId;
            }

            public void setChainTxId(String chainTxId) {
                this.chainTxId = chainTxId;
            }
        }
    }
}
