/*
 * Read-only rows of the chain list. Every field is a string that is null when absent. Field names
 * must match the JSON keys for Gson to fill them.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of blockChain/accountChainList/{pageNo}/{pageSize}, as the screens read it.
 */
public class AccountChainListRsBean {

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
