/*
 * Holds a ranked list: an envelope of code, count, message and success flag around a list of Data
 * rows, each with a user number, user name, several counts and a transaction amount, all as
 * Strings. Each row starts with zero-like defaults, so a row read before any setter shows 0.00 and
 * 0 instead of null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class DataRankingInfo implements Serializable {

    private int code;
    /**
     * Stored apart from data and never checked against data.size(); data may be null while count
     * is nonzero.
     */
    private int count;

    private List<Data> data;

    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<Data> getData() {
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

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class Data implements Serializable{

        /**
         * Defaults make an untouched row read as zero: transAmount is "0.00" and each count field
         * is "0".
         */
        private String transAmount = "0.00";
        private String offlineNum = "0";
        private String onlineNum = "0";
        private String terminalNum = "0";
        /**
         * userNo and userName also default to "0", so a row with no identity set cannot be told
         * apart from one whose number or name really is "0".
         */
        private String userNo = "0";
        private String userNum = "0";
        private String userName = "0";
        private String activeNum = "0";

        /**
         * Explicit no-arg constructor; it does nothing beyond the field initializers above.
         */
        public Data(){
        }

        public String getActiveNum() {
            return activeNum;
        }

        public String getOfflineNum() {
            return offlineNum;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public String getTerminalNum() {
            return terminalNum;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setActiveNum(String activeNum) {
            this.activeNum = activeNum;
        }

        public void setOfflineNum(String offlineNum) {
            this.offlineNum = offlineNum;
        }

        public void setOnlineNum(String onlineNum) {
            this.onlineNum = onlineNum;
        }

        public void setTerminalNum(String terminalNum) {
            this.terminalNum = terminalNum;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }
    }
}
