package com.albeza.albeza_v2.bean;

public class TransChainListRsBean {

    public static class DataBean {
        private String chainTxId;
        private String baseKey;
        private String createTime;

        public String getChainTxId() {
            return chainTxId;
        }

        public String getBaseKey() {
            return baseKey;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
