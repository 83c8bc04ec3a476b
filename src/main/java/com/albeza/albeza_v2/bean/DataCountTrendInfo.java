/*
 * Holds five trend series in a nested Data, one list per measure; each element is a t1 and t2
 * String pair with its own nested class, although all five classes have the same shape. Because
 * the classes are distinct types, a list of one kind cannot be assigned to a field of another, so
 * code that draws the series handles each type on its own or copies the values out.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of dataCount/averageTransAmountDataTrend, dataCount/dataTrend2, as the screens read it.
 */
public class DataCountTrendInfo {

    public static class Data {
        /**
         * Each getter returns the stored list itself, or null if it was never set, so callers
         * check for null before iterating.
         */
        private List<TransAmountBean> transAmount;
        private List<ActiveTerminalBean> activeTerminal;
        private List<UnstandardTerminalBean> unstandardTerminal;
        private List<NewTerminalBean> newTerminal;
        private List<AverageTransAmountBean> averageTransAmount;

        public List<TransAmountBean> getTransAmount() {
            return transAmount;
        }

        public List<ActiveTerminalBean> getActiveTerminal() {
            return activeTerminal;
        }

        public List<UnstandardTerminalBean> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        public List<NewTerminalBean> getNewTerminal() {
            return newTerminal;
        }

        public List<AverageTransAmountBean> getAverageTransAmount() {
            return averageTransAmount;
        }

        /**
         * Same two String fields as the other four entry classes and as ChooseMapShow, but not
         * related to them by type.
         */
        public static class TransAmountBean {
            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public String getT1() {
                return t1;
            }
        }

        public static class ActiveTerminalBean {
            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public String getT1() {
                return t1;
            }
        }

        public static class UnstandardTerminalBean {
            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public String getT1() {
                return t1;
            }
        }

        public static class NewTerminalBean {
            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public String getT1() {
                return t1;
            }
        }

        public static class AverageTransAmountBean {
            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public String getT1() {
                return t1;
            }
        }
    }
}
