/*
 * Holds summary figures: an envelope of code, count, success flag and message around one Data
 * object with today's, month's and total profit plus terminal counts split by state. All values
 * pass through getters and setters unchanged.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class DataHomeInfo implements Serializable {

    /**
     * Null until setData is called, unlike the Data fields, which start as empty strings.
     */
    private Data data;
    private int code;
    /**
     * A String here, while the other envelopes alongside it use int, so shared code cannot read
     * count the same way for all of them.
     */
    private String count;
    private boolean success;
    private String message;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class Data implements Serializable{

        /**
         * Every Data field starts as an empty string, so a fresh object's getters return "" rather
         * than null; a setter can still store null, so the non-null default holds only until
         * something overwrites it.
         */
        private String todayProfit="";
        private String assessedTerminalCount="";
        private String totalTerminalCount="";
        private String assessingTerminalCount="";
        /**
         * Active, not-active, assessing and assessed counts are separate fields, and nothing here
         * checks that any of them add up to totalTerminalCount.
         */
        private String activeTerminalCount="";
        private String totalProfit="";
        private String monthProfit="";
        private String notActiveTerminalCount="";

        public String getActiveTerminalCount() {
            return activeTerminalCount;
        }

        public String getAssessedTerminalCount() {
            return assessedTerminalCount;
        }

        public String getAssessingTerminalCount() {
            return assessingTerminalCount;
        }

        public String getMonthProfit() {
            return monthProfit;
        }

        public String getNotActiveTerminalCount() {
            return notActiveTerminalCount;
        }

        public String getTodayProfit() {
            return todayProfit;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public String getTotalTerminalCount() {
            return totalTerminalCount;
        }

        public void setActiveTerminalCount(String activeTerminalCount) {
            this.activeTerminalCount = activeTerminalCount;
        }

        public void setAssessedTerminalCount(String assessedTerminalCount) {
            this.assessedTerminalCount = assessedTerminalCount;
        }

        public void setAssessingTerminalCount(String assessingTerminalCount) {
            this.assessingTerminalCount = assessingTerminalCount;
        }

        public void setMonthProfit(String monthProfit) {
            this.monthProfit = monthProfit;
        }

        public void setNotActiveTerminalCount(String notActiveTerminalCount) {
            this.notActiveTerminalCount = notActiveTerminalCount;
        }

        public void setTodayProfit(String todayProfit) {
            this.todayProfit = todayProfit;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public void setTotalTerminalCount(String totalTerminalCount) {
            this.totalTerminalCount = totalTerminalCount;
        }
    }
}
