/*
 * Holds one chain transaction's details in a nested DataBean: the block's number, hash, previous
 * hash, size and transaction count, plus the txId and a desc.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of blockChain/getTxInfo, as the screens read it.
 */
public class GetTxInfoRsBean {

    public static class DataBean {
        private String blockNumber;
        private String blockHash;
        private String preBlockHash;
        /**
         * Sizes and counts are Strings, so they are shown as given and need parsing for
         * arithmetic.
         */
        private String blockSize;
        private String blockTxCount;
        private String txId;
        private String desc;

        public String getBlockNumber() {
            return blockNumber;
        }

        public String getBlockHash() {
            return blockHash;
        }

        public String getPreBlockHash() {
            return preBlockHash;
        }

        public String getBlockSize() {
            return blockSize;
        }

        public String getBlockTxCount() {
            return blockTxCount;
        }

        public String getTxId() {
            return txId;
        }

        public String getDesc() {
            return desc;
        }
    }
}
