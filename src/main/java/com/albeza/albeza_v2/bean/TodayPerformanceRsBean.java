/*
 * The nested DataBean carries income, transCount, activeNumber, standatdNumber and terminalNumber,
 * all as strings.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of app/todayPerformance/{personTeamType}, as the screens read it.
 */
public class TodayPerformanceRsBean {

    public static class DataBean {
        /**
         * Income and the counts are strings, so any code that formats or adds them must parse
         * first and handle null.
         */
        private String income;
        private String transCount;
        private String activeNumber;
        private String standatdNumber;
        private String terminalNumber;

        public String getIncome() {
            return income;
        }

        public String getTransCount() {
            return transCount;
        }

        public String getActiveNumber() {
            return activeNumber;
        }

        public String getStandatdNumber() {
            return standatdNumber;
        }

        public String getTerminalNumber() {
            return terminalNumber;
        }
    }
}
