/*
 * Each nested Data row logs one hardware change: a serial, the old and new goods names, a creation
 * time and a status, all as text.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of goodsChangeHardware/terminalChangeHardwareLogList/{pageNo}/{pageSize}, as the screens read it.
 */
public class TerminalChangeHardwareLogListInfo {

    public static class Data {
        private String sn;
        private String oldGoodsName;
        private String newGoodsName;
        private String createTime;
        /**
         * This is a string, not an enum, so callers compare its text. It is null when never set.
         */
        private String status;

        public String getSn() {
            return sn;
        }

        public String getOldGoodsName() {
            return oldGoodsName;
        }

        public String getNewGoodsName() {
            return newGoodsName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
